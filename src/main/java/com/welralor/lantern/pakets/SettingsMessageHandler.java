/*
 * Carries the server's lantern settings to a client. The constructor takes a snapshot of Lantern's
 * static config and clamps it. toBytes and fromBytes serialize the five values in a fixed order.
 * onMessage then writes them back into Lantern's statics on the client thread.
 */
package com.welralor.lantern.pakets;

import com.welralor.lantern.Lantern;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SettingsMessageHandler implements IMessage, IMessageHandler<SettingsMessageHandler, IMessage> {
    int newLanternLightLevel;
    int newFlashlightLightLevel;
    int newLanternFuelCapacity;
    int newFlashlightPowerCapacity;
    boolean newRequireFuel;
	
	public SettingsMessageHandler() {
    }

    public SettingsMessageHandler(Lantern instance) {
    	// Light levels are clamped to 0..15 and capacities to at least 4. For example, a
    	// configured lantern light of 20 is sent as 15, and a capacity of 2 is sent as 4.
    	newLanternLightLevel = Math.max(0, Math.min(15, Lantern.LanternLightLevel));
    	newFlashlightLightLevel = Math.max(0, Math.min(15, Lantern.FlashlightLightLevel));
    	newLanternFuelCapacity = Math.max(4, Lantern.LanternFuelCapacity);
    	newFlashlightPowerCapacity = Math.max(4, Lantern.FlashlightPowerCapacity);
    	newRequireFuel = Lantern.RequireFuel;
    }

    public void toBytes(ByteBuf buf) {
    	buf.writeInt(newLanternLightLevel);
    	buf.writeInt(newFlashlightLightLevel);
    	buf.writeInt(newLanternFuelCapacity);
    	buf.writeInt(newFlashlightPowerCapacity);
    	buf.writeBoolean(newRequireFuel);
    }

    /**
     * Fields must be read in exactly the order toBytes writes them. Values are stored as received,
     * with no clamping on this side.
     */
    public void fromBytes(ByteBuf buf) {
    	newLanternLightLevel = buf.readInt();
    	newFlashlightLightLevel = buf.readInt();
    	newLanternFuelCapacity = buf.readInt();
    	newFlashlightPowerCapacity = buf.readInt();
    	newRequireFuel = buf.readBoolean();
    }

    @Override
    public IMessage onMessage(final SettingsMessageHandler message,	final MessageContext ctx) {
        IThreadListener threadlistener = Minecraft.func_71410_x();
        threadlistener.func_152344_a(new Runnable() {
            public void run() {
                // Update clientside settings.
                Lantern.LanternLightLevel = message.newLanternLightLevel;
                // The lit lantern block's light value is given as a 0..1 fraction, so a level of
                // 15 gives 1.0 and a level of 8 gives about 0.53.
                Lantern.LanternOn.func_149715_a(message.newLanternLightLevel / 15.0F);
                Lantern.FlashlightLightLevel = message.newFlashlightLightLevel;
                Lantern.LanternFuelCapacity = message.newLanternFuelCapacity;
                Lantern.FlashlightPowerCapacity = message.newFlashlightPowerCapacity;
                Lantern.RequireFuel = message.newRequireFuel;
            }
        });
        return null; // no response in this case
    }
}
