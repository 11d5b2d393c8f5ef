// Stand-in for Minecraft 1.12.2.
package net.minecraft.util;

public enum EnumFacing {
    /**
     * Lacks Minecraft's UP and DOWN.
     */
    NORTH(Axis.Z), SOUTH(Axis.Z), WEST(Axis.X), EAST(Axis.X);

    private final Axis axis;

    EnumFacing(Axis axis) {
        this.axis = axis;
    }

    public Axis func_176740_k() {
        return axis;
    }

    public enum Axis { X, Y, Z }
}
