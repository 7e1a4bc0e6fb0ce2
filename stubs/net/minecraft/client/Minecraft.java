// Stand-in for the game's net.minecraft.client.Minecraft, written from the mod's callers; not the game's code.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IThreadListener;

/** The client: its player, renderers and the tasks queued for its thread. No window, nothing is drawn. */
public class Minecraft implements IThreadListener {
	/** the running client, or null on a dedicated server */
	public static Minecraft instance;

	public final FontRenderer field_71466_p = new FontRenderer();
	public EntityPlayerSP field_71439_g;
	/** the player this client plays as on the server, which its messages come from */
	public EntityPlayerMP serverPlayer;
	private final RenderItem renderItem = new RenderItem();
	private final RenderManager renderManager = new RenderManager();
	private final TextureManager textureManager = new TextureManager();
	private final List<Runnable> tasks = new ArrayList<Runnable>();

	public Minecraft() {
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public void func_152344_a(Runnable task) {
		tasks.add(task);
	}

	public void runTasks() {
		while (!tasks.isEmpty()) tasks.remove(0).run();
	}

	public RenderItem func_175599_af() {
		return renderItem;
	}

	public RenderManager func_175598_ae() {
		return renderManager;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}
}
