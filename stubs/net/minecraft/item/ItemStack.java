// Stand-in for Minecraft 1.12.2.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;

public class ItemStack {
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();
    private final Item item;
    private final int maxDamage;
    private int damage;

    public ItemStack(Item item, int maxDamage, int damage) {
        this.item = item;
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public boolean func_77984_f() {
        return maxDamage > 0;
    }

    public int func_77952_i() {
        return damage;
    }

    public int func_77958_k() {
        return maxDamage;
    }

    /**
     * Just adds, whereas Minecraft's also skips creative players, applies Unbreaking and breaks
     * worn stacks.
     */
    public void func_77972_a(int amount, EntityPlayer player) {
        damage += amount;
    }
}
