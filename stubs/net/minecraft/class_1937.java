// Stand-in for the game's World: holds block states and block entities.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public final boolean field_9236;
    public final Map<class_2338, class_2680> states = new ConcurrentHashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new ConcurrentHashMap<>();
    public final MinecraftServer server = new MinecraftServer();

    public class_1937(boolean isClient) { field_9236 = isClient; }
    public MinecraftServer method_8503() { return server; }
    /**
     * Unset positions give null here; the game gives air.
     */
    public class_2680 getBlockState(class_2338 pos) { return states.get(pos); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    /**
     * Does nothing; the game notifies clients and renderers.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}

    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.block() instanceof class_2343 provider) addBlockEntity(provider.method_10123(pos, state));
        return true;
    }

    public void addBlockEntity(class_2586 blockEntity) {
        blockEntity.field_11863 = this;
        blockEntities.put(blockEntity.field_11867, blockEntity);
    }
}
