/*
 * Item used on blocks to pick two corners of a box and start a simulation over it. A sneaking use
 * stores the clicked position as that player's first corner. A normal use with a stored corner
 * checks the box volume, starts SimulationEngine over the box and then clears the corner. Corners
 * live in the item instance, keyed by player, so they carry over between uses only while the entry
 * remains in the weak map.
 */
package com.privibex.items;

import com.privibex.simulation.SimulationEngine;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;

public class LogicModulatorItem extends class_1792 {

    /**
     * Weak keys let an entry disappear once its player object is no longer referenced elsewhere.
     * One map is shared by every use of this item instance.
     */
    private final Map<class_1657, class_2338> firstPositions = new WeakHashMap<>();
    /**
     * Inclusive upper bound on the number of blocks in the box. For example, a 32 x 32 x 32 cube
     * is exactly 32768.
     */
    private static final int MAX_VOLUME = 32768;

    public LogicModulatorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        // Runs only when field_9236 is false, the side the monitor entity's comment treats as the
        // server. Other uses just return field_5812.
        if (!context.method_8045().field_9236) {
            class_1657 player = context.method_8036();
            class_2338 pos = context.method_8037();

            if (player != null) {
                // Read before the sneak check so the normal-use branch can use it. A sneaking use
                // replaces any stored corner.
                class_2338 firstPos = this.firstPositions.get(player);
                if (player.method_5715()) {
                    this.firstPositions.put(player, pos);
                    player.method_7353(
                            class_2561.method_43470("Logic Modulator: Position 1 set at " + pos.method_23854())
                                    .method_27692(class_124.field_1054),
                            false);
                } else {
                    if (firstPos != null) {

                        // Number of blocks in the selected box
                        double volume = (Math.abs((double) firstPos.method_10263() - pos.method_10263()) + 1)
                                * (Math.abs((double) firstPos.method_10264() - pos.method_10264()) + 1)
                                * (Math.abs((double) firstPos.method_10260() - pos.method_10260()) + 1);
                        // Coordinates are widened to double before subtracting, so differences and
                        // the product cannot overflow int. Each axis counts both ends. Corners
                        // (0,0,0) and (31,31,31) give 32*32*32 = 32768 and pass, while (0,0,0) and
                        // (32,31,31) give 33*32*32 = 33792 and are rejected.
                        if (volume > MAX_VOLUME) {
                            player.method_7353(class_2561.method_43470("Error: Area too large for simulation!")
                                    .method_27692(class_124.field_1061), false);
                            // Returns early, so the stored first corner stays and the player can
                            // pick a different second corner.
                            return class_1269.field_5814;
                        }

                        player.method_7353(
                                class_2561.method_43470("Logic Modulator: Position 2 set at " + pos.method_23854())
                                        .method_27692(class_124.field_1054),
                                false);
                        player.method_7353(class_2561.method_43470("Initializing HyperDrive Engine...")
                                .method_27692(class_124.field_1075), false);

                        // Any exception from scanning or starting the circuit is shown to the
                        // player and printed. The corner is cleared either way.
                        try {
                            SimulationEngine.getInstance().startSimulation(context.method_8045(), firstPos, pos);
                            player.method_7353(class_2561.method_43470("Simulation Running at GHz Speeds.")
                                    .method_27692(class_124.field_1060), false);
                        } catch (Exception e) {
                            player.method_7353(class_2561.method_43470("Simulation Failed: " + e.getMessage())
                                    .method_27692(class_124.field_1061), false);
                            e.printStackTrace();
                        }

                        // Cleared after success or failure, so the next normal use asks for a new
                        // first corner.
                        this.firstPositions.remove(player);
                    } else {
                        player.method_7353(class_2561.method_43470("Logic Modulator: Sneak-Right-Click to set Position 1 first.")
                                .method_27692(class_124.field_1080), false);
                    }
                }
            }
        }
        // Returned on every path except the oversized-box rejection.
        return class_1269.field_5812;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Use without a block target only wraps the held stack with class_1271.method_22427.
        // Corner picking happens only through method_7884.
        return class_1271.method_22427(user.method_5998(hand));
    }
}
