// Minecraft stand-in.
package net.minecraft.creativetab;

public class CreativeTabs
{
    public static final CreativeTabs field_78038_k = new CreativeTabs();
    public static final CreativeTabs field_78030_b = new CreativeTabs();
}
