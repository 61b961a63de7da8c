// Stand-in for the game's AbstractBlock and its settings.
package net.minecraft;

public abstract class class_4970 {
    public static class class_2251 {}
}
