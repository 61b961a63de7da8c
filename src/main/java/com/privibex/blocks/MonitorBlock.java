/*
 * A block whose every placed copy gets its own MonitorBlockEntity, built by the block-entity
 * factory from that copy's position and state.
 */
package com.privibex.blocks;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class MonitorBlock extends class_2248 implements class_2343 {
    public MonitorBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new MonitorBlockEntity(pos, state);
    }
}
