// Stand-in for Minecraft 1.12.2; a block is its own one state.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block implements IBlockState {
    private final float hardness;
    private final boolean harvestable;

    public Block(float hardness, boolean harvestable) {
        this.hardness = hardness;
        this.harvestable = harvestable;
    }

    @Override
    public Block func_177230_c() {
        return this;
    }

    public float func_176195_g(IBlockState state, World world, BlockPos pos) {
        return hardness;
    }

    public boolean canHarvestBlock(World world, BlockPos pos, EntityPlayer player) {
        return harvestable;
    }

    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        world.func_175656_a(pos, Blocks.field_150350_a);
        return true;
    }

    public void func_176206_d(World world, BlockPos pos, IBlockState state) {
    }

    /**
     * Only counts a drop, whereas Minecraft's method also spawns the items and adds stats and
     * exhaustion.
     */
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity tileEntity, ItemStack tool) {
        world.drops++;
    }
}
