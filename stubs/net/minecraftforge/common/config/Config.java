// Forge stand-in.
package net.minecraftforge.common.config;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;

@Retention(RUNTIME)
public @interface Config
{
    String modid();

    enum Type
    {
        INSTANCE
    }

    /**
     * Unlike Forge's, not retained at run time, as with the next two.
     */
    @interface Comment
    {
        String[] value();
    }

    @interface RequiresMcRestart
    {
    }

    @interface RangeInt
    {
        int min();

        int max() default Integer.MAX_VALUE;
    }
}
