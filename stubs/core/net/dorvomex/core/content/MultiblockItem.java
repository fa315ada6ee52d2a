// Replacement for the maker's core library (net.dorvomex.core), which the mod requires and which is not available here.
package net.dorvomex.core.content;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * The item of an {@link IMultiblock} block: one subtype per variant, the metadata being the
 * variant's block metadata, which it places and after which it is named.
 */
public class MultiblockItem extends ItemBlock {
    private final Block multiblock;

    public MultiblockItem(Block block) {
        super(block);
        this.multiblock = block;
        func_77656_e(0);
        func_77627_a(true);
    }

    /**
     * The metadata placed for an item damage: the variant's own.
     */
    @Override
    public int func_77647_b(int damage) {
        return damage;
    }

    /**
     * The block's unlocalized name, followed by "." and the variant's sub name where that differs
     * from the block's name.
     */
    @Override
    public String func_77667_c(ItemStack stack) {
        IMultiblock info = (IMultiblock) multiblock;
        String subName = info.getSubName(stack.func_77960_j());
        String name = multiblock.func_149739_a();
        return subName.equals(info.getName()) ? name : name + "." + subName;
    }
}
