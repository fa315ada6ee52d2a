/*
 * Single-stack weapon item using the WOOD tool material, whose main-hand attribute map adds two
 * modifiers to the inherited ones.
 */
package net.dorvomex.techplus.items;

import com.google.common.collect.Multimap;

import javax.annotation.Nonnull;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemQuarterstaff extends BaseItem {
	public static final String NAME = "quarterstaff";

	private static final Item.ToolMaterial MATERIAL = Item.ToolMaterial.WOOD;

	public ItemQuarterstaff() {
		super(NAME);
		field_77777_bU = 1;
		// Durability comes from the WOOD material's func_77997_a value.
		func_77656_e(MATERIAL.func_77997_a());
		func_77637_a(CreativeTabs.field_78037_j);
	}

	@Nonnull
	@Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        // Other slots return the inherited map unchanged. For the main hand, 1.0 goes to the
        // field_111264_e attribute and 0.0 to field_188790_f, both as operation 0 additions,
        // reusing the item's field_111210_e and field_185050_h ids.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
            multimap.put(
	            	SharedMonsterAttributes.field_111264_e.func_111108_a(),
		            new AttributeModifier(
		            		field_111210_e,
		            		"Weapon modifier",
		            		1.0D, // attack damage
		            		0));
            multimap.put(
            		SharedMonsterAttributes.field_188790_f.func_111108_a(),
		            new AttributeModifier(
		            		field_185050_h,
		            		"Weapon modifier",
		            		0.0D, // attack delta
		            		0));
        }
        return multimap;
    }

	@SideOnly(Side.CLIENT)
    public boolean func_77662_d()
    {
        return true;
    }

}
