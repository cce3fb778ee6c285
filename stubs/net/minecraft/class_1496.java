// Stand-in for Minecraft's AbstractHorseEntity: a horse, donkey or mule.
package net.minecraft;

public class class_1496 extends class_1309 {
}
