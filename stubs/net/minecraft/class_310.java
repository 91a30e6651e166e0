// Stand-in for the game client.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    private final class_1041 window;
    public class_746 field_1724;
    public class_315 field_1690 = new class_315();
    public class_437 field_1755;
    public class_327 field_1772 = new class_327();

    public class_310(class_1041 window, class_746 player) {
        // The window may be null here; the game's client always creates one.
        this.window = window;
        field_1724 = player;
        instance = this;
    }

    public static class_310 method_1551() { return instance; }
    public class_1041 method_22683() { return window; }
}
