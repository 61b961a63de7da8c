// Stand-in for the game's Registry: maps ids to entries.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<String, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // Overwrites a taken id; the game rejects duplicates.
        registry.entries.put(id.toString(), entry);
        return entry;
    }

    public T get(String id) { return entries.get(id); }

    public String getId(T entry) {
        for (Map.Entry<String, T> e : entries.entrySet()) if (e.getValue() == entry) return e.getKey();
        return null;
    }
}
