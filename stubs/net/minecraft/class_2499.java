// Stand-in for Minecraft's NbtList.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2487> {
    /**
     * Throws when out of range, where Minecraft's gives an empty compound.
     */
    public class_2487 method_10602(int index) {
        return get(index);
    }
}
