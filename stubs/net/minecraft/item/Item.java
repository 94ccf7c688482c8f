// Minecraft stand-in.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.registries.RegistryEntry;

public class Item extends RegistryEntry<Item>
{
    static final Map<Block, Item> BLOCK_ITEMS = new HashMap<>();

    public Item func_77655_b(String translationKey)
    {
        return this;
    }

    public Item func_77637_a(CreativeTabs tab)
    {
        return this;
    }

    public static Item func_150898_a(Block block)
    {
        // Gives null for a block with no item, unlike Minecraft, which gives air.
        return BLOCK_ITEMS.get(block);
    }
}
