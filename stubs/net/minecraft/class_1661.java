// Stand-in for Minecraft's PlayerInventory: 36 main slots, then 4 armour slots and the off hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = slots(36);
    public final List<class_1799> armorAndOffHand = slots(5);

    private static List<class_1799> slots(int size) {
        return new ArrayList<>(Collections.nCopies(size, class_1799.EMPTY));
    }

    public int method_5439() {
        return field_7547.size() + armorAndOffHand.size();
    }

    public class_1799 method_5438(int slot) {
        return slot < 36 ? field_7547.get(slot) : armorAndOffHand.get(slot - 36);
    }
}
