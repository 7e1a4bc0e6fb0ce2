/*
 * Server-side proxy whose init, called from Lantern.init, does nothing.
 */
package com.welralor.lantern;

public class ServerProxy {
	public void init() {};
}
