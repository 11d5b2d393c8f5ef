// Stand-in for Forge for Minecraft 1.12.2.
package net.minecraftforge.event.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockEvent {
    /**
     * Not cancelable and carries no state or experience, unlike Forge's event.
     */
    public static class BreakEvent {
        private final World world;
        private final BlockPos pos;
        private final EntityPlayer player;

        public BreakEvent(World world, BlockPos pos, EntityPlayer player) {
            this.world = world;
            this.pos = pos;
            this.player = player;
        }

        public World getWorld() {
            return world;
        }

        public BlockPos getPos() {
            return pos;
        }

        public EntityPlayer getPlayer() {
            return player;
        }
    }
}
