/*
 * Extends a block break by a player holding a Tunneler-enchanted tool to nearby blocks.
 * onBlockBreak reads the enchantment level and picks the axis the player looks along.
 * computeTunnelPositions then returns neighbours in the plane across that axis, and each one that
 * isTunnelable accepts is broken. Durability is checked before every extra block and charged after
 * each successful removal. The originally broken block is left to the normal break handling; only
 * the extra positions are handled here.
 */
package com.zalvevel.tunneler;

import com.zalvevel.tunneler.enchantment.ModEnchantments;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class TunnelerEventHandler {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        EntityPlayer player = event.getPlayer();
        // Only an EntityPlayerMP in a world whose checked flag is false goes on; a null player
        // stops before any field is read.
        if (player == null || player.field_70170_p.field_72995_K || !(player instanceof EntityPlayerMP)) {
            return;
        }

        ItemStack tool = player.func_184614_ca();
        int level = EnchantmentHelper.func_77506_a(ModEnchantments.TUNNELER, tool);
        // Level 0 means the held tool lacks the enchantment, so nothing extra is broken.
        if (level <= 0) {
            return;
        }

        World world = event.getWorld();
        BlockPos originPos = event.getPos();

        // The player's horizontal axis is passed separately because line mode needs it when the
        // facing axis is Y.
        EnumFacing.Axis facingAxis = determineFacingAxis(player);
        Set<BlockPos> extraPositions = computeTunnelPositions(originPos, facingAxis,
                player.func_174811_aO().func_176740_k(), level);

        for (BlockPos pos : extraPositions) {
            // Checked before each block rather than after, so once the limit is hit the rest of
            // the set is skipped.
            if (!canContinueBreaking(player, tool)) {
                break;
            }

            IBlockState state = world.func_180495_p(pos);
            Block block = state.func_177230_c();
            if (!isTunnelable(world, pos, state, block, player)) {
                continue;
            }

            // Taken before removal clears it, so the drop keeps the tile entity's data.
            TileEntity tileEntity = world.func_175625_s(pos);
            // The follow-up calls and the durability cost happen only when the block actually came
            // out, so a refused removal drops nothing and costs nothing.
            if (block.removedByPlayer(state, world, pos, player, true)) {
                block.func_176206_d(world, pos, state);
                block.func_180657_a(world, player, pos, state, tileEntity, tool);
                damageTool(player, tool);
            }
        }
    }

    /**
     * Pitch at or beyond 45 either way counts as vertical; e.g. pitch 45 gives Y, while pitch 44.9
     * gives the horizontal axis the player faces.
     */
    private static EnumFacing.Axis determineFacingAxis(EntityPlayer player) {
        float pitch = player.field_70125_A;
        if (pitch <= -45f || pitch >= 45f) {
            // Player is looking primarily up or down
            return EnumFacing.Axis.Y;
        } else {
            // Horizontal facing
            return player.func_174811_aO().func_176740_k();
        }
    }

    private static Set<BlockPos> computeTunnelPositions(BlockPos origin, EnumFacing.Axis facingAxis, EnumFacing.Axis playerHorizontalAxis, int level) {
        // Determine the two axes perpendicular to facingAxis
        EnumFacing.Axis axisA;
        EnumFacing.Axis axisB;
        // Maps the facing axis to the other two, so offsets stay in the plane across the tunnel;
        // e.g. facing X gives Y and Z, a wall in front of the player.
        switch (facingAxis) {
            case X:
                axisA = EnumFacing.Axis.Y;
                axisB = EnumFacing.Axis.Z;
                break;
            case Z:
                axisA = EnumFacing.Axis.X;
                axisB = EnumFacing.Axis.Y;
                break;
            default: // Y
                axisA = EnumFacing.Axis.X;
                axisB = EnumFacing.Axis.Z;
                break;
        }

        // Insertion order decides break order, which matters when durability runs out partway.
        Set<BlockPos> positions = new LinkedHashSet<>();
        // Level 2 and above takes all eight neighbours of the 3x3 square; e.g. da=-1, db=1 is one
        // step back on axisA and one forward on axisB.
        if (level >= 2) {
            for (int da = -1; da <= 1; da++) {
                for (int db = -1; db <= 1; db++) {
                    if (da == 0 && db == 0) continue; // origin processed separately
                    BlockPos pos = withAxisOffset(origin, axisA, da);
                    pos = withAxisOffset(pos, axisB, db);
                    positions.add(pos);
                }
            }
        } else {
            // Line mode: neighbor positions along one of the two axes
            // Choose one axis based on player vertical orientation: if looking up or down, use horizontal axis to form a line
            EnumFacing.Axis lineAxis = (facingAxis == EnumFacing.Axis.Y) ? playerHorizontalAxis : EnumFacing.Axis.Y;
            // Level 1 yields just two positions, a 1x3 line with the origin in the middle; e.g.
            // facing Z gives the blocks above and below, while looking down and facing along X
            // gives the blocks one step either way on X.
            positions.add(withAxisOffset(origin, lineAxis, -1));
            positions.add(withAxisOffset(origin, lineAxis, 1));
        }
        return positions;
    }

    /**
     * Shifts base by amount along one axis; any axis other than X or Y falls through to Z.
     */
    private static BlockPos withAxisOffset(BlockPos base, EnumFacing.Axis axis, int amount) {
        switch (axis) {
            case X:
                return base.func_177982_a(amount, 0, 0);
            case Y:
                return base.func_177982_a(0, amount, 0);
            default:
                return base.func_177982_a(0, 0, amount);
        }
    }

    /**
     * All four checks must pass; the first failure rejects the block.
     */
    private static boolean isTunnelable(World world, BlockPos pos, IBlockState state, Block block, EntityPlayer player) {
        // Air is skipped so empty positions cost no durability.
        if (block == Blocks.field_150350_a) {
            return false;
        }
        // Prevent breaking unbreakable blocks
        float hardness = block.func_176195_g(state, world, pos);
        if (hardness < 0) {
            return false;
        }
        // Blocks the player cannot harvest are skipped rather than broken without drops.
        if (!block.canHarvestBlock(world, pos, player)) {
            return false;
        }
        // Spawn protection holds for these blocks too.
        if (!world.func_175660_a(player, pos)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true with no limit when the player flag is set or the item takes no damage.
     * Otherwise, e.g. with max 250, breaking goes on while damage is below 249 and stops once it
     * reaches 249.
     */
    private static boolean canContinueBreaking(EntityPlayer player, ItemStack tool) {
        if (player.field_71075_bZ.field_75098_d) return true;
        if (!tool.func_77984_f()) return true;
        return tool.func_77952_i() < tool.func_77958_k() - 1;
    }

    /**
     * Mirrors canContinueBreaking: the same flag and damage test decide whether one point is
     * charged.
     */
    private static void damageTool(EntityPlayer player, ItemStack tool) {
        if (player.field_71075_bZ.field_75098_d) return;
        if (tool.func_77984_f()) {
            tool.func_77972_a(1, player);
        }
    }
}
