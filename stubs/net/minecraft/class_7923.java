// Stand-in for Minecraft's Registries: the item registry alone, where any id makes an item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_7923 {
    public static final ItemRegistry field_41178 = new ItemRegistry();

    public static final class ItemRegistry {
        private final Map<class_2960, class_1792> items = new HashMap<>();

        public class_2960 method_10221(class_1792 item) {
            return item.id;
        }

        public class_1792 method_10223(class_2960 id) {
            return items.computeIfAbsent(id, class_1792::new);
        }
    }
}
