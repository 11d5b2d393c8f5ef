// Stand-in for Minecraft 1.12.2.
package net.minecraft.util.math;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    /**
     * Minecraft prints BlockPos{x=.., y=.., z=..} instead.
     */
    @Override
    public String toString() {
        return "(" + x + "," + y + "," + z + ")";
    }
}
