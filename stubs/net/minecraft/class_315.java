// Stand-in for Minecraft's GameOptions: the two flags the mod reads.
package net.minecraft;

public class class_315 {
    public boolean field_1842; // hudHidden (F1)
    public boolean field_1866; // debugEnabled (F3)
}
