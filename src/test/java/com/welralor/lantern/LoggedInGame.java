package com.welralor.lantern;

import com.welralor.lantern.client.TextHandler;
import com.welralor.lantern.common.TickHandler;

import host.Launcher;

import java.io.File;

import net.minecraftforge.fml.relauncher.Side;

/** The start the tests share. */
final class LoggedInGame {
	private LoggedInGame() {
	}

	/**
	 * The mod loaded on that side, its world loaded and the player logged in, with server ticks
	 * counted from 0 and no status text left from an earlier game.
	 */
	static Launcher start(Side side, File runDir) {
		Launcher host = new Launcher(side, runDir);
		host.loadMod(Lantern.class.getName());
		host.loadWorld();
		host.login();
		TickHandler.numTicks = 0;
		TextHandler.setText("");
		return host;
	}
}
