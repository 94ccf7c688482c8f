// Minecraft stand-in.
package net.minecraft.potion;

public class PotionEffect
{
    private final Potion potion;
    private final int duration;
    private final int amplifier;

    public PotionEffect(Potion potion, int duration)
    {
        this(potion, duration, 0);
    }

    public PotionEffect(Potion potion, int duration, int amplifier)
    {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int func_76458_c()
    {
        return amplifier;
    }

    public Potion getPotion()
    {
        return potion;
    }

    @Override
    public String toString()
    {
        // Minecraft's own text uses the effect name and a Duration label instead.
        return potion.getRegistryName() + " " + duration + " ticks";
    }
}
