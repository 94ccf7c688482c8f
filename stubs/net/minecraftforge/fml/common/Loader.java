// Forge stand-in: the mod loader, and the program's start.
package net.minecraftforge.fml.common;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.minecraftforge.fml.common.registry.ForgeRegistries.*;

import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;

public class Loader
{
    public static String modId;

    public static Object load(Class<?> modClass) throws ReflectiveOperationException
    {
        modId = modClass.getAnnotation(Mod.class).modid();
        for(Class<?> declared : modClass.getDeclaredClasses())
        {
            if(declared.isAnnotationPresent(Config.class)) ConfigManager.register(modId, declared);
            Mod.EventBusSubscriber subscriber = declared.getAnnotation(Mod.EventBusSubscriber.class);
            if(subscriber != null && Arrays.asList(subscriber.value()).contains(Side.CLIENT)) EVENT_BUS.register(declared);
        }
        ConfigManager.sync(modId, Config.Type.INSTANCE);
        Object mod = modClass.newInstance();
        callHandler(mod, new FMLPreInitializationEvent());
        // Only block and item registration events are posted here, unlike Forge, which fires one
        // per registry, so potions and potion types get none.
        EVENT_BUS.post(new RegistryEvent.Register<>(BLOCKS));
        EVENT_BUS.post(new RegistryEvent.Register<>(ITEMS));
        EVENT_BUS.post(new ModelRegistryEvent());
        callHandler(mod, new FMLInitializationEvent());
        return mod;
    }

    private static void callHandler(Object mod, Object event) throws ReflectiveOperationException
    {
        for(Method method : mod.getClass().getMethods())
        {
            if(method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod, event);
        }
    }

    public static void main(String... modClassNames) throws ReflectiveOperationException
    {
        for(String name : modClassNames)
        {
            load(Class.forName(name, false, Loader.class.getClassLoader()));
        }
        for(IForgeRegistry<?> registry : Arrays.asList(BLOCKS, ITEMS, POTIONS, POTION_TYPES))
        {
            for(ResourceLocation name : registry.getKeys())
            {
                Object entry = registry.getValue(name);
                System.out.println(registry.getRegistrySuperType().getSimpleName() + " " + name + (entry instanceof PotionType ? " " + ((PotionType) entry).getEffects() : ""));
            }
        }
    }
}
