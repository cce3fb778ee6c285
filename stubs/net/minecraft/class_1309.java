// Stand-in for Minecraft's LivingEntity: keeps its status effects, one per kind.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public final Map<class_1291, class_1293> effects = new LinkedHashMap<>();

    /** Replaces any effect of the same kind. */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.type(), effect);
        return true;
    }

    public class_1293 method_6112(class_1291 type) {
        return effects.get(type);
    }

    public boolean method_6016(class_1291 type) {
        return effects.remove(type) != null;
    }
}
