// Stand-in for the game's PlayerEntity: prints and keeps the chat lines it receives.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
    public final List<class_2561> messages = new ArrayList<>();
    public boolean sneaking;
    public class_1799 held;

    public boolean method_5715() { return sneaking; }
    public class_1799 method_5998(class_1268 hand) { return held; }

    /**
     * Overlay is ignored; the game shows such messages above the hotbar.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
        System.out.println("[chat] " + message.string() + " (" + message.formatting() + ")");
    }
}
