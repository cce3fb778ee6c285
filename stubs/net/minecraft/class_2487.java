// Stand-in for Minecraft's NbtCompound: named values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Returns this for chaining, unlike Minecraft's put, which returns the replaced element.
     */
    public class_2487 put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    /** An empty compound when absent. */
    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    public Object method_10580(String key) {
        return values.get(key);
    }
}
