// Forge stand-in.
package net.minecraftforge.fml.common;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;

import net.minecraftforge.fml.relauncher.Side;

@Retention(RUNTIME)
public @interface Mod
{
    String modid();

    /**
     * Required here, as are the next two; Forge gives each a default.
     */
    String name();

    String version();

    String acceptedMinecraftVersions();

    @Retention(RUNTIME)
    @interface EventHandler
    {
    }

    @Retention(RUNTIME)
    @interface EventBusSubscriber
    {
        Side[] value() default {Side.CLIENT, Side.SERVER};
    }
}
