/*
 * Runs looping register-machine circuits on background threads and feeds their memory to monitor
 * blocks as colors. startSimulation scans the selected box for MonitorBlockEntity instances and
 * wraps them in a SimulatedCircuit keyed by the box's first corner. It stops any circuit already
 * under that key, then submits the new one to a cached thread pool. Each circuit loops until
 * shutdown: it steps a fixed instruction pattern, writes its memory words to its monitors, and
 * sleeps briefly every 1000 cycles. Shared state is the circuit map plus the atomic fields in each
 * circuit and monitor.
 */
package com.privibex.simulation;

import com.privibex.blocks.MonitorBlockEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import net.minecraft.class_1937;
import net.minecraft.class_2338;

public class SimulationEngine {
    private static final SimulationEngine INSTANCE = new SimulationEngine();

    /**
     * A cached pool gives each concurrently running circuit its own thread. Daemon threads do not
     * keep the JVM alive after other threads end.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "HyperDrive-Core-" + System.nanoTime());
        t.setDaemon(true);
        t.setPriority(Thread.MAX_PRIORITY);
        return t;
    });

    /**
     * Keyed by the value start.method_10062() returns. A selection with the same first corner
     * replaces the existing circuit, while boxes with different first corners run side by side
     * even when they overlap.
     */
    private final Map<class_2338, SimulatedCircuit> activeCircuits = new ConcurrentHashMap<>();

    private SimulationEngine() {
    }

    public static SimulationEngine getInstance() {
        return INSTANCE;
    }

    public void startSimulation(class_1937 world, class_2338 start, class_2338 end) {
        class_2338 origin = start.method_10062();
        // The old circuit is removed and told to stop, so its thread exits after finishing its
        // current cycle.
        if (activeCircuits.containsKey(origin)) {
            stopSimulation(origin);
        }

        System.out.println("[HyperDrive] Initializing Circuit at " + origin);

        // The scan runs on the calling thread before anything is stored or submitted, so an
        // exception here adds no entry.
        SimulatedCircuit circuit = buildCircuit(world, start, end);
        activeCircuits.put(origin, circuit);

        threadPool.submit(circuit);
    }

    public void stopSimulation(class_2338 origin) {
        SimulatedCircuit circuit = activeCircuits.remove(origin);
        if (circuit != null) {
            circuit.shutdown();
            System.out.println("[HyperDrive] Circuit at " + origin + " halted.");
        }
    }

    private SimulatedCircuit buildCircuit(class_1937 world, class_2338 start, class_2338 end) {
        List<MonitorBlockEntity> monitors = new ArrayList<>();
        // Min and max per axis let the loops work whichever corner was picked first.
        int minX = Math.min(start.method_10263(), end.method_10263());
        int minY = Math.min(start.method_10264(), end.method_10264());
        int minZ = Math.min(start.method_10260(), end.method_10260());
        int maxX = Math.max(start.method_10263(), end.method_10263());
        int maxY = Math.max(start.method_10264(), end.method_10264());
        int maxZ = Math.max(start.method_10260(), end.method_10260());

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    // Monitors are collected in x, then y, then z order, and that order decides
                    // which memory word each monitor shows.
                    if (world.method_8321(pos) instanceof MonitorBlockEntity monitor) {
                        monitors.add(monitor);
                    }
                }
            }
        }

        return new SimulatedCircuit(monitors);
    }

    private static class SimulatedCircuit implements Runnable {
        /**
         * Set to false by shutdown. The loop checks it once per cycle.
         */
        private final AtomicBoolean running = new AtomicBoolean(true);

        private final List<MonitorBlockEntity> peripherals;

        private final AtomicLong cycleCounter = new AtomicLong(0);
        private final int[] registers = new int[8];
        /**
         * 1024 words used as a ring. pc wraps to 0 after 1023, so later stores overwrite earlier
         * words.
         */
        private final int[] ram = new int[1024];
        private int pc = 0;

        public SimulatedCircuit(List<MonitorBlockEntity> peripherals) {
            this.peripherals = peripherals;
        }

        public void shutdown() {
            running.set(false);
        }

        @Override
        public void run() {
            System.out.println("[HyperDrive] Core Online. Frequency: Uncapped.");

            while (running.get()) {
                long cycle = cycleCounter.incrementAndGet();
                
                // Steps through a fixed four-instruction pattern
                int opcode = (int) (cycle % 4);
                // cycle starts at 1, so the first pass runs opcodes 1, 2, 3, 0. r1 = r0 = 0, then
                // r0 = 0 ^ 0xFF00 = 0xFF00, then ram[0] = 0xFF00, then r0 = 0xFF01. The next pass
                // XORs r0 back to 1, which is stored in ram[1].
                switch (opcode) {
                    case 0:
                        // The mask keeps r0 within 0 to 0xFFFFFF, so it wraps to 0 after 0xFFFFFF.
                        registers[0] = (registers[0] + 1) & 0xFFFFFF;
                        break;
                    case 1:
                        registers[1] = registers[0];
                        break;
                    case 2:
                        registers[0] ^= 0xFF00;
                        break;
                    case 3:
                        ram[pc] = registers[0];
                        pc = (pc + 1) % ram.length;
                        break;
                }

                // Monitor i shows ram[i], so only the first 1024 monitors receive a word. setColor
                // is called for each of them every cycle and queues an update only when the value
                // changes.
                for (int i = 0; i < peripherals.size(); i++) {
                    if (i < ram.length) {
                        peripherals.get(i).setColor(ram[i]);
                    }
                }

                // Pauses 1 ms every 1000 cycles. An interrupt restores the thread's flag and the
                // loop keeps going, so only shutdown ends it.
                if (cycle % 1000 == 0) {
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
    }
}
