/*
 * Creates the mod's three blocks once, when the class is initialized. Each goes into the block
 * registry under the mod's namespace, and a block item with the same id goes into the item
 * registry. registerModBlocks only logs, but calling it loads the class and so runs these
 * registrations.
 */
package com.privibex.registry;

import com.privibex.PriviBex;
import com.privibex.blocks.MonitorBlock;
import com.privibex.blocks.NetworkAdapterBlock;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlocks {

	public static final class_2248 MONITOR_BLOCK = registerBlock("monitor_block",
			new MonitorBlock(FabricBlockSettings.create()));
	public static final class_2248 KEYBOARD_BLOCK = registerBlock("keyboard_block",
			new class_2248(FabricBlockSettings.create()));
	public static final class_2248 NETWORK_ADAPTER_BLOCK = registerBlock("network_adapter_block",
			new NetworkAdapterBlock(FabricBlockSettings.create()));

	private static class_2248 registerBlock(String name, class_2248 block) {
		class_2960 id = new class_2960(PriviBex.MOD_ID, name);
		// The item is registered before the block, and both use one id, so monitor_block becomes
		// MOD_ID:monitor_block in both registries.
		class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new FabricItemSettings()));
		return class_2378.method_10230(class_7923.field_41175, id, block);
	}

	public static void registerModBlocks() {
		PriviBex.LOGGER.info("Registering Mod Blocks for " + PriviBex.MOD_ID);
	}
}
