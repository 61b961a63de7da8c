/*
 * Block entity that holds one integer color for a monitor block. A simulation worker thread writes
 * the color through setColor, and the client color provider reads it through getColor. A change
 * made where field_9236 is false is handed to the executor from field_11863.method_8503(). That
 * task marks the entity changed and calls method_8413 for its position, and the value is saved and
 * loaded under the monitorColor key.
 */
package com.privibex.blocks;

import com.privibex.registry.ModBlockEntities;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class MonitorBlockEntity extends class_2586 {
    
    /**
     * Atomic because setColor runs on a simulation thread while getColor, saving and loading run
     * on other threads.
     */
    private final AtomicInteger color = new AtomicInteger(0);

    /**
     * Coalesces updates. Only the first change after a flush queues a task, and later changes just
     * overwrite color. The queued task sends whatever value is current when it runs.
     */
    private final AtomicBoolean updateQueued = new AtomicBoolean(false);
    
    private long lastUpdateTick = 0;

    public MonitorBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.MONITOR_BLOCK_ENTITY, pos, state);
    }

    public int getColor() {
        return color.get();
    }

    public void setColor(int newColor) {
        int oldColor = color.getAndSet(newColor);
        if (oldColor != newColor) {
            // Only the server pushes the change out to clients
            if (field_11863 != null && !field_11863.field_9236 && !updateQueued.getAndSet(true)) {
                field_11863.method_8503().execute(() -> {
                    // Cleared before sending, so a change that arrives during the send queues one
                    // more task instead of being dropped.
                    updateQueued.set(false);
                    method_5431();
                    field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
                });
            }
        }
    }

    @Override
    public void method_11007(class_2487 nbt) {
        // Written under monitorColor. method_11014 reads the same key back into color.
        nbt.method_10569("monitorColor", color.get());
        super.method_11007(nbt);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        color.set(nbt.method_10550("monitorColor"));
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887() {
        return method_38244();
    }
}
