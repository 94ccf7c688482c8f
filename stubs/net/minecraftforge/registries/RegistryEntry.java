// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public class RegistryEntry<V>
{
    private ResourceLocation registryName;

    public V setRegistryName(String name)
    {
        return setRegistryName(new ResourceLocation(name.indexOf(':') < 0 ? Loader.modId + ":" + name : name));
    }

    @SuppressWarnings("unchecked")
    public V setRegistryName(ResourceLocation name)
    {
        // Overwrites any earlier name; Forge throws when one is already set.
        registryName = name;
        return (V) this;
    }

    public ResourceLocation getRegistryName()
    {
        return registryName;
    }
}
