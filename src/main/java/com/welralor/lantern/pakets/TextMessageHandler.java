/*
 * Carries a single string from the server to a client, where onMessage passes it to TextHandler on
 * the client thread. KeyMessageHandler uses it for its out-of-fuel and out-of-power notices.
 */
package com.welralor.lantern.pakets;

import com.welralor.lantern.client.TextHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class TextMessageHandler implements	IMessage, IMessageHandler<TextMessageHandler, IMessage> {

	public String text;
	
	/**
	 * The networking layer builds incoming messages through this empty constructor, and fromBytes
	 * then fills in text.
	 */
	public TextMessageHandler(){		
	}

	public TextMessageHandler(String text) {
		this.text = text;
	}

	public void toBytes(ByteBuf buf) {		
		// The string is written with a length prefix, so fromBytes reads back exactly this text.
		ByteBufUtils.writeUTF8String(buf, text);
	}

	public void fromBytes(ByteBuf buf) {
		text = ByteBufUtils.readUTF8String(buf);
	}
	
	@Override
	public IMessage onMessage(final TextMessageHandler message,final MessageContext ctx) {
		IThreadListener threadlistener = Minecraft.func_71410_x();
		threadlistener.func_152344_a(new Runnable() {
			public void run() {
				// Don't wipe the text with an empty one.
				if (!message.text.isEmpty())
					TextHandler.setText(message.text);
			}
		});

		return null;
	}
}
