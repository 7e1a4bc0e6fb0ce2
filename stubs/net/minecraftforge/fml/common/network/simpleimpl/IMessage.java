// Stand-in for Forge's net.minecraftforge.fml.common.network.simpleimpl.IMessage, written from the mod's callers; not Forge's code.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage {
	void fromBytes(ByteBuf buf);

	void toBytes(ByteBuf buf);
}
