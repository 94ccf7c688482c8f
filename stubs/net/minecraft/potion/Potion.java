// Minecraft stand-in.
package net.minecraft.potion;

import net.minecraft.client.Minecraft;
import net.minecraftforge.registries.RegistryEntry;

public class Potion extends RegistryEntry<Potion>
{
    private final boolean isBad;

    /**
     * Ignores the colour and, below, the name; Minecraft's Potion stores both.
     */
    protected Potion(boolean isBad, int liquidColour)
    {
        this.isBad = isBad;
    }

    public Potion func_76390_b(String name)
    {
        return this;
    }

    public boolean func_76398_f()
    {
        return isBad;
    }

    public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha)
    {
    }

    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc)
    {
    }
}
