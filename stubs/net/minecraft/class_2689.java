// Stand-in for the game's StateManager and its builder.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public record class_2689<O, S>(S method_11664) {
    public static class class_2690<O, S> {
        final Map<class_2746, Boolean> values = new LinkedHashMap<>();

        public void method_11667(class_2746... properties) {
            // Duplicates overwrite; the game's builder rejects them.
            for (class_2746 property : properties) values.put(property, false);
        }
    }
}
