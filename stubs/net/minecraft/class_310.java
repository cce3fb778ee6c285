// Stand-in for Minecraft's MinecraftClient: the one client, whose state a run sets.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724; // player, null outside a world
    public boolean paused;
    public final class_315 field_1690 = new class_315();
    public final class_1041 window = new class_1041();
    public final class_327 field_1772 = new class_327();
    public final class_312 field_1729 = new class_312();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public boolean method_1493() {
        return paused;
    }

    public class_1041 method_22683() {
        return window;
    }
}
