// Stand-in for the game's draw context, over an image of the scaled screen.
package net.minecraft;

import java.awt.*;
import java.awt.image.BufferedImage;

public class class_332 {
    public final BufferedImage image;
    private final Graphics2D g;

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
    }

    public int method_51421() { return image.getWidth(); }
    public int method_51443() { return image.getHeight(); }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        g.setColor(new Color(argb, true));
        // Swapped corners fill nothing here; the game's fill swaps them first.
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void method_27535(class_327 font, class_2561 text, int x, int y, int argb) {
        g.setColor(new Color(argb, true));
        g.setFont(font.font);
        g.drawString(text.getString(), x, y + g.getFontMetrics().getAscent());
    }
}
