/*
 * Checks the server-side weight rules by driving the stub host directly. Loader.load registers the
 * mod's listeners once for the whole class. Each test then fills a player's main slots with
 * Main.give, fires one END_SERVER_TICK through Main.serverTick, and reads the player's effect map
 * or flight flags. The assertions fix the weight thresholds, the slowness levels and the handling
 * of shulker boxes, game modes, vehicles and effects from other sources.
 */
package ixnomex.daweight;

import static net.minecraft.class_1294.field_5909;
import static net.minecraft.class_1294.field_5913;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Loader;
import host.Main;
import java.util.Map;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1496;
import net.minecraft.class_1934;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DaweightTest {
    @BeforeAll
    static void load() throws Exception {
        // Loader ignores repeat calls, so the listeners are not registered twice when both test
        // classes run in one JVM.
        Loader.load();
    }

    /** Gives the player the items and runs one server tick. */
    private static class_3222 tick(class_3222 player, String... items) {
        // give overwrites slots from 0 onward and leaves the later slots as they are, so a second
        // tick with one item replaces only slot 0.
        Main.give(player, items);
        // serverTick builds a new server each time, so its player list holds only this player.
        Main.serverTick(player);
        return player;
    }

    /**
     * Returns null rather than 0 when the effect is absent, so the asserts can tell no slowness
     * apart from amplifier 0.
     */
    private static Integer amplifier(class_1309 entity, class_1291 type) {
        class_1293 effect = entity.effects.get(type);
        return effect == null ? null : effect.amplifier();
    }

    private static Integer slowness(String... items) {
        // Each call uses a fresh survival player, so no effect from an earlier call carries over.
        return amplifier(tick(new class_3222(), items), field_5909);
    }

    @Test
    void serverTickSlowsAndGroundsHeavyPlayer() {
        class_3222 player = new class_3222();
        // Both flight flags start set; the test expects the heavy tick to clear them and to send
        // exactly one abilities update.
        player.abilities.field_7479 = true;
        player.abilities.field_7478 = true;
        tick(player, "minecraft:anvil*3", "minecraft:iron_ingot*20");
        assertEquals(2, amplifier(player, field_5909));
        assertEquals(128, amplifier(player, field_5913));
        assertFalse(player.abilities.field_7479 || player.abilities.field_7478);
        assertEquals(1, player.abilityUpdates);
    }

    @Test
    void slownessLevelsAndCap() {
        // Expects no slowness at 256 dirt, amplifier 0 at 257, 1 at 288, and the cap of 9 at 2000.
        assertNull(slowness("minecraft:dirt*256"));
        assertEquals(0, slowness("minecraft:dirt*257"));
        assertEquals(1, slowness("minecraft:dirt*288"));
        assertEquals(9, slowness("minecraft:dirt*2000"));
    }

    @Test
    void jumpBlockAbove320AndRemovedAt320() {
        // Expects jump boost at 321 and none at 320, so the limit is strictly above 320.
        class_3222 player = tick(new class_3222(), "minecraft:dirt*321");
        assertEquals(128, amplifier(player, field_5913));
        tick(player, "minecraft:dirt*320");
        assertNull(amplifier(player, field_5913));
    }

    @Test
    void creativeAndSpectatorClearBothEffectsAndKeepFlight() {
        // Ticks first in survival with four anvils so that effects exist, then switches to
        // creative or spectator.
        for (class_1934 mode : new class_1934[] {class_1934.field_9220, class_1934.field_9219}) {
            class_3222 player = tick(new class_3222(), "minecraft:anvil*4");
            player.field_13974.gameMode = mode;
            player.abilities.field_7478 = true;
            tick(player);
            assertEquals(Map.of(), player.effects);
            assertTrue(player.abilities.field_7478);
        }
    }

    @Test
    void effectsFromOtherSourcesStay() {
        class_3222 player = new class_3222();
        // Record equality compares every field, so any replacement of this jump boost, such as the
        // mod's amplifier 128, would fail the final assert.
        class_1293 potion = new class_1293(field_5913, 600, 1, false, true);
        player.method_6092(potion);
        tick(player, "minecraft:dirt");
        assertEquals(Map.of(field_5913, potion), player.effects);
    }

    @Test
    void ridingSlowsTheHorseAndLeavesThePlayersEffects() {
        class_3222 player = tick(new class_3222(), "minecraft:anvil*4");
        // Snapshot taken before mounting, because later ticks could change the live map.
        Map<class_1291, class_1293> effects = Map.copyOf(player.effects);
        class_1496 horse = new class_1496();
        player.vehicle = horse;
        tick(player, "minecraft:anvil*3");
        // With three anvils while riding, the slowness is expected on the horse at amplifier 1.
        assertEquals(1, amplifier(horse, field_5909));
        tick(player, "minecraft:dirt");
        assertNull(amplifier(horse, field_5909));
        assertEquals(effects, player.effects);
    }

    @Test
    void shulkerBoxWeighsHalfItsContentsOrOneWhenEmptyWhateverItsCount() {
        // 256 dirt plus half of 64 dirt in the boxes gives 288, which is amplifier 1; the box
        // count of 2 does not double it.
        assertEquals(1, slowness("minecraft:dirt*256", "minecraft:shulker_box*2=minecraft:dirt*64"));
        // 287 dirt plus 1 for an empty box gives 288, which is again amplifier 1 despite the count
        // of 2.
        assertEquals(1, slowness("minecraft:dirt*287", "minecraft:shulker_box*2"));
    }

    @Test
    void itemWeightsMatchBySubstringInOrderAndTheTotalIsTruncatedAtTheEnd() {
        assertEquals(16, Daweight.getItemWeight(Main.stack("minecraft:diamond_block")));
        assertEquals(3, Daweight.getItemWeight(Main.stack("minecraft:diamond_chestplate")));
        // 240 + 8.5 + 8.5 = 257; truncating each stack would give 256
        assertEquals(0, slowness("minecraft:dirt*240", "minecraft:emerald_block", "minecraft:emerald_block"));
    }
}
