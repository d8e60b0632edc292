// Stand-in for Minecraft's Mth.
package net.minecraft.util;

import org.apache.commons.lang3.math.Fraction;

public final class Mth {
    public static int positiveCeilDiv(int x, int y) { return -Math.floorDiv(-x, y); }
    public static int clamp(int value, int min, int max) { return Math.min(Math.max(value, min), max); }

    public static int mulAndTruncate(Fraction fraction, int factor) {
        return fraction.getNumerator() * factor / fraction.getDenominator();
    }
}
