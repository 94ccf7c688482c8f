// Minecraft stand-in.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.registries.RegistryEntry;

public class Block extends RegistryEntry<Block>
{
    protected SoundType field_149762_H;
    private final IBlockState defaultState = () -> this;

    /**
     * This stub ignores the argument here and in the next three methods; Minecraft's Block stores
     * each value.
     */
    public Block func_149663_c(String translationKey)
    {
        return this;
    }

    public Block func_149647_a(CreativeTabs tab)
    {
        return this;
    }

    public Block func_149711_c(float hardness)
    {
        return this;
    }

    public void setHarvestLevel(String tool, int level)
    {
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return Item.func_150898_a(this);
    }

    public int quantityDropped(IBlockState state, int fortune, Random random)
    {
        return 1;
    }

    public IBlockState func_176223_P()
    {
        return defaultState;
    }
}
