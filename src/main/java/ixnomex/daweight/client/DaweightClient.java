/*
 * Shows the local player's carried weight on the HUD. A client tick handler totals the inventory
 * into a static field, and a HUD callback reads that field each frame to draw an icon and a
 * colored "kg" label. Weights come from this class's own whole-number table, not from
 * Daweight.getItemWeight.
 */
package ixnomex.daweight.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class DaweightClient implements ClientModInitializer {

    /**
     * Written by the tick handler and read by the renderer; it keeps its last value whenever the
     * update is skipped.
     */
    private static int currentWeight = 0;
    private static final class_2960 ICON = new class_2960("daweight", "textures/gui/weight_icon.png");

    @Override
    public void onInitializeClient() {
        System.out.println("[DaWeight] Client mod chargé !");

        // Enregistrer l'événement pour le tick client
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Skips the update when there is no player or method_1493 returns true, leaving the
            // previous total in place.
            if (client.field_1724 != null && !client.method_1493()) {
                currentWeight = calculateClientWeight();
            }
        });

        // Renderer l'HUD propre au poids
        HudRenderCallback.EVENT.register(this::renderWeightHUD);
    }

    /**
     * Sums weight times stack count over all method_5439 slots, skipping empty stacks; shulker
     * boxes are not opened, so each weighs as a plain item.
     */
    private int calculateClientWeight() {
        int weight = 0;
        class_746 player = class_310.method_1551().field_1724;
        if (player == null) return 0;

        // Calculer le poids de l'inventaire du joueur
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_7960()) {
                weight += getItemWeight(stack) * stack.method_7947();
            }
        }
        return weight;
    }

    /**
     * The first matching substring wins, so "diamond_block" is tested before "diamond" and weighs
     * 16, not 3. Unlike the 2.2 used for iron ingots in Daweight.getItemWeight, this table gives
     * 2.
     */
    private int getItemWeight(class_1799 stack) {
        // Logique similaire à celle du côté serveur pour le calcul des poids
        String name = stack.method_7909().toString().toLowerCase();
        if (name.contains("anvil")) {
            return 100;  // Enclume
        }
        if (name.contains("pickaxe") || name.contains("sword")) {
            return 4;
        }
        if (name.contains("iron_ingot")) {
            return 2;
        }
        if (name.contains("iron_block")) {
            return 10;
        }
        if (name.contains("gold_ingot") || name.contains("gold_block")) {
            return 8;  // Ingots d'or ou blocs d'or → 8kg
        }
        if (name.contains("diamond_block")) {
            return 16; // Bloc de diamant → 16kg
        }
        if (name.contains("diamond")) {
            return 3;
        }
        if (name.contains("emerald_block")) {
            return 9;
        }
        if (name.contains("emerald")) {
            return 3;
        }
        if (name.contains("copper_ingot")) {
            return 2;
        }
        if (name.contains("copper_block")) {
            return 6;
        }
        if (name.contains("netherite_ingot") || name.contains("netherite_block") || name.contains("ancient_debris")) {
            return 18;
        }
        return 1; // Poids par défaut pour les autres items
    }

    private void renderWeightHUD(class_332 context, float tickDelta) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1690.field_1842) return;

        int x = 10;
        int y = client.method_22683().method_4502() - 70;

        int color;
        // Bounds are inclusive: 200 kg is green, 201 to 300 orange, 301 and above red.
        if (currentWeight <= 200) {
            color = 0x00FF00;  // Vert
        } else if (currentWeight <= 300) {
            color = 0xFFA500;  // Orange
        } else {
            color = 0xFF5555;  // Rouge
        }

        // Draws the full 16x16 texture; the label is offset 20 right and 4 down to sit beside it.
        context.method_25290(ICON, x, y, 0, 0, 16, 16, 16, 16);
        context.method_51433(client.field_1772, currentWeight + " kg", x + 20, y + 4, color, true);
    }
}
