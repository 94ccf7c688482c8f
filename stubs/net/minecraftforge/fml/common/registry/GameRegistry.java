// Forge stand-in.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry
{
    private static final List<IWorldGenerator> GENERATORS = new ArrayList<>();

    public static void registerWorldGenerator(IWorldGenerator generator, int weight)
    {
        // Weight is ignored, so generators run in registration order; Forge sorts them by weight.
        GENERATORS.add(generator);
    }

    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
    {
        for(IWorldGenerator generator : GENERATORS)
        {
            generator.generate(new Random(31L * chunkX + chunkZ), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }
}
