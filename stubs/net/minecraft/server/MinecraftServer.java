// Stand-in for the game's server: queues tasks for its own thread.
package net.minecraft.server;

import java.util.concurrent.ConcurrentLinkedQueue;

public class MinecraftServer {
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public void execute(Runnable task) { tasks.add(task); }
    public void runTasks() { for (Runnable task; (task = tasks.poll()) != null; ) task.run(); }
}
