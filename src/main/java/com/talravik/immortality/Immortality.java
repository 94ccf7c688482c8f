/*
 * Adds two potion effects, their brewable potions, a stone item and an ore block, and changes how
 * entities take damage and heal. Forge first calls preInit, which builds the four potion types
 * from the config durations and registers this instance on the event bus. It then calls init,
 * which registers the effects, potion types, brewing mixes and world generator. The static nested
 * subscribers register the block, the items and their models. Once registered, the instance
 * handlers keep immortal entities above a health floor and cancel healing for mortal ones, while
 * the generator places ore in dimension -1.
 */
package com.talravik.immortality;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSoulSand;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionHelper;
import net.minecraft.potion.PotionType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Mod entry point: it holds the shared static objects, and Forge calls its event-handler methods
 * in order, preInit before init.
 */
@Mod(modid = Immortality.MODID, name = Immortality.NAME, version = Immortality.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class Immortality
{
    public static final String MODID = "immortality";
    public static final String NAME = "Immortality";
    public static final String VERSION = "1.5";

    /**
     * Both effects are created when the class loads, so they already exist when preInit builds the
     * potion types that wrap them.
     */
    public static Potion IMMORTALITY = new ImmortalityEffect();
    public static Potion MORTALITY = new MortalityEffect();

    /**
     * These stay null until preInit runs, so init and the brewing mixes depend on preInit having
     * run first.
     */
    public static PotionType IMMORTALITY_POTION;
    public static PotionType IMMORTALITY_POTION_EXTENDED;
    public static PotionType MORTALITY_POTION;
    public static PotionType MORTALITY_POTION_EXTENDED;

    /**
     * Forge binds these public static fields to the mod's config file. Each field has a lower
     * bound of 0 and needs a restart to change.
     */
    @net.minecraftforge.common.config.Config(modid = MODID)
    public static class Config
    {
        /**
         * Durations are read only once, in preInit. For example, 200 ticks gives a 10-second
         * potion.
         */
        @net.minecraftforge.common.config.Config.Comment({"The duration of the non-extended immortality potion, in ticks" , "\u00c2\u00a7eThere are 20 ticks to a second in Minecraft"})
        @net.minecraftforge.common.config.Config.RequiresMcRestart
        @net.minecraftforge.common.config.Config.RangeInt(min = 0)
        public static int immortalityDurationShort = 200;

        @net.minecraftforge.common.config.Config.Comment({"The duration of the extended immortality potion, in ticks" , "\u00c2\u00a7eThere are 20 ticks to a second in Minecraft"})
        @net.minecraftforge.common.config.Config.RequiresMcRestart
        @net.minecraftforge.common.config.Config.RangeInt(min = 0)
        public static int immortalityDurationLong = 400;

        @net.minecraftforge.common.config.Config.Comment({"The duration of the non-extended mortality potion, in ticks" , "\u00c2\u00a7eThere are 20 ticks to a second in Minecraft"})
        @net.minecraftforge.common.config.Config.RequiresMcRestart
        @net.minecraftforge.common.config.Config.RangeInt(min = 0)
        public static int mortalityDurationShort = 200;

        @net.minecraftforge.common.config.Config.Comment({"The duration of the extended mortality potion, in ticks" , "\u00c2\u00a7eThere are 20 ticks to a second in Minecraft"})
        @net.minecraftforge.common.config.Config.RequiresMcRestart
        @net.minecraftforge.common.config.Config.RangeInt(min = 0)
        public static int mortalityDurationLong = 400;

        /**
         * The generator reads minGen and maxGen on every chunk. It makes between minGen and maxGen
         * - 1 tries, and none at all when maxGen is not above minGen.
         */
        @net.minecraftforge.common.config.Config.Comment({"The minimum nuber of tries the world generator gets" , "\u00c2\u00a7ewhen trying to generate philosopher's stone ore"})
        @net.minecraftforge.common.config.Config.RequiresMcRestart
        @net.minecraftforge.common.config.Config.RangeInt(min = 0)
        public static int minGen = 64;

        @net.minecraftforge.common.config.Config.Comment({"The maximum nuber of tries the world generator gets" , "\u00c2\u00a7ewhen trying to generate philosopher's stone ore"})
        @net.minecraftforge.common.config.Config.RequiresMcRestart
        @net.minecraftforge.common.config.Config.RangeInt(min = 0)
        public static int maxGen = 256;
    }

    @SubscribeEvent
    public void onConfigChangedEvent(ConfigChangedEvent.OnConfigChangedEvent event)
    {
        // The mod id check stops other mods' config changes from resyncing this mod's fields.
        if(event.getModID().equals(MODID)) ConfigManager.sync(MODID, net.minecraftforge.common.config.Config.Type.INSTANCE);
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // The short and extended types share one name string but get different registry names, so
        // both can be registered.
        IMMORTALITY_POTION = new PotionType(
                "immortality_potion",
                new PotionEffect(Immortality.IMMORTALITY, Config.immortalityDurationShort)
        ).setRegistryName("immortality_potion");

        IMMORTALITY_POTION_EXTENDED = new PotionType(
                "immortality_potion",
                new PotionEffect(Immortality.IMMORTALITY, Config.immortalityDurationLong)
        ).setRegistryName("immortality_potion_extended");

        MORTALITY_POTION = new PotionType(
                "mortality_potion",
                new PotionEffect(Immortality.MORTALITY, Config.mortalityDurationShort)
        ).setRegistryName("mortality_potion");

        MORTALITY_POTION_EXTENDED = new PotionType(
                "mortality_potion",
                new PotionEffect(Immortality.MORTALITY, Config.mortalityDurationLong)
        ).setRegistryName("mortality_potion_extended");

        ConfigManager.sync(MODID, net.minecraftforge.common.config.Config.Type.INSTANCE);
        // Registration is what delivers events to the non-static handlers: config changes, damage
        // and healing.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        ForgeRegistries.POTIONS.register(IMMORTALITY);
        ForgeRegistries.POTION_TYPES.register(IMMORTALITY_POTION);
        ForgeRegistries.POTION_TYPES.register(IMMORTALITY_POTION_EXTENDED);

        ForgeRegistries.POTIONS.register(MORTALITY);
        ForgeRegistries.POTION_TYPES.register(MORTALITY_POTION);
        ForgeRegistries.POTION_TYPES.register(MORTALITY_POTION_EXTENDED);

        // This is a brewing chain. The stone makes immortality, the item of the second mix extends
        // it, the item of the third turns immortality into mortality, and the same extending item
        // then extends mortality.
        PotionHelper.func_193357_a(PotionTypes.field_185233_e, PHILOSOPHERS_STONE, IMMORTALITY_POTION);
        PotionHelper.func_193357_a(IMMORTALITY_POTION, Items.field_151137_ax, IMMORTALITY_POTION_EXTENDED);
        PotionHelper.func_193357_a(IMMORTALITY_POTION, Items.field_151071_bq, MORTALITY_POTION);
        PotionHelper.func_193357_a(MORTALITY_POTION, Items.field_151137_ax, MORTALITY_POTION_EXTENDED);

        GameRegistry.registerWorldGenerator(new NetherGenerator(), 10);
    }

    /**
     * Static fields initialise in textual order, so the ore block is built before the item line
     * below reads its registry name.
     */
    private static PhilosophersStone PHILOSOPHERS_STONE = new PhilosophersStone();
    private static PhilosophersStoneOre PHILOSOPHERS_STONE_ORE = new PhilosophersStoneOre();
    /**
     * The item copies the block's registry name, which the block's constructor sets, so the two
     * register under the same name.
     */
    private static ItemBlock PHILOSOPHERS_STONE_ORE_ITEM = (ItemBlock)new ItemBlock(PHILOSOPHERS_STONE_ORE).setRegistryName(PHILOSOPHERS_STONE_ORE.getRegistryName());

    /**
     * Forge registers this class automatically, so its static methods receive block and item
     * registry events on both sides.
     */
    @Mod.EventBusSubscriber
    public static class CommonProxy
    {
        @SubscribeEvent
        public static void registerBlocks(RegistryEvent.Register<Block> event)
        {
            event.getRegistry().register(PHILOSOPHERS_STONE_ORE);
        }

        @SubscribeEvent
        public static void registerItems(RegistryEvent.Register<Item> event)
        {
            event.getRegistry().register(PHILOSOPHERS_STONE);
            event.getRegistry().register(PHILOSOPHERS_STONE_ORE_ITEM);
        }
    }

    /**
     * The client-only subscriber gives each of the two items an inventory model at metadata 0.
     */
    @Mod.EventBusSubscriber(Side.CLIENT)
    public static class ClientProxy extends CommonProxy
    {
        @SubscribeEvent
        public static void registerModels(ModelRegistryEvent event)
        {
            PHILOSOPHERS_STONE.initModel();
            ModelLoader.setCustomModelResourceLocation(PHILOSOPHERS_STONE_ORE_ITEM, 0, new ModelResourceLocation(PHILOSOPHERS_STONE_ORE_ITEM.getRegistryName(), "inventory"));
        }
    }

    /**
     * Effect used by CancelDamage. It carries a fixed colour and name key and draws its own icon.
     */
    public static class ImmortalityEffect extends Potion
    {
        protected ImmortalityEffect()
        {
            super(false, 8331833);
            func_76390_b("effect.immortality");
            setRegistryName("immortality:immortality");
        }

        /**
         * Icon shared by both render methods below, so the HUD and inventory show the same image.
         */
        ResourceLocation icon = new ResourceLocation("immortality:textures/gui/icon_immortal.png");
        @SideOnly(Side.CLIENT)
        @Override
        public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha)
        {
            // The icon texture is bound first, so the following draw uses it. The full 18 by 18
            // image is drawn, inset 3 pixels from the given corner.
            mc.func_110434_K().func_110577_a(icon);
            Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
        }

        /**
         * Render the potion icon on a player's inventory
         */
        @SideOnly(Side.CLIENT)
        @Override
        public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc)
        {
            mc.func_110434_K().func_110577_a(icon);
            // The inventory slot uses a larger inset of 6 right and 7 down for the same 18-pixel
            // image.
            Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
        }

        @Override
        public boolean func_76398_f()
        {
            return false;
        }
    }

    public static class MortalityEffect extends Potion
    {
        protected MortalityEffect()
        {
            super(false, 8257710);
            func_76390_b("effect.mortality");
            setRegistryName("immortality:mortality");
        }

        ResourceLocation icon = new ResourceLocation("immortality:textures/gui/icon_mortality.png");
        @SideOnly(Side.CLIENT)
        @Override
        public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha)
        {
            mc.func_110434_K().func_110577_a(icon);
            Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
        }

        /**
         * Render the potion icon on a player's inventory
         */
        @SideOnly(Side.CLIENT)
        @Override
        public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc)
        {
            mc.func_110434_K().func_110577_a(icon);
            Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
        }

        /**
         * This returns true, whereas ImmortalityEffect returns false from the same method.
         */
        @Override
        public boolean func_76398_f()
        {
            return true;
        }
    }

    // keeps an immortal entity above a health floor that rises with the effect level
    @SubscribeEvent
    public void CancelDamage(LivingDamageEvent event)
    {
        // The lookup is non-null only while the entity has IMMORTALITY, so other entities take
        // damage unchanged.
        if(event.getEntityLiving().func_70660_b(IMMORTALITY) != null)
        {
            int level = event.getEntityLiving().func_70660_b(IMMORTALITY).func_76458_c();

            System.out.println(level);

            EntityLivingBase e = event.getEntityLiving();

            float health = e.func_110143_aJ();
            float maxHealth = e.func_110138_aP();
            // The floor is a fifth of max health, rounded up, times min(5, level + 1) as the clamp
            // call resolves. With max health 20, level 0 gives 4, level 1 gives 8 and level 4 or
            // above gives 20.
            float minHealth = (float) (Math.ceil(maxHealth / 5) * clamp(1, 5, level+1));

            // Only hits that would bring health to the floor or below are changed. One damage
            // source is exempt and still does full damage.
            if(health - event.getAmount() <= minHealth && event.getSource() != DamageSource.field_76380_i)
            {
                // Health is raised to one above the floor and the hit is cut to 1 point. Health 6
                // with a hit of 3 at floor 4 becomes 5, then 4 after the point is taken.
                e.func_70606_j(minHealth + 1);
                event.setAmount(1);
            }
        }
    }

    /**
     * The value is raised to at least min, then capped at max, so max wins when min is above it.
     * For example, clamp(1, 5, 3) returns 3.
     */
    float clamp(float value, float min, float max)
    {
        return Math.min(Math.max(value, min), max);
    }


    @SubscribeEvent
    public void CancelHealing(LivingHealEvent event)
    {
        // While MORTALITY is active, every heal event is cancelled, so the entity cannot regain
        // health this way.
        if(event.getEntityLiving().func_70660_b(MORTALITY) != null) event.setCanceled(true);
    }

    /**
     * Ingredient for the first brewing mix and the item the ore block gives back. It is registered
     * with the other items in CommonProxy.
     */
    public static class PhilosophersStone extends Item
    {
        public PhilosophersStone()
        {
            setRegistryName("philosophers_stone");
            func_77655_b("immortality.philosophers_stone");
            func_77637_a(CreativeTabs.field_78038_k);
        }

        @SideOnly(Side.CLIENT)
        public void initModel()
        {
            ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
        }
    }

    /**
     * Ore block built on the soul sand block class, with hardness 1 and harvest level 0 for a
     * shovel.
     */
    public static class PhilosophersStoneOre extends BlockSoulSand
    {
        public PhilosophersStoneOre()
        {
            field_149762_H = SoundType.field_185855_h;
            func_149663_c("immortality.philosophers_stone_ore");
            setRegistryName("philosophers_stone_ore");
            func_149647_a(CreativeTabs.field_78030_b);
            func_149711_c(1);
            setHarvestLevel("shovel", 0);
        }

        @Override
        public Item func_180660_a(IBlockState state, Random rand, int fortune)
        {
            // The stone item is returned whatever the state, random source or fortune.
            return PHILOSOPHERS_STONE;
        }

        @Override
        public int quantityDropped(IBlockState state, int fortune, Random random)
        {
            // A result of 1 plus a random number below 1 + fortune means fortune 0 always gives 1,
            // and fortune 2 gives 1 to 3.
            return random.nextInt(1 + fortune) + 1;
        }

        @SideOnly(Side.CLIENT)
        public void initModel()
        {
             ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0, new ModelResourceLocation(getRegistryName(), "inventory"));
        }
    }
    
    /**
     * Registered in init, so it runs for each chunk the world generates, not only the ones in
     * dimension -1.
     */
    public static class NetherGenerator implements IWorldGenerator
    {
        @Override
        public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
        {
            final int MIN = Config.minGen;
            final int MAX = Config.maxGen;

            // When maxGen is not above minGen, nothing is generated. This also keeps the bound
            // passed to nextInt positive.
            if(MAX - MIN > 0)
            {
                int blockX = chunkX * 16;
                int blockZ = chunkZ * 16;

                // The number of tries falls in [MIN, MAX - 1]. With the defaults that is 64 to
                // 255.
                int tries = MIN + random.nextInt(MAX - MIN);

                // Tries are drawn only for dimension -1, so other dimensions take no random
                // numbers here.
                if(world.field_73011_w.getDimension() == -1)
                {
                    for(int i = 0; i < tries; i++)
                    {
                        // The +8 offset puts X and Z between 8 and 23 blocks from the chunk
                        // corner, reaching into the neighbouring chunk on each axis.
                        int randX = blockX + random.nextInt(16) + 8;
                        // Y falls between 0 and 254.
                        int randY = random.nextInt(255);
                        int randZ = blockZ + random.nextInt(16) + 8;

                        BlockPos pos = new BlockPos(randX, randY, randZ);
                        Block toReplace = world.func_180495_p(pos).func_177230_c();

                        // Only one block type is replaced. A try that lands on any other block
                        // does nothing, so the real count of ore blocks is usually below the
                        // number of tries.
                        if(toReplace ==  Blocks.field_150425_aM)
                        {
                            world.func_175656_a(pos, PHILOSOPHERS_STONE_ORE.func_176223_P());
                        }
                    }
                }
            }
        }
    }
}
