/*
 * Defines the Tunneler enchantment: rare, digger type, main hand only, with two levels. It is
 * limited to pickaxes and spades at the table and in the other applicability check, and is allowed
 * on books.
 */
package com.zalvevel.tunneler.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;

public class TunnelerEnchantment extends Enchantment {

    public TunnelerEnchantment() {
        super(Enchantment.Rarity.RARE, EnumEnchantmentType.DIGGER, new EntityEquipmentSlot[]{EntityEquipmentSlot.MAINHAND});
        this.func_77322_b("tunneler");
        setRegistryName("tunneler");
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return isTunnelerTool(stack) && super.canApplyAtEnchantingTable(stack);
    }

    /**
     * Unlike the table check, this one skips the superclass and tests only the item type.
     */
    @Override
    public boolean func_92089_a(ItemStack stack) {
        return isTunnelerTool(stack);
    }

    public static boolean isTunnelerTool(ItemStack stack) {
        // Any subclass of ItemPickaxe or ItemSpade counts.
        return stack.func_77973_b() instanceof ItemPickaxe || stack.func_77973_b() instanceof ItemSpade;
    }

    @Override
    public int func_77321_a(int level) {
        return 15 + (level - 1) * 9;
    }

    @Override
    public int func_77317_b(int level) {
        return func_77321_a(level) + 30;
    }

    @Override
    public int func_77325_b() {
        return 2; // levels 1 and 2
    }

    @Override
    public boolean func_185261_e() {
        return false; // not treasure-only
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }
}
