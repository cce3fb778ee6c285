// Stand-in for Minecraft's PlayerEntity: its inventory and flight flags.
package net.minecraft;

public class class_1657 extends class_1309 {
    public final class_1661 inventory = new class_1661();
    public final class_1656 abilities = new class_1656();
    /** How many times the flight flags were sent to the client. */
    public int abilityUpdates;

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public void method_7355() {
        abilityUpdates++;
    }
}
