/*
 * Draws the combined weight of the shulker boxes in the player's inventory near the bottom-right
 * of the HUD. On each HUD render it opens every shulker box's stored item list, weighs the
 * contents with Daweight.getItemWeight, and halves the result. A tooltip appears when the mouse is
 * over the icon.
 */
package ixnomex.daweight.client;

import ixnomex.daweight.Daweight;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class ShulkerBoxWeightOverlay implements ClientModInitializer {

    private static final class_2960 SHULKER_ICON = new class_2960("daweight", "textures/gui/shulker_weight.png");

    @Override
    public void onInitializeClient() {
        // Toujours afficher, même si l'inventaire n'est pas ouvert
        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> renderShulkerWeight(drawContext));
    }

    private void renderShulkerWeight(class_332 context) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1690.field_1842) return;

        double totalWeight = 0;
        // Iterates field_7547 only, so boxes are matched by a "shulker_box" substring in the
        // item's translation key.
        for (class_1799 stack : client.field_1724.method_31548().field_7547) {
            if (!stack.method_7960() && stack.method_7909().method_7876().contains("shulker_box")) {
                totalWeight += getShulkerBoxWeight(stack);
            }
        }

        // Draws nothing when no box holds weighted contents; empty boxes count as 0 here, not as
        // the 1.0 used by Daweight.
        if (totalWeight <= 0) return;

        int x = context.method_51421() - 65;
        int y = context.method_51443() - 42;

        // Example: ten iron ingots weigh 22, halved to 11.0 kg, which stays green. Above 100 kg it
        // turns yellow, and above 256 kg red.
        int color = 0xFF00;
        if (totalWeight > 256) color = 0xFF0000;
        else if (totalWeight > 100) color = 0xFFFF00;

        context.method_51439(client.field_1772, class_2561.method_30163(String.format("%.1f kg", totalWeight)), x + 2, y - 12, color, true);
        context.method_25290(SHULKER_ICON, x, y, 0, 0, 16, 16, 16, 16);

        // Divides raw mouse coordinates by the window scale factor so they match the GUI
        // coordinates used for the 16x16 icon hit test.
        double mouseX = client.field_1729.method_1603() / client.method_22683().method_4495();
        double mouseY = client.field_1729.method_1604() / client.method_22683().method_4495();
        if (mouseX >= x && mouseX <= x + 16 && mouseY >= y && mouseY <= y + 16) {
            context.method_51438(client.field_1772, class_2561.method_30163("Weight contained in shulkers"), (int) mouseX, (int) mouseY);
        }
    }

    private double getShulkerBoxWeight(class_1799 shulker) {
        if (!shulker.method_7985() || !shulker.method_7969().method_10545("BlockEntityTag")) {
            return 0.0;
        }

        double totalInsideWeight = 0.0;
        class_2487 blockEntityTag = shulker.method_7969().method_10562("BlockEntityTag");

        if (blockEntityTag.method_10545("Items")) {
            class_2499 list = class_2499.class.cast(blockEntityTag.method_10580("Items"));
            for (int j = 0; j < list.size(); j++) {
                class_1799 item = class_1799.method_7915(list.method_10602(j));
                totalInsideWeight += Daweight.getItemWeight(item) * item.method_7947();
            }
        }

        // Halves the summed contents, for example 64 diamonds: 64 × 3 = 192, giving 96.0.
        return totalInsideWeight > 0 ? totalInsideWeight / 2.0 : 0.0;
    }
}
