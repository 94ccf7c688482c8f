// Minecraft stand-in.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.registries.RegistryEntry;

public class PotionType extends RegistryEntry<PotionType>
{
    private final List<PotionEffect> effects;

    public PotionType(String baseName, PotionEffect... effects)
    {
        // The base name is dropped, unlike Minecraft.
        this.effects = Arrays.asList(effects);
    }

    public List<PotionEffect> getEffects()
    {
        return effects;
    }
}
