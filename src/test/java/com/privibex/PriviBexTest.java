/*
 * JUnit tests that start the mod's common and client initializers once, then drive its blocks, the
 * logic modulator item and the simulation engine through the stubbed world and player. They check
 * registry contents, chat lines, block states, monitor colours and NBT round trips. JUnit builds a
 * new instance for each test, so each test gets its own world and player. Each simulation test
 * stops its origin in a finally block, so a failing assertion still stops the run it started.
 */
package com.privibex;

import static org.junit.jupiter.api.Assertions.*;

import com.privibex.blocks.MonitorBlockEntity;
import com.privibex.blocks.NetworkAdapterBlock;
import com.privibex.registry.ModBlocks;
import com.privibex.registry.ModItems;
import com.privibex.simulation.SimulationEngine;
import java.time.Duration;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PriviBexTest {
    /**
     * The false argument makes this a server-side world, unlike the client world built in the
     * network adapter test.
     */
    private final class_1937 world = new class_1937(false);
    private final class_1657 player = new class_1657();
    private final SimulationEngine engine = SimulationEngine.getInstance();

    @BeforeAll
    static void initialize() {
        new PriviBex().onInitialize();
        new PriviBexClient().onInitializeClient();
    }

    /**
     * Places at y 0 and returns the block entity that the placement created.
     */
    private MonitorBlockEntity monitor(int x, int z) {
        world.method_8501(new class_2338(x, 0, z), ModBlocks.MONITOR_BLOCK.getDefaultState());
        return (MonitorBlockEntity) world.method_8321(new class_2338(x, 0, z));
    }

    /**
     * Sets sneaking first because the asserted chat shows that a sneaking use sets Position 1 and
     * a normal use sets Position 2.
     */
    private class_1269 useModulator(int x, int y, int z, boolean sneaking) {
        player.sneaking = sneaking;
        return ModItems.LOGIC_MODULATOR.method_7884(new class_1838(world, player, new class_2338(x, y, z)));
    }

    private List<String> chat() {
        // Compares text only, ignoring formatting.
        return player.messages.stream().map(class_2561::string).toList();
    }

    @Test
    void registersBlocksAndItemAndFillsRedstoneTab() {
        // The first id is the item, so skip(1) leaves the three block ids checked against the
        // block registry.
        List<String> ids = List.of("privibex:logic_modulator", "privibex:monitor_block", "privibex:keyboard_block",
                "privibex:network_adapter_block");
        assertEquals(List.of(ModBlocks.MONITOR_BLOCK, ModBlocks.KEYBOARD_BLOCK, ModBlocks.NETWORK_ADAPTER_BLOCK),
                ids.stream().skip(1).map(class_7923.field_41175::get).toList());
        // The whole redstone tab must match in this order, with the modulator ahead of the three
        // block items.
        assertEquals(ids, ItemGroupEvents.entries(class_7706.field_40198).stream().map(class_7923.field_41178::getId).toList());
    }

    @Test
    void networkAdapterTogglesOnServerOnly() {
        class_2338 pos = new class_2338(0, 0, 0);
        // Runs once on a server world and once on a client world (true). The two uses expect
        // connected to be true and then false, but on the client it must stay false throughout.
        for (class_1937 w : List.of(world, new class_1937(true))) {
            w.method_8501(pos, ModBlocks.NETWORK_ADAPTER_BLOCK.getDefaultState());
            for (boolean connected : new boolean[] {true, false}) {
                class_2680 state = w.getBlockState(pos);
                // Both sides must return SUCCESS even when the state does not change.
                assertEquals(class_1269.field_5812, state.block().method_9534(state, w, pos, player, class_1268.field_5808, null));
                assertEquals(connected && !w.field_9236, w.getBlockState(pos).method_11654(NetworkAdapterBlock.CONNECTED));
            }
        }
        // Only the server world's uses add chat: two lines on connect and one on disconnect.
        assertEquals(List.of("Network Adapter: Connection Established (127.0.0.1)", "Gateway: Online | Latency: <1ms",
                "Network Adapter: Disconnected."), chat());
    }

    @Test
    void logicModulatorStartsSimulationOverItsBoxAndRefusesLargeBoxes() throws InterruptedException {
        // The box from (0,0,0) to (1,0,1) covers first and second, while outside at (5,5) lies
        // beyond it.
        MonitorBlockEntity first = monitor(0, 0), second = monitor(1, 1), outside = monitor(5, 5);
        useModulator(0, 0, 0, true);
        class_1657 other = new class_1657();
        // A different player gets the Position 1 prompt, so the first player's selection must not
        // carry over to other players.
        ModItems.LOGIC_MODULATOR.method_7884(new class_1838(world, other, new class_2338(1, 0, 1)));
        assertEquals("Logic Modulator: Sneak-Right-Click to set Position 1 first.", other.messages.get(0).string());
        try {
            assertEquals(class_1269.field_5812, useModulator(1, 0, 1, false));
            assertEquals(List.of("Logic Modulator: Position 1 set at 0, 0, 0", "Logic Modulator: Position 2 set at 1, 0, 1",
                    "Initializing HyperDrive Engine...", "Simulation Running at GHz Speeds."), chat());
            // Colours change after a delay, so the test waits before reading them; 0 means the
            // simulation never touched that monitor.
            Thread.sleep(100);
            assertNotEquals(0, first.getColor());
            assertNotEquals(0, second.getColor());
            assertEquals(0, outside.getColor());
        } finally {
            engine.stopSimulation(new class_2338(0, 0, 0));
        }
        useModulator(0, 0, 0, true);
        // Corners 1023 apart make a box 1024 blocks wide on each axis, which must be refused with
        // FAIL within 5 seconds instead of being simulated.
        assertEquals(class_1269.field_5814,
                assertTimeoutPreemptively(Duration.ofSeconds(5), () -> useModulator(1023, 1023, 1023, false)));
        // Index 5 follows the four earlier lines and the new Position 1 line at index 4.
        assertEquals("Error: Area too large for simulation!", chat().get(5));
    }

    @Test
    void restartAtSameOriginHaltsFirstCircuit() throws InterruptedException {
        // The monitor at (10,10) sits at the origin; the one at (11,11) is inside only the first
        // box.
        monitor(10, 10);
        MonitorBlockEntity onlyFirst = monitor(11, 11);
        class_2338 origin = new class_2338(10, 0, 10);
        try {
            engine.startSimulation(world, origin, new class_2338(11, 0, 11));
            Thread.sleep(50);
            // The restart uses the same origin with a one-block box, which must stop the first
            // circuit.
            engine.startSimulation(world, origin, origin);
            Thread.sleep(50);
            // The colour must be non-zero from the first run and unchanged 50 ms later, which
            // shows nothing is still updating it.
            int color = onlyFirst.getColor();
            assertNotEquals(0, color);
            Thread.sleep(50);
            assertEquals(color, onlyFirst.getColor());
        } finally {
            engine.stopSimulation(origin);
        }
    }

    @Test
    void monitorColourIsSavedSentAndTinted() {
        MonitorBlockEntity monitor = monitor(0, 0);
        monitor.setColor(0x123456);
        class_2338 pos = new class_2338(0, 0, 0);
        class_2680 state = world.getBlockState(pos);
        class_2487 saved = new class_2487();
        monitor.method_11007(saved);
        // Both the saved NBT and the update packet's NBT must load into a fresh block entity with
        // the same colour. The cast goes through Object because the packet is typed as the generic
        // packet interface.
        for (class_2487 nbt : List.of(saved, ((class_2622) (Object) monitor.method_38235()).nbt())) {
            MonitorBlockEntity loaded = new MonitorBlockEntity(pos, state);
            loaded.method_11014(nbt);
            assertEquals(0x123456, loaded.getColor());
        }
        ColorProviderRegistry.BlockProvider tint = ColorProviderRegistry.BLOCK.get(ModBlocks.MONITOR_BLOCK);
        assertEquals(0x123456, tint.getColor(state, world, pos, 0));
        // Without a world or a position, the tint provider must give 0.
        assertEquals(0, tint.getColor(state, null, pos, 0));
        assertEquals(0, tint.getColor(state, world, null, 0));
    }
}
