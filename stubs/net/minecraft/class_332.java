// Stand-in for Minecraft's DrawContext: draws nothing, but records each draw in order, and a texture
// that is not on the classpath at assets/<namespace>/<path> as missing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> draws = new ArrayList<>();
    private final class_310 client;

    public class_332(class_310 client) {
        this.client = client;
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
        boolean found = class_332.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null;
        draws.add((found ? "" : "missing ") + "texture " + texture + " at " + x + "," + y + " size " + width + "x" + height);
    }

    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        draws.add(String.format("text \"%s\" at %d,%d colour %06X", text, x, y, color));
        // Returns x unchanged, where Minecraft's drawText returns the x just past the drawn text.
        return x;
    }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return method_51433(renderer, text.toString(), x, y, color, shadow);
    }

    public void method_51438(class_327 renderer, class_2561 text, int x, int y) {
        draws.add("tooltip \"" + text + "\" at " + x + "," + y);
    }

    public int method_51421() {
        return client.window.scaledWidth;
    }

    public int method_51443() {
        return client.window.scaledHeight;
    }
}
