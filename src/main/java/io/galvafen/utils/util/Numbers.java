package io.galvafen.utils.util;

/**
 * Lenient number parsing.
 */
public final class Numbers {

    private Numbers() {
    }

    /**
     * Parses {@code text} as a float; null, empty or malformed text gives 0.
     */
    public static float toFloat(String text) {
        if (text == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
