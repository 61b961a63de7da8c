/*
 * Block with one boolean state, connected. Its default state is false, and each use by a player
 * flips it and sends chat messages describing the new state. State changes and messages happen
 * only when field_9236 is false, the case the monitor entity's own comment treats as the server.
 * Both branches return the same result.
 */
package com.privibex.blocks;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class NetworkAdapterBlock extends class_2248 {
    /**
     * Property named connected. It is added to the block's states in method_9515 and set in the
     * default state by the constructor.
     */
    public static final class_2746 CONNECTED = class_2746.method_11825("connected");

    public NetworkAdapterBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state has connected false, so the toggle in method_9534 begins from the
        // disconnected branch's opposite.
        this.method_9590(this.method_9595().method_11664().method_11657(CONNECTED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(CONNECTED);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand,
            class_3965 hit) {
        if (!world.field_9236) {
            // Toggle: true becomes false with one message, and false becomes true with two
            // messages. The chat text is fixed and does not depend on any real network state.
            boolean isConnected = state.method_11654(CONNECTED);
            if (isConnected) {
                world.method_8501(pos, state.method_11657(CONNECTED, false));
                player.method_7353(class_2561.method_43470("Network Adapter: Disconnected.").method_27692(class_124.field_1061), false);
            } else {
                world.method_8501(pos, state.method_11657(CONNECTED, true));
                player.method_7353(class_2561.method_43470("Network Adapter: Connection Established (127.0.0.1)")
                        .method_27692(class_124.field_1060), false);
                player.method_7353(
                        class_2561.method_43470("Gateway: Online | Latency: <1ms").method_27692(class_124.field_1080),
                        false);
            }
        }
        // Returned on both sides, whether or not the state changed.
        return class_1269.field_5812;
    }
}
