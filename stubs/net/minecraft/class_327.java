// Stand-in for the game's text renderer.
package net.minecraft;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class class_327 {
    final Font font = new Font(Font.MONOSPACED, Font.PLAIN, 9);

    public int method_1727(String text) {
        // Widths come from an AWT font, not the game's glyphs.
        return (int) Math.ceil(font.getStringBounds(text, new FontRenderContext(null, false, false)).getWidth());
    }
}
