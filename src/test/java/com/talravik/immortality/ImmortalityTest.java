/*
 * Writes a config file, points ConfigManager at its folder and loads the Immortality mod once
 * through Loader before any test, then checks what the mod registered and how its handlers behave.
 * All tests share the registries, event bus, world generators and Config values that this setup
 * fills. configChange rewrites the file with SETTINGS at its end so any test after it sees the
 * same values again. Each other test builds its own entity, world or Minecraft object, calls into
 * the mod and compares the result with fixed numbers derived from SETTINGS.
 */
package com.talravik.immortality;

import static com.talravik.immortality.Immortality.*;
import static net.minecraft.potion.PotionHelper.getMixOutput;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.minecraftforge.fml.common.registry.ForgeRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent.OnConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ImmortalityTest
{
    /**
     * ConfigManager.sync reads <dir>/<modid>.cfg, so this file name must match the mod id or
     * load() picks up none of SETTINGS.
     */
    private static final Path CONFIG = Paths.get("target/test-config/immortality.cfg");
    /**
     * The four durations 101 to 104 are distinct so loading() can tell which potion type got
     * which; minGen 10 is the value configChange expects back.
     */
    private static final String SETTINGS = "immortalityDurationShort=101\nimmortalityDurationLong=102\nmortalityDurationShort=103\nmortalityDurationLong=104\nminGen=10\nmaxGen=20";

    @BeforeAll
    static void load() throws Exception
    {
        Files.createDirectories(CONFIG.getParent());
        Files.write(CONFIG, SETTINGS.getBytes());
        // Must be set before Loader.load, which syncs the config during loading.
        ConfigManager.dir = CONFIG.getParent().toFile();
        Loader.load(Immortality.class);
    }

    private static ResourceLocation name(String path)
    {
        // ResourceLocation equality compares the whole "namespace:path" string, so these keys
        // match only names registered under MODID.
        return new ResourceLocation(MODID + ":" + path);
    }

    @Test
    void loading()
    {
        assertNotNull(BLOCKS.getValue(name("philosophers_stone_ore")));
        assertSame(IMMORTALITY, POTIONS.getValue(name("immortality")));
        assertSame(MORTALITY, POTIONS.getValue(name("mortality")));
        // i runs 0 to 3 over immortality_potion, immortality_potion_extended, mortality_potion and
        // mortality_potion_extended; e.g. i = 3 expects mortality for 101 + 3 = 104 ticks, the
        // mortalityDurationLong value.
        for(int i = 0; i < 4; i++)
        {
            String effect = i < 2 ? "immortality" : "mortality";
            String type = effect + (i % 2 == 0 ? "_potion" : "_potion_extended");
            assertEquals("[immortality:" + effect + " " + (101 + i) + " ticks]", POTION_TYPES.getValue(name(type)).getEffects().toString());
        }
        for(String item : new String[] {"philosophers_stone", "philosophers_stone_ore"})
        {
            assertEquals(name(item) + "#inventory", ModelLoader.MODELS.get(ITEMS.getValue(name(item))).toString());
        }
    }

    /**
     * Gives a fresh 20-health entity Immortality for 100 ticks at the given amplifier, or no
     * effect when it is negative, and returns its health after one hit that the mod's damage
     * listener may change.
     */
    private static float healthAfterHit(int amplifier, DamageSource source, float amount)
    {
        EntityLivingBase entity = new EntityLivingBase(20);
        if(amplifier >= 0) entity.addPotionEffect(new PotionEffect(IMMORTALITY, 100, amplifier));
        entity.attackEntityFrom(source, amount);
        return entity.func_110143_aJ();
    }

    @Test
    void immortality()
    {
        // Without the effect an 18 hit leaves 2 (last case); amplifier 0 leaves 4 and amplifier 1
        // leaves 8, while a 5 hit and a hit from DamageSource.field_76380_i land in full.
        assertEquals(4, healthAfterHit(0, new DamageSource(), 18));
        assertEquals(2, healthAfterHit(0, DamageSource.field_76380_i, 18));
        assertEquals(8, healthAfterHit(1, new DamageSource(), 18));
        assertEquals(15, healthAfterHit(0, new DamageSource(), 5));
        assertEquals(2, healthAfterHit(-1, new DamageSource(), 18));
    }

    @Test
    void mortality()
    {
        EntityLivingBase entity = new EntityLivingBase(20);
        // Lowered to 10 first so heal has room: the first heal reaches 15, and once Mortality is
        // added the second heal must change nothing.
        entity.func_70606_j(10);
        entity.heal(5);
        assertEquals(15, entity.func_110143_aJ());
        entity.addPotionEffect(new PotionEffect(MORTALITY, 100));
        entity.heal(5);
        assertEquals(15, entity.func_110143_aJ());
    }

    @Test
    void brewing()
    {
        // Mixes are looked up by exact input type and ingredient, so each line checks one recipe
        // the mod added, and the last that no such recipe exists.
        assertSame(IMMORTALITY_POTION, getMixOutput(PotionTypes.field_185233_e, ITEMS.getValue(name("philosophers_stone"))));
        assertSame(IMMORTALITY_POTION_EXTENDED, getMixOutput(IMMORTALITY_POTION, Items.field_151137_ax));
        assertSame(MORTALITY_POTION, getMixOutput(IMMORTALITY_POTION, Items.field_151071_bq));
        assertSame(MORTALITY_POTION_EXTENDED, getMixOutput(MORTALITY_POTION, Items.field_151137_ax));
        assertNull(getMixOutput(PotionTypes.field_185233_e, Items.field_151137_ax));
    }

    @Test
    void oreDrops()
    {
        Block ore = BLOCKS.getValue(name("philosophers_stone_ore"));
        // Seeded so the 200 draws below repeat on each run.
        Random random = new Random(1);
        assertSame(ITEMS.getValue(name("philosophers_stone")), ore.func_180660_a(null, random, 0));
        // Indexed by the count dropped with fortune 3; counts 0 to 4 fit, and a count of 5 or more
        // would throw ArrayIndexOutOfBoundsException.
        boolean[] dropped = new boolean[5];
        for(int i = 0; i < 200; i++)
        {
            assertEquals(1, ore.quantityDropped(null, 0, random));
            dropped[ore.quantityDropped(null, 3, random)] = true;
        }
        // Within 200 draws at fortune 3 every count from 1 to 4 must turn up, and 0 never.
        assertEquals("[false, true, true, true, true]", Arrays.toString(dropped));
    }

    /**
     * Runs every registered generator on chunk 0,0 of a world whose unset blocks read as fill,
     * then scans 32x32x256 positions with x = i % 32, z = i / 32 % 32, y = i / 1024; e.g. i = 1057
     * gives x 1, z 1, y 1.
     */
    private static int generatedOre(int dimension, Block fill)
    {
        World world = new World(dimension, fill);
        GameRegistry.generateWorld(0, 0, world, null, null);
        Block ore = BLOCKS.getValue(name("philosophers_stone_ore"));
        int count = 0;
        for(int i = 0; i < 32 * 32 * 256; i++)
        {
            int x = i % 32;
            int z = i / 32 % 32;
            if(world.func_180495_p(new BlockPos(x, i / 1024, z)).func_177230_c() != ore) continue;
            // Ore may lie only in x and z 8 to 23, a 16x16 square inside the scan.
            assertTrue(x >= 8 && x <= 23 && z >= 8 && z <= 23);
            count++;
        }
        return count;
    }

    @Test
    void netherGeneration()
    {
        // Ore is expected only in dimension -1 with Blocks.field_150425_aM as fill; dimensions 0
        // and 1, or a plain Block fill, give none.
        assertTrue(generatedOre(-1, Blocks.field_150425_aM) > 0);
        assertEquals(0, generatedOre(0, Blocks.field_150425_aM));
        assertEquals(0, generatedOre(1, Blocks.field_150425_aM));
        assertEquals(0, generatedOre(-1, new Block()));
    }

    @Test
    void configChange() throws Exception
    {
        Files.write(CONFIG, "minGen=5\nmaxGen=5".getBytes());
        // An event for another mod id must not re-read the file, so minGen stays at its SETTINGS
        // value of 10.
        EVENT_BUS.post(new OnConfigChangedEvent("other"));
        assertEquals(10, Config.minGen);
        EVENT_BUS.post(new OnConfigChangedEvent(MODID));
        // After the MODID event re-reads the file, minGen = maxGen = 5 must yield no ore.
        assertEquals(0, generatedOre(-1, Blocks.field_150425_aM));
        // Restores SETTINGS and re-syncs because Config and the generator are shared with tests
        // that may run after this one.
        Files.write(CONFIG, SETTINGS.getBytes());
        EVENT_BUS.post(new OnConfigChangedEvent(MODID));
        assertEquals(10, Config.minGen);
    }

    @Test
    void effectIcons()
    {
        Minecraft mc = new Minecraft();
        for(Potion effect : Arrays.asList(IMMORTALITY, MORTALITY))
        {
            ResourceLocation icon = name("textures/gui/icon_" + (effect == MORTALITY ? "mortality" : "immortal") + ".png");
            effect.renderHUDEffect(10, 20, null, mc, 1);
            assertEquals(icon, mc.boundTexture);
            // Drawn at (10, 20), the HUD icon lands at (13, 23) and the inventory icon at (16,
            // 27), each the 18x18 region at u = v = 0 of an 18x18 texture.
            assertArrayEquals(new float[] {13, 23, 0, 0, 18, 18, 18, 18}, Gui.lastDraw);
            // Cleared so the next check proves renderInventoryEffect binds the icon itself.
            mc.boundTexture = null;
            effect.renderInventoryEffect(10, 20, null, mc);
            assertEquals(icon, mc.boundTexture);
            assertArrayEquals(new float[] {16, 27, 0, 0, 18, 18, 18, 18}, Gui.lastDraw);
            // Only Mortality may return true here.
            assertEquals(effect == MORTALITY, effect.func_76398_f());
        }
    }
}
