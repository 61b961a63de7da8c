/*
 * Builds the one block entity type for monitor blocks and registers it under
 * privibex:monitor_block_entity. The result is kept in a static field that MonitorBlockEntity's
 * constructor passes to its superclass.
 */
package com.privibex.registry;

import com.privibex.PriviBex;
import com.privibex.blocks.MonitorBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * Null until registerBlockEntities runs, so no MonitorBlockEntity can be given a type before
     * then.
     */
    public static class_2591<MonitorBlockEntity> MONITOR_BLOCK_ENTITY;

    public static void registerBlockEntities() {
        MONITOR_BLOCK_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                new class_2960(PriviBex.MOD_ID, "monitor_block_entity"),
                FabricBlockEntityTypeBuilder.create(MonitorBlockEntity::new, ModBlocks.MONITOR_BLOCK).build());
    }
}
