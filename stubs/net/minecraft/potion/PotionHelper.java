// Minecraft stand-in.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class PotionHelper
{
    private static final Map<Object, PotionType> MIXES = new HashMap<>();

    public static void func_193357_a(PotionType input, Item ingredient, PotionType output)
    {
        // A repeated pair overwrites its output here, while Minecraft keeps a list.
        MIXES.put(Arrays.asList(input, ingredient), output);
    }

    public static PotionType getMixOutput(PotionType input, Item ingredient)
    {
        return MIXES.get(Arrays.asList(input, ingredient));
    }
}
