// Minecraft stand-in.
package net.minecraft.util.math;

import java.util.Arrays;

public class BlockPos
{
    private final int[] coordinates;

    public BlockPos(int x, int y, int z)
    {
        coordinates = new int[] {x, y, z};
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof BlockPos && Arrays.equals(coordinates, ((BlockPos) other).coordinates);
    }

    @Override
    public int hashCode()
    {
        // These hash values differ from Minecraft's, though equality matches.
        return Arrays.hashCode(coordinates);
    }
}
