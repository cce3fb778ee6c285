// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

/**
 * Only two effects here.
 */
public final class class_1294 {
    public static final class_1291 field_5909 = new class_1291("slowness");
    public static final class_1291 field_5913 = new class_1291("jump_boost");
}
