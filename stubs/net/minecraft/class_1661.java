// Stand-in for Minecraft's PlayerInventory: 36 main slots, then 4 armour slots and the off hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = slots(36);
    public final List<class_1799> armor = slots(4);
    public final List<class_1799> offHand = slots(1);

    private static List<class_1799> slots(int size) {
        return new ArrayList<>(Collections.nCopies(size, class_1799.EMPTY));
    }

    public int method_5439() {
        return field_7547.size() + armor.size() + offHand.size();
    }

    public class_1799 method_5438(int slot) {
        if (slot < 36) return field_7547.get(slot);
        return slot < 40 ? armor.get(slot - 36) : offHand.get(slot - 40);
    }
}
