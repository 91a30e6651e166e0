// Stand-in for the game's client player; keeps the last action-bar text.
package net.minecraft;

public class class_746 {
    private final class_1799 mainHand;
    public String actionBar;

    public class_746(class_1799 mainHand) { this.mainHand = mainHand; }

    public class_1799 method_6047() { return mainHand; }

    public void method_7353(class_2561 message, boolean actionBar) {
        System.out.println(message.getString());
        if (actionBar) this.actionBar = message.getString();
    }
}
