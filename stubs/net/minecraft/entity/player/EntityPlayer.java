// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class EntityPlayer {
    public World field_70170_p;
    public float field_70125_A;
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public ItemStack heldItem;
    public EnumFacing horizontalFacing;

    public ItemStack func_184614_ca() {
        return heldItem;
    }

    /**
     * Returns a set field, whereas Minecraft derives it from yaw.
     */
    public EnumFacing func_174811_aO() {
        return horizontalFacing;
    }
}
