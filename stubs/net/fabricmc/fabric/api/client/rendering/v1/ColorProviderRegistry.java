// Stand-in for Fabric API's ColorProviderRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.*;

public class ColorProviderRegistry<T, P> {
    public interface BlockProvider { int getColor(class_2680 state, class_1937 world, class_2338 pos, int tintIndex); }
    public interface ItemProvider { int getColor(class_1799 stack, int tintIndex); }

    public static final ColorProviderRegistry<class_2248, BlockProvider> BLOCK = new ColorProviderRegistry<>();
    public static final ColorProviderRegistry<class_1935, ItemProvider> ITEM = new ColorProviderRegistry<>();

    private final Map<T, P> providers = new HashMap<>();

    @SafeVarargs
    public final void register(P provider, T... objects) {
        for (T object : objects) providers.put(object, provider);
    }

    public P get(T object) { return providers.get(object); }
}
