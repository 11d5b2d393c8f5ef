// Stand-in for Minecraft 1.12.2: states, spawn protection, a count of drops; no tile entities.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World {
    public boolean field_72995_K;
    public int drops;
    public String spawnProtected = "";
    private final Map<String, IBlockState> states = new HashMap<>();

    public IBlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos.toString(), Blocks.field_150350_a);
    }

    public void func_175656_a(BlockPos pos, IBlockState state) {
        states.put(pos.toString(), state);
    }

    /**
     * Never finds one, unlike Minecraft, which returns any tile entity there.
     */
    public TileEntity func_175625_s(BlockPos pos) {
        return null;
    }

    public boolean func_175660_a(EntityPlayer player, BlockPos pos) {
        return !spawnProtected.contains(pos.toString());
    }
}
