// Stand-in for the game's Formatting.
package net.minecraft;

public enum class_124 {
    field_1061("red"), field_1060("green"), field_1080("gray"), field_1054("yellow"), field_1075("aqua");

    private final String name;
    class_124(String name) { this.name = name; }
    /**
     * Name, not Formatting's § code.
     */
    @Override public String toString() { return name; }
}
