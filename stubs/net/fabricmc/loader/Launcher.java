// Stand-in for Fabric Loader and the game loop; saves the last HUD frame as a PNG.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import javax.imageio.ImageIO;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

public class Launcher {
    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    public static void loadEntrypoints() throws Exception {
        Reader json = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"));
        JsonObject entrypoints = JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints");
        // Entries must be class-name strings with public no-argument constructors, and both arrays
        // must exist; Fabric Loader also takes adapter objects and method references, and allows
        // missing keys.
        for (JsonElement e : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(e)).onInitialize();
        for (JsonElement e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(e)).onInitializeClient();
    }

    // Arguments: damage, max damage, PNG file.
    public static void main(String[] args) throws Exception {
        loadEntrypoints();
        class_1799 stack = new class_1799(1, Integer.parseInt(args[0]), Integer.parseInt(args[1]));
        class_310 client = new class_310(new class_1041(), new class_746(stack));
        class_332 frame = null;
        for (int tick = 0; tick < 100; tick++) { // 5 seconds at 20 ticks a second
            GLFW.glfwPollEvents();
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            HudRenderCallback.EVENT.invoker().onHudRender(frame = new class_332(320, 240), null);
            Thread.sleep(50);
        }
        ImageIO.write(frame.image, "png", new File(args[2]));
        System.out.println("Saved the last frame to " + args[2]);
    }
}
