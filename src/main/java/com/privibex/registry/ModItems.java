/*
 * Registers the logic modulator item, and on registerModItems adds a listener that puts that item
 * and three ModBlocks entries into item group class_7706.field_40198.
 */
package com.privibex.registry;

import com.privibex.PriviBex;
import com.privibex.items.LogicModulatorItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {

	/**
	 * Registered while ModItems is statically initialized, which happens by the time
	 * registerModItems first runs. Stacks of it hold at most one.
	 */
	public static final class_1792 LOGIC_MODULATOR = registerItem("logic_modulator",
			new LogicModulatorItem(new FabricItemSettings().maxCount(1)));

	private static void addItemsToRedstoneItemGroup(FabricItemGroupEntries entries) {
		entries.method_45421(LOGIC_MODULATOR);
		entries.method_45421(ModBlocks.MONITOR_BLOCK);
		entries.method_45421(ModBlocks.KEYBOARD_BLOCK);
		entries.method_45421(ModBlocks.NETWORK_ADAPTER_BLOCK);
	}

	private static class_1792 registerItem(String name, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960(PriviBex.MOD_ID, name), item);
	}

	public static void registerModItems() {
		PriviBex.LOGGER.info("Registering Mod Items for " + PriviBex.MOD_ID);

		// Only the listener is registered here. The ModBlocks fields are read when the listener
		// fires, not at this call.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).register(ModItems::addItemsToRedstoneItemGroup);
	}
}
