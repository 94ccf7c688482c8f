// Forge stand-in.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * This is a class here, while Forge declares IForgeRegistry as an interface.
 */
public class IForgeRegistry<V>
{
    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public IForgeRegistry(Class<V> type)
    {
        this.type = type;
    }

    public Class<V> getRegistrySuperType()
    {
        return type;
    }

    public void register(V value)
    {
        ResourceLocation name = ((RegistryEntry<?>) value).getRegistryName();
        if(!type.isInstance(value) || entries.containsKey(name)) throw new IllegalArgumentException("Refused " + name);
        entries.put(name, value);
    }

    public V getValue(ResourceLocation name)
    {
        return entries.get(name);
    }

    public Set<ResourceLocation> getKeys()
    {
        return entries.keySet();
    }
}
