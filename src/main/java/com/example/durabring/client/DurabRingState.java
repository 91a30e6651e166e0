/*
 * Holds the visibility flag shared by the tick and HUD callbacks; starts visible.
 */
package com.example.durabring.client;

public final class DurabRingState {
    private static boolean visible = true;
    private DurabRingState() {}
    public static boolean isVisible() { return visible; }
    public static void toggle() { visible = !visible; }
}
