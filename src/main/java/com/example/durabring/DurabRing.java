/*
 * Entry point that only logs at startup; it owns the mod ID and the logger the client code uses to
 * report HUD errors.
 */
package com.example.durabring;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DurabRing implements ModInitializer {
	public static final String MOD_ID = "durabring";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// No world-side logic needed.
		LOGGER.info("DurabRing initialized.");
	}
}
