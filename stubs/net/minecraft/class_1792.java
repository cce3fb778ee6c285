// Stand-in for Minecraft's Item: known by its namespaced id, made by the item registry.
package net.minecraft;

public class class_1792 {
    final class_2960 id;

    class_1792(class_2960 id) {
        this.id = id;
    }

    public String method_7876() {
        return "item." + id.namespace() + "." + id.path();
    }

    @Override
    public String toString() {
        return id.path();
    }
}
