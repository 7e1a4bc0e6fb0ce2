// Stand-in for Forge's net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler, written from the mod's callers; not Forge's code.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
	/** Handles a received message; null sends no reply. */
	REPLY onMessage(REQ message, MessageContext ctx);
}
