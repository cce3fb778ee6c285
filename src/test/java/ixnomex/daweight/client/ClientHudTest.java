package ixnomex.daweight.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Loader;
import host.Main;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientHudTest {
    private final class_310 client = class_310.method_1551();

    @BeforeAll
    static void load() throws Exception {
        Loader.load();
    }

    @BeforeEach
    void reset() {
        client.paused = false;
        client.field_1690.field_1842 = false;
        client.field_1690.field_1866 = false;
        client.field_1729.x = 0;
        client.field_1729.y = 0;
    }

    /** Gives a new client player the items, then runs one client tick and one HUD frame. */
    private List<String> frame(String... items) {
        client.field_1724 = new class_746();
        Main.give(client.field_1724, items);
        return tickAndDraw();
    }

    private List<String> tickAndDraw() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        class_332 context = new class_332(client);
        HudRenderCallback.EVENT.invoker().onHudRender(context, 0);
        return context.draws;
    }

    @Test
    void hudShowsWeight() {
        assertEquals(List.of("texture daweight:textures/gui/weight_icon.png at 10,170 size 16x16",
                "text \"6 kg\" at 30,174 colour 00FF00"), frame("minecraft:iron_ingot*3"));
    }

    @Test
    void hudColourBandsAt200And300() {
        assertEquals("text \"200 kg\" at 30,174 colour 00FF00", frame("minecraft:dirt*200").get(1));
        assertEquals("text \"201 kg\" at 30,174 colour FFA500", frame("minecraft:dirt*201").get(1));
        assertEquals("text \"300 kg\" at 30,174 colour FFA500", frame("minecraft:dirt*300").get(1));
        assertEquals("text \"301 kg\" at 30,174 colour FF5555", frame("minecraft:dirt*301").get(1));
    }

    @Test
    void hudKeepsWeightWhilePausedAndDrawsNothingWithoutPlayerOrOnDebugScreen() {
        frame("minecraft:iron_ingot*3");
        client.paused = true;
        assertEquals("text \"6 kg\" at 30,174 colour 00FF00", frame("minecraft:anvil").get(1));
        client.field_1690.field_1866 = true;
        assertEquals(List.of(), frame("minecraft:anvil"));
        client.field_1690.field_1866 = false;
        client.field_1724 = null;
        assertEquals(List.of(), tickAndDraw());
    }

    @Test
    void overlayShowsHalfTheBoxContents() {
        assertEquals(List.of("text \"70.4 kg\" at 364,186 colour 00FF00",
                "texture daweight:textures/gui/shulker_weight.png at 362,198 size 16x16"),
                frame("minecraft:shulker_box=minecraft:iron_ingot*64").subList(2, 4));
    }

    @Test
    void overlayDrawsNothingForEmptyBoxesOrWithHudHidden() {
        assertEquals(2, frame("minecraft:shulker_box", "minecraft:red_shulker_box").size());
        client.field_1690.field_1842 = true;
        assertEquals(2, frame("minecraft:shulker_box=minecraft:iron_ingot*64").size());
    }

    @Test
    void tooltipOnlyWhileTheScaledMouseIsOverTheIcon() {
        client.field_1729.x = 370 * 2;
        client.field_1729.y = 205 * 2;
        assertEquals("tooltip \"Weight contained in shulkers\" at 370,205",
                frame("minecraft:shulker_box=minecraft:dirt").get(4));
        client.field_1729.x = 370;
        client.field_1729.y = 205;
        assertEquals(4, frame("minecraft:shulker_box=minecraft:dirt").size());
    }
}
