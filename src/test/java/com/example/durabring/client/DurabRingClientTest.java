package com.example.durabring.client;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

class DurabRingClientTest {
    /**
     * Registering adds to static events, so loading per test would add every listener again.
     */
    @BeforeAll
    static void load() throws Exception { Launcher.loadEntrypoints(); }

    static class_310 client(int count, int damage) {
        return new class_310(null, new class_746(new class_1799(count, damage, 1000)));
    }

    static class_332 render() {
        class_332 frame = new class_332(320, 240);
        HudRenderCallback.EVENT.invoker().onHudRender(frame, null);
        return frame;
    }

    /**
     * A point on the ring's top; 0 there means the ring was not drawn.
     */
    static int top() { return render().image.getRGB(160, 110); }

    /**
     * True if any pixel in rows 134 to 239 is exactly opaque 0xFFFF5555.
     */
    static boolean label(class_332 frame) {
        return Arrays.stream(frame.image.getRGB(0, 134, 320, 106, null, 0, 320)).anyMatch(p -> p == 0xFFFF5555);
    }

    @Test
    void ring() {
        client(1, 250);
        class_332 frame = render();
        // 0.75: halfway from yellow CCCC22 to green 33EE33, channels truncated
        for (int y = 107; y <= 110; y++) assertEquals(0xFF7FDD2A, frame.image.getRGB(160, y));
        assertEquals(0xFF7FDD2A, frame.image.getRGB(160, 132)); // 180°
        assertEquals(0, frame.image.getRGB(152, 112)); // 315°
        assertFalse(label(frame));
    }

    @Test
    void lowDurability() {
        client(1, 950);
        class_332 frame = render();
        // 0.05: a tenth of the way from red CC2222 to yellow CCCC22
        assertEquals(0xFFCC3322, frame.image.getRGB(160, 110));
        assertTrue(label(frame));
    }

    // Holds V over five ticks; gives what the action bar was told.
    static String pressV(class_310 client) throws Exception {
        Robot robot = new Robot();
        robot.keyPress(KeyEvent.VK_V);
        String said = "";
        for (int t = 0; t < 8; t++) {
            if (t == 5) robot.keyRelease(KeyEvent.VK_V);
            Thread.sleep(50);
            GLFW.glfwPollEvents();
            // Cleared every tick so each message is appended once; a second toggle in one press
            // would add a second text and fail the equality checks.
            client.field_1724.actionBar = null;
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            if (client.field_1724.actionBar != null) said += client.field_1724.actionBar;
        }
        return said;
    }

    @Test
    void toggle() throws Exception {
        // Only this client has a window; the windowless client at the end must get no message.
        class_310 client = new class_310(new class_1041(), new class_746(new class_1799(1, 250, 1000)));
        assertEquals("DurabRing: OFF", pressV(client));
        assertEquals(0, top());
        assertEquals("DurabRing: ON", pressV(client));
        assertNotEquals(0, top());
        client.field_1755 = new class_437(); // typing in chat
        assertEquals("", pressV(client));
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client = client(1, 250)); // no window
        assertNull(client.field_1724.actionBar);
        // Still shown: the on state set by the second press carries over to a new client.
        assertNotEquals(0, top());
    }

    @Test
    void hiddenWithoutPlayerInF3OrScreenOrWithoutDamageableItem() {
        // Each client(...) replaces the last, so every pair below checks one hiding condition
        // alone.
        client(1, 250).field_1724 = null;
        assertEquals(0, top());
        client(1, 250).field_1690.field_1842 = true;
        assertEquals(0, top());
        client(1, 250).field_1755 = new class_437();
        assertEquals(0, top());
        client(0, 250);
        assertEquals(0, top());
        // Max damage 0 makes method_7963 false, so the stack is not damageable.
        new class_310(null, new class_746(new class_1799(1, 100, 0)));
        assertEquals(0, top());
    }

    @Test
    void renderFailureStaysInCallback() {
        client(1, 950).field_1772 = null; // the label needs the text renderer
        // Damage 950 makes the label draw, which reaches the null renderer; the error must not
        // escape the HUD callback.
        assertDoesNotThrow(DurabRingClientTest::render);
    }
}
