/*
 * Draws a ring around the screen centre showing the fraction of durability left on the stack from
 * method_6047, and lets the V key switch it on and off. A tick callback polls the key and flips
 * the shared flag in DurabRingState once per press. The HUD callback reads that flag every frame,
 * computes remaining = 1 - dmg/maxDmg, and plots the arc pixel by pixel in a colour from
 * colorForRemaining.
 */
package com.example.durabring.client;

import com.example.durabring.DurabRing;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.lwjgl.glfw.GLFW;

public class DurabRingClient implements ClientModInitializer {
    private static final int TOGGLE_KEY = GLFW.GLFW_KEY_V;
    /**
     * Key state from the previous tick; a toggle fires only on the up-to-down transition, so
     * holding V flips the flag once.
     */
    private static boolean wasDown = false;

    @Override
    public void onInitializeClient() {
        // === Keybind: toggle visibility (edge-detected) ===
        ClientTickEvents.END_CLIENT_TICK.register((class_310 client) -> {
            // The GLFW window handle is only available once this is non-null, so polling is
            // skipped until then.
            if (client.method_22683() == null) return;
            long handle = client.method_22683().method_4490();
            boolean down = GLFW.glfwGetKey(handle, TOGGLE_KEY) == GLFW.GLFW_PRESS;
            // The field_1755 check matches the HUD's screen check, so pressing V while a screen is
            // open does not toggle.
            if (down && !wasDown && client.field_1755 == null) {
                DurabRingState.toggle();
                if (client.field_1724 != null) {
                    String s = DurabRingState.isVisible() ? "ON" : "OFF";
                    client.field_1724.method_7353(class_2561.method_43470("DurabRing: " + s), true); // action bar
                }
            }
            // Updated even when the toggle was suppressed, so a key still held after a screen
            // closes does not fire late.
            wasDown = down;
        });

        HudRenderCallback.EVENT.register((class_332 ctx, class_9779 tc) -> {
            try {
                if (!DurabRingState.isVisible()) return;

                class_310 mc = class_310.method_1551();
                if (mc == null || mc.field_1724 == null) return;

                // Hide if debug overlay (F3) is shown
                if (mc.field_1690 != null && mc.field_1690.field_1842) return;
                // Hide if a screen is open (inventory, chat, etc.)
                if (mc.field_1755 != null) return;

                class_1799 stack = mc.field_1724.method_6047();
                if (stack == null || stack.method_7960()) return;
                if (!stack.method_7963()) return;

                int maxDmg = stack.method_7936();
                // Guards the division below against zero.
                if (maxDmg <= 0) return;

                int dmg = stack.method_7919();
                // For example, dmg 25 of maxDmg 100 gives 0.75.
                float remaining = 1f - (float) dmg / maxDmg; // 1 = full, 0 = broken
                // Clamping keeps the arc and colour in range if dmg is negative or exceeds maxDmg.
                if (remaining < 0f) remaining = 0f;
                if (remaining > 1f) remaining = 1f;

                int screenW = ctx.method_51421();
                int screenH = ctx.method_51443();
                int cx = screenW / 2;
                int cy = screenH / 2;

                // === Ring geometry ===
                int innerR = 10;
                int outerR = 13;

                // Color ramp: green -> yellow -> red
                int color = colorForRemaining(remaining);

                // Draw the filled arc
                // 96 steps put one sample every 3.75 degrees, so the arc grows in those
                // increments.
                int steps = 96;
                // With remaining 0.75, endAngle is 270, so samples i = 0..71 (i * 3.75 < 270) are
                // drawn.
                double endAngle = 360.0 * remaining; // fill amount

                for (int i = 0; i < steps; i++) {
                    double angDeg = i * (360.0 / steps);
                    // Shifting by -90 starts the arc at the top; since screen y grows downward,
                    // increasing angle runs clockwise.
                    double angRad = Math.toRadians(angDeg - 90.0); // 0°=top, CW
                    double cosA = Math.cos(angRad);
                    double sinA = Math.sin(angRad);

                    boolean filled = angDeg < endAngle;

                    // 2D stroke between innerR..outerR (makes it look like a band), only inside the fill region
                    if (filled) {
                        // Each sample plots four 1x1 pixels at radii 10 to 13, forming the band.
                        for (int r = innerR; r <= outerR; r++) {
                            int px = cx + (int) Math.round(cosA * r);
                            int py = cy + (int) Math.round(sinA * r);
                            ctx.method_25294(px, py, px + 1, py + 1, color);
                        }
                    }
                }


                // Small percent under the ring when ≤10%
                if (remaining <= 0.10f) {
                    // For example, 0.07 gives "7%"; a broken item shows "0%".
                    int pct = Math.round(remaining * 100f);
                    String label = pct + "%";
                    int textW = mc.field_1772.method_1727(label);
                    int tx = cx - textW / 2;
                    // Places the label 4 pixels below the outer edge of the ring.
                    int ty = cy + outerR + 4;
                    ctx.method_27535(mc.field_1772, class_2561.method_43470(label), tx, ty, 0xFFFF5555);
                }

            } catch (Throwable t) {
                DurabRing.LOGGER.error("DurabRing HUD render failed", t);
            }
        });
    }

    /**
     * Map remaining [0..1] to color:
     * 1.0 → bright green (0x33EE33)
     * 0.5 → yellow      (0xCCCC22)
     * 0.0 → red         (0xCC2222)
     */
    private static int colorForRemaining(float p) {
        p = Math.max(0f, Math.min(1f, p));

        int r, g, b;
        if (p >= 0.5f) {
            // Yellow (204,204,34) → Green (51,238,51)
            float t = (p - 0.5f) / 0.5f;
            // For p = 0.75, t = 0.5 gives r = 127, g = 221, b = 42, since the int casts truncate.
            r = (int) (204 + (51 - 204) * t);  // 204 → 51
            g = (int) (204 + (238 - 204) * t); // 204 → 238
            b = (int) (34 + (51 - 34) * t);    // 34 → 51
        } else {
            // Red (204,34,34) → Yellow (204,204,34)
            float t = p / 0.5f;
            r = 204;
            g = (int) (34 + (204 - 34) * t);   // 34 → 204
            b = 34;
        }
        // Packs ARGB with alpha 0xFF, so the ring is fully opaque.
        return (0xFF << 24) | (r << 16) | (g << 8) | b;
    }
}
