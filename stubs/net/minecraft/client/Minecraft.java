// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.util.ResourceLocation;

public class Minecraft
{
    public ResourceLocation boundTexture;

    public TextureManager func_110434_K()
    {
        return texture ->
        {
            // Throws on a missing texture, unlike Minecraft, which binds a placeholder.
            if(Minecraft.class.getResource("/assets/" + texture.toString().replace(":", "/")) == null) throw new IllegalStateException("Missing texture " + texture);
            boundTexture = texture;
        };
    }

    public interface TextureManager
    {
        void func_110577_a(ResourceLocation texture);
    }
}
