// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.class_1792;
import net.minecraft.class_2960;

public class ItemGroupEvents {
    public static class Event {
        private final List<Consumer<FabricItemGroupEntries>> listeners = new ArrayList<>();

        public void register(Consumer<FabricItemGroupEntries> listener) { listeners.add(listener); }
    }

    private static final Map<class_2960, Event> EVENTS = new HashMap<>();

    public static Event modifyEntriesEvent(class_2960 group) { return EVENTS.computeIfAbsent(group, g -> new Event()); }

    /**
     * Fabric API has no such method. Each call runs every listener on new entries.
     */
    public static List<class_1792> entries(class_2960 group) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        modifyEntriesEvent(group).listeners.forEach(listener -> listener.accept(entries));
        return entries.items;
    }
}
