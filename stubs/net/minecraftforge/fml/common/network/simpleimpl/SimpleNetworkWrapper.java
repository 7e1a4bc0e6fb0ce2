// Stand-in for Forge's net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper, written from the mod's callers; not Forge's code.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel: a message travels as bytes (its discriminator, then toBytes); the receiving side builds
 * a new message of the registered class from them and hands it to a new handler.
 */
public class SimpleNetworkWrapper {
	public final String name;
	private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
	private final Map<String, Class<?>[]> receivers = new HashMap<String, Class<?>[]>();

	public SimpleNetworkWrapper(String name) {
		this.name = name;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handlerClass, Class<REQ> messageClass, int discriminator, Side side) {
		discriminators.put(messageClass, discriminator);
		receivers.put(side + "/" + discriminator, new Class<?>[] { handlerClass, messageClass });
	}

	/** To that player's client, when this host runs it. */
	public void sendTo(IMessage message, EntityPlayerMP player) {
		ByteBuf bytes = encode(message);
		Minecraft client = Minecraft.func_71410_x();
		if (client != null && client.serverPlayer == player) {
			receive(bytes, Side.CLIENT, null);
		}
	}

	/** From this client to the server, as its player. */
	public void sendToServer(IMessage message) {
		EntityPlayerMP player = Minecraft.func_71410_x().serverPlayer;
		receive(encode(message), Side.SERVER, new NetHandlerPlayServer(player));
	}

	private ByteBuf encode(IMessage message) {
		Integer discriminator = discriminators.get(message.getClass());
		if (discriminator == null) throw new IllegalArgumentException("Unregistered message " + message.getClass());
		ByteBuf bytes = Unpooled.buffer();
		bytes.writeByte(discriminator);
		message.toBytes(bytes);
		return bytes;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void receive(ByteBuf bytes, Side side, NetHandlerPlayServer handler) {
		Class<?>[] receiver = receivers.get(side + "/" + bytes.readByte());
		if (receiver == null) throw new IllegalStateException("No " + side + " handler on channel " + name);
		try {
			IMessage message = (IMessage) receiver[1].newInstance();
			message.fromBytes(bytes);
			((IMessageHandler) receiver[0].newInstance()).onMessage(message, new MessageContext(side, handler));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
