/*
 * Server-side handler for a key message with no payload; it switches the item in the player's
 * current slot between its lit and unlit forms. onMessage schedules the work on the player's world
 * thread. That task reads the oil or power from the held stack, puts the other variant into the
 * slot and copies the value onto the new stack. Turning on needs a nonzero level unless the player
 * is in creative mode or Lantern.RequireFuel is off. Otherwise the off sound plays and a
 * TextMessageHandler tells the client why.
 */
package com.welralor.lantern.pakets;

import com.welralor.lantern.Lantern;
import com.welralor.lantern.items.ItemFlashlightOff;
import com.welralor.lantern.items.ItemFlashlightOn;
import com.welralor.lantern.items.ItemLanternOff;
import com.welralor.lantern.items.ItemLanternOn;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

// Message Handler

public class KeyMessageHandler implements IMessage, IMessageHandler<KeyMessageHandler, IMessage> {
    /**
     * The networking layer builds incoming messages through this no-argument constructor before
     * calling fromBytes.
     */
    public KeyMessageHandler() {
    }

    public void toBytes(ByteBuf buf) { // no data
    }

    public void fromBytes(ByteBuf buf) { // no data
    }

    @Override
    public IMessage onMessage(final KeyMessageHandler message, final MessageContext ctx) {
        // The sending player's server world serves as the scheduler, so the item swap below runs
        // as a task on that world's thread rather than inside onMessage.
        IThreadListener threadlistener = (WorldServer) ctx.getServerHandler().field_147369_b.field_70170_p;

        threadlistener.func_152344_a(new Runnable() {
            public void run() {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

                boolean creative = player.field_71075_bZ.field_75098_d;
                boolean unlimited = !Lantern.RequireFuel;
 
                // Holding a lit lantern: extinguish it and swap items.
                if (player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() == net.minecraft.item.Item.func_150898_a(Lantern.LanternOn))) {
                	// The oil is read before the slot is overwritten, because the slot write
                	// replaces the old stack and the held stack is looked up again afterwards to
                	// receive the value.
                	int Oil = ItemLanternOn.getOilLevel(player.func_71045_bC());
                	player.field_70170_p.func_72956_a(player, "lantern:Lanternoff", 0.7F, 1.0F);
                	player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Lantern.LanternOff, 1));
                	ItemLanternOff.setOilLevel(player.func_71045_bC(), Oil);
                } else
                if (player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() == net.minecraft.item.Item.func_150898_a(Lantern.LanternOff))) {
                	int Oil = ItemLanternOff.getOilLevel(player.func_71045_bC());
                	// Example: a stack with 0 oil in survival with RequireFuel true fails all
                	// three tests and goes to the out-of-fuel branch. The same stack in creative
                	// lights with 0 oil.
                	if (Oil != 0 || creative || unlimited) {
	                	player.field_70170_p.func_72956_a(player, "lantern:Lanternon", 0.7F, 1.0F);
	                	player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Lantern.LanternOn, 1));
	                	ItemLanternOn.setOilLevel(player.func_71045_bC(), Oil);
                	} else {
                		player.field_70170_p.func_72956_a(player, "lantern:Lanternoff", 0.7F, 1.0F);
                		Lantern.snw.sendTo(new TextMessageHandler("Out of fuel!"), player);
                	}
                }
                // Flashlights
                if (player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() == Lantern.FlashlightOn)) {
                	int Power = ItemFlashlightOn.getPowerLevel(player.func_71045_bC());
                	player.field_70170_p.func_72956_a(player, "lantern:Flashlightoff", 1.0F, 1.0F);
	                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Lantern.FlashlightOff, 1));
	                ItemFlashlightOff.setPowerLevel(player.func_71045_bC(), Power);
                } else
                if (player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() == Lantern.FlashlightOff)) {
                	int Power = ItemFlashlightOff.getPowerLevel(player.func_71045_bC());
                	if (Power != 0 || creative || unlimited) {
	                	player.field_70170_p.func_72956_a(player, "lantern:Flashlighton", 1.0F, 1.0F);
	                	player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Lantern.FlashlightOn, 1));
	                	ItemFlashlightOn.setPowerLevel(player.func_71045_bC(), Power);
                	} else {
	                	player.field_70170_p.func_72956_a(player, "lantern:Flashlightoff", 1.0F, 1.0F);
	                	Lantern.snw.sendTo(new TextMessageHandler("Out of power!"), player);
                	}
                }               
            }
        });
        return null; // no response in this case
    }
}
