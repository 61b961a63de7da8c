// Stand-in for the game's BlockState.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<class_2746, Boolean> values) {
    /**
     * A missing property throws NullPointerException here and IllegalArgumentException in the
     * game.
     */
    public boolean method_11654(class_2746 property) { return values.get(property); }

    public class_2680 method_11657(class_2746 property, boolean value) {
        Map<class_2746, Boolean> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        values.forEach((property, value) -> text.append(' ').append(property.name()).append('=').append(value));
        return text.toString();
    }
}
