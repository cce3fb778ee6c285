// Stand-in for Minecraft's StatusEffectInstance: an effect's kind, ticks and amplifier.
package net.minecraft;

public record class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles) {
    public boolean method_5581() {
        return showParticles;
    }

    @Override
    public String toString() {
        return type + " amplifier " + amplifier + ", " + duration + " ticks";
    }
}
