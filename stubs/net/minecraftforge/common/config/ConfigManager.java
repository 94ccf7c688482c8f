// Forge stand-in.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ConfigManager
{
    public static File dir = new File("config");
    private static final Map<Class<?>, String> CONFIGS = new HashMap<>();

    public static void register(String modid, Class<?> configClass)
    {
        CONFIGS.put(configClass, modid);
    }

    public static void sync(String modid, Config.Type type)
    {
        File file = new File(dir, modid + ".cfg");
        // A missing file leaves every field unchanged and nothing is written, unlike Forge, which
        // creates it with defaults.
        if(!file.exists()) return;
        Properties values = new Properties();
        try(FileReader reader = new FileReader(file))
        {
            values.load(reader);
            for(Map.Entry<Class<?>, String> config : CONFIGS.entrySet())
            {
                for(Field field : config.getKey().getFields())
                {
                    if(modid.equals(config.getValue()) && values.containsKey(field.getName())) field.setInt(null, Integer.parseInt(values.getProperty(field.getName())));
                }
            }
        }
        catch(IOException | IllegalAccessException e)
        {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }
}
