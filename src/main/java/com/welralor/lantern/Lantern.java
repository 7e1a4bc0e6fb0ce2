/*
 * Mod entry point that creates and registers the lantern and flashlight blocks, items, tile
 * entity, network channel, models and recipes across the loader's lifecycle events. preInit loads
 * the config file, builds the creative tab, then builds the blocks and items that use it,
 * registers them and opens the message channel. init registers the event and tick handlers, the
 * client models and the recipes, and runs the sided proxy last. All mod objects and settings live
 * in public static fields that the block and item classes read directly, so they hold null or
 * default values until preInit has run.
 */
package com.welralor.lantern;

import com.welralor.lantern.blocks.BlockLanternOff;
import com.welralor.lantern.blocks.BlockLanternOil;
import com.welralor.lantern.blocks.BlockLanternOn;
import com.welralor.lantern.client.RefuelFlashlightHandler;
import com.welralor.lantern.client.RefuelLanternHandler;
import com.welralor.lantern.common.FMLEventHandler;
import com.welralor.lantern.common.MCFEventHandler;
import com.welralor.lantern.common.TickHandler;
import com.welralor.lantern.items.ItemFlashlightOff;
import com.welralor.lantern.items.ItemFlashlightOn;
import com.welralor.lantern.items.ItemLanternOff;
import com.welralor.lantern.items.ItemLanternOil;
import com.welralor.lantern.items.ItemLanternOn;
import com.welralor.lantern.pakets.KeyMessageHandler;
import com.welralor.lantern.pakets.SettingsMessageHandler;
import com.welralor.lantern.pakets.TextMessageHandler;
import com.welralor.lantern.tileentity.TileEntityLantern;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.RecipeSorter;

@SuppressWarnings("deprecation")
@Mod(modid = Lantern.ModID, name = "Lanterns and Flashlights Mod", version = Lantern.Version, acceptedMinecraftVersions="1.8.9")

public class Lantern
{	
	/**
	 * Filled by the loader with a ClientProxy or a ServerProxy, depending on the running side; its
	 * init is called last in init.
	 */
	@SidedProxy(clientSide="com.welralor.lantern.ClientProxy", serverSide="com.welralor.lantern.ServerProxy")
    public static ServerProxy proxy;
	@Mod.Instance(value=Lantern.ModID)
	public static Lantern instance;
    // Mod Constants
    public static final String Version = "1.0";
    /**
     * Used as the network channel name, the config file name, the model resource domain and the
     * recipe sorter prefix, so renaming it changes all of them.
     */
    public static final String ModID = "Lantern";
    
    /**
     * Stays null until preInit creates the channel.
     */
    public static SimpleNetworkWrapper snw;

    // Mod Objects
    public static CreativeTabs LanternTab;

    /**
     * Set in preInit; BlockLanternOff reads LanternOn and LanternOil through these fields when a
     * lantern is lit or refilled.
     */
    public static Block LanternOff;
    public static Block LanternOn;
    public static Block LanternOil;

    public static Item FlashlightOff;
    public static Item FlashlightOn;

    public static Configuration MainConfigFile;
    public static Configuration WorldConfigFile;

    // Mod Configs
    public static boolean UseWorldConfig = false; //Turn World config on/off

    /**
     * When true, an unlit lantern with an oil level of zero or below cannot be lit; see
     * BlockLanternOff.
     */
    public static boolean RequireFuel;
    public static int LanternLightLevel;
    /**
     * Lantern capacity in the config's minute units; the blocks treat LanternFuelCapacity * 60 as
     * the full oil level, so 16 gives 960.
     */
    public static int LanternFuelCapacity;
    public static int FlashlightLightLevel;
    public static int FlashlightPowerCapacity;

    /**
     * Order matters here: the tab must exist before the block constructors run, because each
     * passes Lantern.LanternTab to func_149647_a. The blocks and items must also exist before
     * registerBlocksItems hands them to GameRegistry.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e)
    {
        // Main Configs
        loadConfigs(e.getModConfigurationDirectory());

        // Creative tab
        LanternTab = new LanternTab(CreativeTabs.getNextID(), "Lanterns and Flashlights Mod");

        // Blocks
        LanternOff = (new BlockLanternOff(Material.field_151573_f)).func_149663_c("LanternOff");
        LanternOn = (new BlockLanternOn(Material.field_151573_f)).func_149663_c("LanternOn");
        LanternOil = (new BlockLanternOil(Material.field_151592_s)).func_149663_c("LanternOil");

        // Items
        FlashlightOff = (new ItemFlashlightOff()).func_77655_b("FlashlightOff");
        FlashlightOn = (new ItemFlashlightOn()).func_77655_b("FlashlightOn");

        registerBlocksItems();
        
        // Settings and text messages are registered for the client side and key messages for the
        // server side; the discriminators 0, 1 and 10 must stay distinct and identical on both
        // ends of the channel.
        snw = NetworkRegistry.INSTANCE.newSimpleChannel(Lantern.ModID);
        snw.registerMessage(SettingsMessageHandler.class, SettingsMessageHandler.class, 0, Side.CLIENT);
        snw.registerMessage(TextMessageHandler.class, TextMessageHandler.class, 1, Side.CLIENT);
        snw.registerMessage(KeyMessageHandler.class, KeyMessageHandler.class, 10, Side.SERVER);
    }

    /**
     * Runs after preInit, so the blocks and items that models and recipes refer to are already
     * registered.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent e)
    {
        MinecraftForge.EVENT_BUS.register(new MCFEventHandler());
        FMLCommonHandler.instance().bus().register(new FMLEventHandler());
        FMLCommonHandler.instance().bus().register(new TickHandler());

        // registerModels calls the client-only Minecraft class, so it runs only when the event
        // reports the client side.
        if (e.getSide() == Side.CLIENT) {
        	registerModels();
        }
        
        registerRecipes();
        proxy.init();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e)
    {
    }

    /**
     * Builds the file name from ModID and Version, giving "Lantern 1.0.cfg" inside the given
     * directory. It saves only when hasChanged reports new or altered entries, so an up-to-date
     * file is not rewritten.
     */
    public void loadConfigs(File configDirectory)
    {
        Lantern.MainConfigFile = new Configuration(
                new File(configDirectory + "/" + ModID + " " + Version + ".cfg"));

        Lantern.MainConfigFile.load();

        // Reading each entry creates it with its default if missing
        MainConfigFile.get("1.Main settings", "1.Does a lantern/flashlight require fuel/power", true).getBoolean();
        MainConfigFile.get("1.Main settings", "2.Lantern light value. MAX:15", 13).getInt();
        MainConfigFile.get("1.Main settings", "3.Flashlight light value. MAX:15", 12).getInt();
        MainConfigFile.get("1.Main settings", "4.How many minutes a full lantern will last. MIN:4", 16).getInt();
        MainConfigFile.get("1.Main settings", "5.How many minutes a full flashlight will last. MIN:4", 16).getInt();

        if(Lantern.MainConfigFile.hasChanged()) {
        	Lantern.MainConfigFile.save();
        }
    }

    /**
     * Each lantern block is registered together with its own item class, while the flashlights are
     * registered as plain items.
     */
    public void registerBlocksItems()
    {
        GameRegistry.registerBlock(LanternOff, ItemLanternOff.class, "LanternOff");
        GameRegistry.registerBlock(LanternOn, ItemLanternOn.class, "LanternOn");
        GameRegistry.registerBlock(LanternOil, ItemLanternOil.class, "LanternOil");
        GameRegistry.registerItem(FlashlightOff, "FlashlightOff");
        GameRegistry.registerItem(FlashlightOn, "FlashlightOn");

        // TileEntityLantern holds the oil level that the lantern blocks read and copy between
        // block states and item stacks.
        GameRegistry.registerTileEntity(TileEntityLantern.class, "Lantern:TileEntityLantern");
    }

    /**
     * Binds metadata 0 of each of the five items to an inventory model named ModID:<name>, such as
     * Lantern:FlashlightOn; blocks are first passed through Item.func_150898_a.
     */
    public void registerModels() {
        // Models
    	Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(LanternOff), 0, new ModelResourceLocation(ModID + ":LanternOff", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(LanternOn), 0, new ModelResourceLocation(ModID + ":LanternOn", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(LanternOil), 0, new ModelResourceLocation(ModID + ":LanternOil", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(FlashlightOff, 0, new ModelResourceLocation(ModID + ":FlashlightOff", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(FlashlightOn, 0, new ModelResourceLocation(ModID + ":FlashlightOn", "inventory"));
    }

    /**
     * Adds shaped recipes for the unlit lantern and the flashlight, a shapeless one for oil, and
     * the two custom refuel recipes.
     */
    public void registerRecipes()
    {
        // Three-row pattern with x in the top corners and along the bottom row, s at top centre, y
        // on the middle sides and z in the centre.
        GameRegistry.addShapedRecipe(new ItemStack(LanternOff),  new Object[] {
                "xsx", "yzy", "xxx",
                'x', Items.field_151042_j, 'y', Blocks.field_150410_aZ, 'z', Items.field_151007_F, 's', Items.field_151055_y
        });

        // Two-row flashlight pattern; the next recipe is its mirror image, so it can be crafted
        // facing either way.
        GameRegistry.addShapedRecipe(new ItemStack(FlashlightOff),  new Object[] {
                "xyx", " xz",
                'x', Items.field_151042_j, 'y', Blocks.field_150429_aA, 'z', Blocks.field_150430_aB
        });

        GameRegistry.addShapedRecipe(new ItemStack(FlashlightOff),  new Object[] {
                "xyx", "zx ",
                'x', Items.field_151042_j, 'y', Blocks.field_150429_aA, 'z', Blocks.field_150430_aB
        });

        GameRegistry.addShapelessRecipe(new ItemStack(LanternOil),  new Object[] {
                Items.field_151069_bo, Items.field_151016_H, Items.field_151078_bh
        });

        // Each refuel handler is registered with RecipeSorter as shapeless, ordered after
        // minecraft:shapeless, before its recipe object is added.
        RecipeSorter.register(ModID + ":Lantern", RefuelLanternHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
        RecipeSorter.register(ModID + ":Flashlight", RefuelFlashlightHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
        GameRegistry.addRecipe(new RefuelLanternHandler());
        GameRegistry.addRecipe(new RefuelFlashlightHandler());
    }
}
