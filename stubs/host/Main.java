// The start, doing the host's part: loads the mod, gives the items named to a survival player on the
// server and on the client, fires a server tick, a client tick and a HUD frame, and prints the results.
package host;

import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Main {
    public static void main(String[] args) throws Exception {
        Loader.load();
        class_3222 player = new class_3222();
        give(player, args);
        serverTick(player);
        class_310.method_1551().field_1724 = new class_746();
        give(class_310.method_1551().field_1724, args);
        List<String> draws = clientFrame();

        player.effects.values().forEach(System.out::println);
        System.out.println("flying " + player.abilities.field_7479 + ", allowFlying " + player.abilities.field_7478);
        draws.forEach(System.out::println);
    }

    /** Puts the player on a new server and fires one server tick. */
    public static void serverTick(class_3222 player) {
        MinecraftServer server = new MinecraftServer();
        server.method_3760().method_14571().add(player);
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(server));
    }

    /** Fires one client tick and one HUD frame, and gives back what was drawn. */
    public static List<String> clientFrame() {
        class_310 client = class_310.method_1551();
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
        class_332 context = new class_332(client);
        HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(context, 0));
        return context.draws;
    }

    /** Fills the main slots in order. */
    public static void give(class_1657 player, String... items) {
        for (int i = 0; i < items.length; i++) {
            player.inventory.field_7547.set(i, stack(items[i]));
        }
    }

    /** minecraft:iron_ingot*64, or a box with its contents: minecraft:shulker_box=minecraft:dirt*3,minecraft:diamond. */
    public static class_1799 stack(String item) {
        String[] boxAndContents = item.split("=", 2);
        String[] idAndCount = boxAndContents[0].split("\\*");
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(idAndCount[0])), count(idAndCount));
        if (boxAndContents.length > 1) {
            class_2499 items = new class_2499();
            for (String content : boxAndContents[1].split(",")) {
                String[] contentIdAndCount = content.split("\\*");
                items.add(new class_2487().put("id", contentIdAndCount[0])
                        .put("Count", (byte) count(contentIdAndCount)).put("Slot", (byte) items.size()));
            }
            stack.nbt = new class_2487().put("BlockEntityTag", new class_2487().put("Items", items));
        }
        return stack;
    }

    private static int count(String[] idAndCount) {
        return idAndCount.length > 1 ? Integer.parseInt(idAndCount[1]) : 1;
    }
}
