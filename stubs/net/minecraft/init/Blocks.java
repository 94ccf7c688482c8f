// Minecraft stand-in.
package net.minecraft.init;

import net.minecraft.block.BlockSoulSand;

public class Blocks
{
    public static final BlockSoulSand field_150425_aM = new BlockSoulSand();
}
