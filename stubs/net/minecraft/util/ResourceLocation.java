// Minecraft stand-in.
package net.minecraft.util;

public class ResourceLocation
{
    private final String location;

    public ResourceLocation(String location)
    {
        // Keeps letter case, unlike Minecraft, which lower-cases both parts.
        this.location = location.contains(":") ? location : "minecraft:" + location;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof ResourceLocation && other.toString().equals(toString());
    }

    @Override
    public int hashCode()
    {
        return toString().hashCode();
    }

    @Override
    public String toString()
    {
        return location;
    }
}
