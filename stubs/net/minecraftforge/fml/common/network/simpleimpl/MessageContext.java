// Stand-in for Forge's net.minecraftforge.fml.common.network.simpleimpl.MessageContext, written from the mod's callers; not Forge's code.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
	public final Side side;
	private final NetHandlerPlayServer serverHandler;

	public MessageContext(Side side, NetHandlerPlayServer serverHandler) {
		this.side = side;
		this.serverHandler = serverHandler;
	}

	/** the sender's connection, on the server */
	public NetHandlerPlayServer getServerHandler() {
		return serverHandler;
	}
}
