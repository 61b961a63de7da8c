/*
 * Client-only setup that colors monitor blocks in the world with the value stored in their
 * MonitorBlockEntity, and returns 0 for the monitor's item form.
 */
package com.privibex;

import com.privibex.blocks.MonitorBlockEntity;
import com.privibex.registry.ModBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_2586;

public class PriviBexClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ColorProviderRegistry.BLOCK.register((state, world, pos, tintIndex) -> {
            // World and position can be null here, so they are checked first. Without a monitor
            // entity at pos, the block falls back to 0.
            if (world != null && pos != null) {
                class_2586 be = world.method_8321(pos);
                if (be instanceof MonitorBlockEntity monitor) {
                    return monitor.getColor();
                }
            }
            return 0;
        }, ModBlocks.MONITOR_BLOCK);

        ColorProviderRegistry.ITEM.register((stack, tintIndex) -> {
            return 0;
        }, ModBlocks.MONITOR_BLOCK);
    }
}
