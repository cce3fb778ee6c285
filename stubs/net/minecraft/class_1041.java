// Stand-in for Minecraft's Window: its scaled size and GUI scale, an 854x480 window at scale 2.
package net.minecraft;

public class class_1041 {
    public int scaledWidth = 427;
    public int scaledHeight = 240;
    public double scaleFactor = 2;

    public int method_4502() {
        return scaledHeight;
    }

    public double method_4495() {
        return scaleFactor;
    }
}
