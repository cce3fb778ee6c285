/*
 * Checks the client HUD through the stub DrawContext, which records each draw as a string. A frame
 * gives a new client player the items, fires END_CLIENT_TICK and then the HUD listeners, and
 * returns the draws in order. Every test shares the class_310 singleton, so reset clears the
 * pause, hidden-HUD and mouse state beforehand.
 */
package ixnomex.daweight.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Loader;
import host.Main;
import java.util.List;
import net.minecraft.class_310;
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
        client.field_1729.x = 0;
        client.field_1729.y = 0;
    }

    /** Gives a new client player the items, then runs one client frame. */
    private List<String> frame(String... items) {
        client.field_1724 = new class_746();
        Main.give(client.field_1724, items);
        return Main.clientFrame();
    }

    @Test
    void hudShowsWeight() {
        // Three iron ingots are expected to show as 6 kg in green.
        assertEquals(List.of("texture daweight:textures/gui/weight_icon.png at 10,170 size 16x16",
                "text \"6 kg\" at 30,174 colour 00FF00"), frame("minecraft:iron_ingot*3"));
    }

    @Test
    void hudColourBandsAt200And300() {
        // Expects green up to 200, orange from 201 through 300, and red from 301.
        for (String[] band : new String[][] {{"200", "00FF00"}, {"201", "FFA500"}, {"300", "FFA500"}, {"301", "FF5555"}}) {
            assertEquals("text \"" + band[0] + " kg\" at 30,174 colour " + band[1], frame("minecraft:dirt*" + band[0]).get(1));
        }
    }

    @Test
    void hudKeepsWeightWhilePausedAndDrawsNothingWithoutPlayerOrWithHudHidden() {
        frame("minecraft:iron_ingot*3");
        client.paused = true;
        // While paused, the anvil frame is expected to still show the earlier 6 kg, not a new
        // total.
        assertEquals("text \"6 kg\" at 30,174 colour 00FF00", frame("minecraft:anvil").get(1));
        client.field_1690.field_1842 = true;
        assertEquals(List.of(), frame("minecraft:shulker_box=minecraft:anvil"));
        client.field_1690.field_1842 = false;
        client.field_1724 = null;
        // Calls clientFrame directly, because frame would create a player.
        assertEquals(List.of(), Main.clientFrame());
    }

    @Test
    void overlayShowsHalfTheBoxContents() {
        assertEquals(List.of("text \"70.4 kg\" at 364,186 colour 00FF00",
                "texture daweight:textures/gui/shulker_weight.png at 362,198 size 16x16"),
                frame("minecraft:shulker_box=minecraft:iron_ingot*64").subList(2, 4));
    }

    @Test
    void overlayDrawsNothingForEmptyBoxes() {
        // Only the icon and the weight text are drawn; there is no overlay.
        assertEquals(2, frame("minecraft:shulker_box").size());
    }

    @Test
    void tooltipOnlyWhileTheScaledMouseIsOverTheIcon() {
        // The mouse is in window pixels, and scale 2 maps 740,410 to 370,205, which lies inside
        // the 16x16 icon at 362,198.
        client.field_1729.x = 370 * 2;
        client.field_1729.y = 205 * 2;
        assertEquals("tooltip \"Weight contained in shulkers\" at 370,205",
                frame("minecraft:shulker_box=minecraft:dirt").get(4));
        // Unscaled, 370,205 becomes 185,102.5, which is off the icon, so no tooltip is drawn.
        client.field_1729.x = 370;
        client.field_1729.y = 205;
        assertEquals(4, frame("minecraft:shulker_box=minecraft:dirt").size());
    }
}
