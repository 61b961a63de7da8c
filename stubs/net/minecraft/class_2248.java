// Stand-in for the game's Block.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    private final class_2689<class_2248, class_2680> stateManager;
    private class_2680 defaultState;
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) {
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        // Builds one state object; the game builds every property combination.
        stateManager = new class_2689<>(new class_2680(this, builder.values));
        defaultState = stateManager.method_11664();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
    public class_2689<class_2248, class_2680> method_9595() { return stateManager; }
    protected final void method_9590(class_2680 state) { defaultState = state; }
    public final class_2680 getDefaultState() { return defaultState; }
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return class_1269.field_5811; }
    /**
     * Null without a block item; the game gives air.
     */
    @Override public class_1792 method_8389() { return item; }
}
