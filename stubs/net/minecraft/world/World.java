// Minecraft stand-in.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class World
{
    public final Provider field_73011_w;
    private final IBlockState fill;
    private final Map<BlockPos, IBlockState> states = new HashMap<>();

    public World(int dimension, Block fill)
    {
        field_73011_w = () -> dimension;
        this.fill = fill.func_176223_P();
    }

    public IBlockState func_180495_p(BlockPos pos)
    {
        // Unset positions give the fill block, whereas Minecraft reads them from generated chunks.
        return states.getOrDefault(pos, fill);
    }

    public void func_175656_a(BlockPos pos, IBlockState state)
    {
        states.put(pos, state);
    }

    public interface Provider
    {
        int getDimension();
    }
}
