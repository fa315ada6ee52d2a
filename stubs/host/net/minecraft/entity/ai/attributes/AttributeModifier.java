// Stand-in for net.minecraft.entity.ai.attributes.AttributeModifier (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** An amount changing an attribute; operation 0 adds it. */
public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final int operation;

    public AttributeModifier(UUID idIn, String nameIn, double amountIn, int operationIn) {
        this.id = idIn;
        this.name = nameIn;
        this.amount = amountIn;
        this.operation = operationIn;
    }

    public int func_111169_c() {
        return this.operation;
    }

    public double func_111164_d() {
        return this.amount;
    }
}
