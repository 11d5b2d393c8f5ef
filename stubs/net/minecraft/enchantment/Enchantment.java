// Stand-in for Minecraft 1.12.2.
package net.minecraft.enchantment;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public abstract class Enchantment {
    private String registryName;

    public Enchantment(Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots) {
    }

    public void func_77322_b(String name) {
    }

    public void setRegistryName(String name) {
        registryName = name;
    }

    public String getRegistryName() {
        return registryName;
    }

    /**
     * Always true here, whereas Forge's default asks the item, which checks the enchantment's
     * type.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return true;
    }

    public abstract boolean func_92089_a(ItemStack stack);

    public abstract int func_77321_a(int level);

    public abstract int func_77317_b(int level);

    public abstract int func_77325_b();

    public abstract boolean func_185261_e();

    public abstract boolean isAllowedOnBooks();

    public enum Rarity { RARE }
}
