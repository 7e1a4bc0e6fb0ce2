/*
 * Shows one short message in the HUD at a time. setText replaces the text and resets counter. tick
 * counts client ticks while text is non-empty, and renderText draws the text 80 pixels above the
 * bottom at half the screen width until counter reaches 60, then clears it. All state is static,
 * so every instance shares it.
 */
package com.welralor.lantern.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class TextHandler extends GuiScreen
{	
	public static String text = new String();
	public static int counter = 0;
	
	@SubscribeEvent
	public void tick(TickEvent.ClientTickEvent event)
	{
		if(event.phase.equals(TickEvent.Phase.START))
		{
			if(!text.isEmpty())
			{
				counter++;
			}
		}
	}
	
	@SubscribeEvent
	public void renderText(RenderGameOverlayEvent.Post event)
    {
        if(event.type == RenderGameOverlayEvent.ElementType.TEXT)
        {
        	int posX = event.resolution.func_78326_a() / 2;
    		int posY = event.resolution.func_78328_b() - 80;
    		
        	if(!text.isEmpty())
        	{
        		// The clearing happens in the render pass, not in tick, so the text can stay up
        		// briefly past 60 if no overlay is drawn.
        		if(counter >= 60)
            	{
            		text = new String();
            		counter = 0;
            	}
            	else
            	{
            		func_73732_a(Minecraft.func_71410_x().field_71466_p, EnumChatFormatting.WHITE + text, posX, posY, 0);
            	}
        	}
        }
    }

	public static void setText(String textToDisplay)
	{
		counter = 0;
		text = textToDisplay;
	}
}
