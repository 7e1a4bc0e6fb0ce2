// Stand-in for the host (Forge's loader and the game's loop): does what they do for one mod and no more. Not their code.
package host;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.RegistrySimple;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.model.PlainBakedModel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Usage: Launcher [mod class] [client|server] [step...], steps run in order:
 * ticks:N (run N ticks), hold:NAME (put the registered item NAME in the player's hand),
 * key:CODE (press a key). With no step it runs ticks:100.
 */
public class Launcher {
	public final Side side;
	public final File runDir;
	public Object mod;
	public Minecraft client;
	public WorldServer world;
	public World clientWorld;
	public EntityPlayerMP player;
	public final RegistrySimple<ModelResourceLocation, IBakedModel> modelRegistry = new RegistrySimple<ModelResourceLocation, IBakedModel>();

	/** A fresh game: the registries and buses start empty. */
	public Launcher(Side side, File runDir) {
		this.side = side;
		this.runDir = runDir;
		// The game keeps one set of buses and registries for its whole run; clearing them lets
		// each Launcher start as a new game in the same JVM.
		MinecraftForge.EVENT_BUS.listeners.clear();
		FMLCommonHandler.instance().bus().listeners.clear();
		GameRegistry.BLOCKS.clear();
		GameRegistry.ITEMS.clear();
		GameRegistry.TILE_ENTITIES.clear();
		CraftingManager.RECIPES.clear();
		CreativeTabs.TABS.clear();
		ClientRegistry.KEY_BINDINGS.clear();
		Minecraft.instance = side == Side.CLIENT ? new Minecraft() : null;
		client = Minecraft.instance;
	}

	public static void main(String[] args) {
		Launcher host = new Launcher(args.length > 1 ? Side.valueOf(args[1].toUpperCase()) : Side.CLIENT, new File("run"));
		host.loadMod(args.length > 0 ? args[0] : "com.welralor.lantern.Lantern");
		host.loadWorld();
		host.login();
		for (int i = 2; i < Math.max(args.length, 3); i++) {
			String step = args.length > i ? args[i] : "ticks:100";
			String value = step.substring(step.indexOf(':') + 1);
			if (step.startsWith("ticks:")) {
				host.tick(Integer.parseInt(value));
			} else if (step.startsWith("hold:")) {
				host.player.field_71071_by.func_70299_a(host.player.field_71071_by.field_70461_c, new ItemStack(GameRegistry.ITEMS.get(value)));
				System.out.println("[host] the player holds " + host.player.func_71045_bC());
			} else if (step.startsWith("key:")) {
				host.pressKey(Integer.parseInt(value));
			} else {
				throw new IllegalArgumentException("Unknown step " + step);
			}
		}
	}

	/** Creates the @Mod class, sets its instance and proxy fields, and calls its lifecycle methods. */
	public void loadMod(String className) {
		try {
			Class<?> modClass = Class.forName(className);
			Mod info = modClass.getAnnotation(Mod.class);
			mod = modClass.newInstance();
			for (Field field : modClass.getFields()) {
				Mod.Instance instance = field.getAnnotation(Mod.Instance.class);
				if (instance != null && (instance.value().isEmpty() || instance.value().equals(info.modid()))) {
					field.set(mod, mod);
				}
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null) {
					field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
				}
			}
			File configDir = new File(runDir, "config");
			configDir.mkdirs();
			lifecycle(new FMLPreInitializationEvent(configDir));
			lifecycle(new FMLInitializationEvent(side));
			lifecycle(new FMLPostInitializationEvent());
			System.out.println("[host] loaded " + info.modid() + " " + info.version() + " on the " + side.toString().toLowerCase() + " side");
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Cannot load " + className, e);
		}
		if (client != null) {
			bakeModels();
		}
	}

	private void lifecycle(Object event) throws ReflectiveOperationException {
		for (Method method : mod.getClass().getMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
				method.invoke(mod, event);
			}
		}
	}

	/** As when the client loads its resources: a model for each mapped location with an item model file, then ModelBakeEvent. */
	private void bakeModels() {
		for (ModelResourceLocation location : client.func_175599_af().func_175037_a().locations.values()) {
			if (getClass().getClassLoader().getResource("assets/" + location.domain + "/models/item/" + location.path + ".json") != null) {
				modelRegistry.func_82595_a(location, new PlainBakedModel(location.toString()));
			}
		}
		MinecraftForge.EVENT_BUS.post(new ModelBakeEvent(modelRegistry));
		System.out.println("[host] baked " + modelRegistry.entries.size() + " item models");
	}

	/** Loads the server world (and on the client its client world). */
	public void loadWorld() {
		world = new WorldServer(new File(runDir, "saves/world"));
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
		if (client != null) {
			clientWorld = new World(true, null);
			MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(clientWorld));
		}
		System.out.println("[host] loaded world " + world.func_72860_G().func_75765_b());
	}

	/** Creates the player in the world and logs it in, then runs the tasks the login queued. */
	public void login() {
		player = new EntityPlayerMP(world);
		player.field_70165_t = 0.5D;
		player.field_70163_u = 64.0D;
		player.field_70161_v = 0.5D;
		if (client != null) {
			client.field_71439_g = new EntityPlayerSP(clientWorld);
			client.serverPlayer = player;
		}
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
		// Queued tasks run here at once, the server's before the client's, where the game runs
		// them on its server and client threads in their own time.
		world.runTasks();
		if (client != null) {
			client.runTasks();
		}
		System.out.println("[host] player logged in");
	}

	/** Runs the game's loop for n ticks. */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			world.runTasks();
			// Only the START phase of this and the other tick events is posted; the game posts an
			// END phase for each as well.
			FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (Map.Entry<?, TileEntity> entry : new ArrayList<Map.Entry<?, TileEntity>>(world.tileEntities.entrySet())) {
				if (entry.getValue() instanceof ITickable && world.tileEntities.get(entry.getKey()) == entry.getValue()) {
					((ITickable) entry.getValue()).func_73660_a();
				}
			}
			for (int slot = 0; slot < player.field_71071_by.slots.length; slot++) {
				ItemStack stack = player.field_71071_by.slots[slot];
				if (stack != null) {
					stack.func_77973_b().func_77663_a(stack, world, player, slot, slot == player.field_71071_by.field_70461_c);
				}
			}
			FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			if (client != null) {
				client.runTasks();
				FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
				// Posted once per tick at a fixed 427 by 240 scaled size, whereas the game posts
				// it for each rendered frame at the window's scaled size.
				MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.TEXT, new ScaledResolution(427, 240)));
			}
		}
		System.out.println("[host] ran " + n + " ticks");
	}

	/** Presses a key on the client: the bindings with that code count a press, then KeyInputEvent is posted. */
	public void pressKey(int keyCode) {
		for (KeyBinding binding : ClientRegistry.KEY_BINDINGS) {
			if (binding.keyCode == keyCode) {
				binding.presses++;
			}
		}
		FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
		System.out.println("[host] pressed key " + keyCode);
	}
}
