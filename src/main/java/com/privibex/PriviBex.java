/*
 * Server-side and client-side entry point that logs a startup message and then runs three
 * registration steps: blocks, then items, then block entities.
 */
package com.privibex;

import com.privibex.registry.ModBlockEntities;
import com.privibex.registry.ModBlocks;
import com.privibex.registry.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PriviBex implements ModInitializer {
    public static final String MOD_ID = "privibex";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Redstone HyperDrive Mod");

        ModBlocks.registerModBlocks();

        ModItems.registerModItems();

        // registerBlockEntities reads ModBlocks.MONITOR_BLOCK, so block registration runs before
        // it.
        ModBlockEntities.registerBlockEntities();
    }
}
