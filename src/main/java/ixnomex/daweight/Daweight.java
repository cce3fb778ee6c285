package ixnomex.daweight;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1496;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

public class Daweight implements ModInitializer {

    private static final int BASE_WEIGHT_LIMIT = 256;
    private static final int SLOWNESS_STEP = 32; // Poids par niveau de lenteur
    private static final int MAX_SLOWNESS_LEVEL = 10; // Limite de slowness (niveau 10 = lenteur max)
    private static final String MOD_ID = "daweight";

    @Override
    public void onInitialize() {
        System.out.println("[daweight] Mod chargé !");
        ServerTickEvents.END_SERVER_TICK.register(server -> server.method_3760().method_14571().forEach(Daweight::checkPlayerWeight));
    }

    /**
     * Recomputes the weight and reapplies or clears both effects. Effects last 200 ticks, so they
     * lapse unless this runs again within that time.
     */
    public static void checkPlayerWeight(class_3222 player) {
        // Ignorer les joueurs en mode créatif ou spectateur
        if (player.field_13974.method_14257() == class_1934.field_9220 || player.field_13974.method_14257() == class_1934.field_9219) {
            removeOwnEffect(player, class_1294.field_5909);
            removeOwnEffect(player, class_1294.field_5913);
            return;
        }

        int totalWeight = calculateInventoryWeight(player);
        int slownessLevel = calculateSlownessLevel(totalWeight);

        // Si le joueur est sur une monture (cheval, âne, etc.), appliquer l'effet à la monture
        if (player.method_5765() && player.method_5854() instanceof class_1496 vehicle) {
            // While mounted, only the vehicle is changed. The player's own effects and flight
            // flags stay as they were, and the jump check below is skipped.
            if (slownessLevel > 0) {
                // Amplifier is level minus one, so level 1 gives amplifier 0 and level 10 gives 9.
                vehicle.method_6092(new class_1293(
                        class_1294.field_5909, 200, slownessLevel - 1, false, false));
            } else {
                removeOwnEffect(vehicle, class_1294.field_5909);
            }
            return;
        }

        // Appliquer l'effet de ralentissement au joueur seulement s'il n'est pas sur une monture
        if (slownessLevel > 0) {
            player.method_6092(new class_1293(
                    class_1294.field_5909, 200, slownessLevel - 1, false, false));
        } else {
            removeOwnEffect(player, class_1294.field_5909);
        }

        // Bloquer le saut (amplificateur 128) si le poids dépasse 320
        if (totalWeight > 320) {
            // Désactiver le vol si le joueur est en vol
            player.method_31549().field_7479 = false;
            player.method_31549().field_7478 = false; // Empêcher de recommencer à voler
            // The 320 limit is separate from the slowness scale. At 321, slowness is level 3,
            // since (321-256)/32 + 1 = 3.
            player.method_6092(new class_1293(
                    class_1294.field_5913, 200, 128, false, false));
        } else {
            // Cleared whenever weight is 320 or below, if this mod applied the effect.
            removeOwnEffect(player, class_1294.field_5913);
        }

        // Synchroniser les changements avec le client
        player.method_7355();
    }

    // Only this mod's own effects are removed; it applies them with particles hidden.
    private static void removeOwnEffect(class_1309 entity, class_1291 effect) {
        class_1293 current = entity.method_6112(effect);
        if (current != null && !current.method_5581()) {
            entity.method_6016(effect);
        }
    }

    private static double getShulkerBoxWeight(class_1799 shulker) {
        // A box with no tag, no BlockEntityTag, no items or only zero-weight content counts as 1.
        // A filled box's own weight is not added.
        if (!shulker.method_7985() || !shulker.method_7969().method_10545("BlockEntityTag")) {
            return 1.0; // Si la shulker est vide
        }

        double totalInsideWeight = 0.0;
        class_2487 blockEntityTag = shulker.method_7969().method_10562("BlockEntityTag");

        if (blockEntityTag.method_10545("Items")) {
            class_2499 list = class_2499.class.cast(blockEntityTag.method_10580("Items"));
            for (int j = 0; j < list.size(); j++) {
                class_1799 item = class_1799.method_7915(list.method_10602(j));
                // Nested boxes are weighed only by getItemWeight, so a box inside counts as 1
                // whatever it holds.
                totalInsideWeight += getItemWeight(item) * item.method_7947();
            }
        }

        // Divise le poids total du contenu de la shulker par 2
        if (totalInsideWeight > 0) {
            // For example, 64 iron ingots give 64 * 2.2 = 140.8, returned as 70.4.
            return totalInsideWeight / 2.0;
        } else {
            return 1.0;
        }
    }

    /**
     * The sum stays a double and is truncated only at the end, so three iron ingots give 6.6,
     * reported as 6.
     */
    private static int calculateInventoryWeight(class_3222 player) {
        double weight = 0;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_7960()) {
                // Substring match on method_7876(). Shulker stacks take this path and are not
                // multiplied by their count.
                if (stack.method_7909().method_7876().contains("shulker_box")) {
                    weight += getShulkerBoxWeight(stack);
                } else {
                    weight += getItemWeight(stack) * stack.method_7947();
                }
            }
        }
        return (int) weight;
    }

    /**
     * First match wins, by substring on the full namespaced id, so compound names match too:
     * diamond_chestplate weighs 3 and netherite_sword weighs 4. Keep each _block check ahead of
     * the shorter name it contains.
     */
    public static double getItemWeight(class_1799 stack) {
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        String itemName = id.toString();

        // Poids fictifs basés sur la logique de jeu
        if (itemName.contains("anvil")) return 100; // Enclume
        if (itemName.contains("pickaxe") || itemName.contains("sword")) return 4; // Outils
        if (itemName.contains("iron_ingot")) return 2.2;
        if (itemName.contains("iron_block")) return 10;
        if (itemName.contains("gold_ingot")) return 8; // Ingots d'or
        if (itemName.contains("gold_block")) return 8; // Blocs d'or
        if (itemName.contains("diamond_block")) return 16;
        if (itemName.contains("diamond")) return 3;
        if (itemName.contains("emerald_block")) return 8.5;
        if (itemName.contains("emerald")) return 2.8;
        if (itemName.contains("copper_ingot")) return 1.8;
        if (itemName.contains("copper_block")) return 6;
        if (itemName.contains("netherite_ingot") || itemName.contains("netherite_block") || itemName.contains("ancient_debris")) return 18;
        return 1; // Poids par défaut
    }

    /**
     * 256 gives 0, 257 to 287 give 1 and 288 gives 2. The cap of 10 is reached from 544 up.
     */
    private static int calculateSlownessLevel(int weight) {
        if (weight <= BASE_WEIGHT_LIMIT) {
            return 0; // Pas de slowness
        }
        // Calcul linéaire du niveau de slowness
        int level = (weight - BASE_WEIGHT_LIMIT) / SLOWNESS_STEP;
        return Math.min(level + 1, MAX_SLOWNESS_LEVEL); // Limite au niveau maximum
    }
}
