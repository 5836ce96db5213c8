package io.galvafen.utils.util;

import java.util.regex.Pattern;

/**
 * Regular-expression checks.
 */
public final class Regs {

    private static final Pattern NUMBER_LETTER = Pattern.compile("^[A-Za-z0-9]+$");

    private Regs() {
    }

    /**
     * True when {@code text} is not empty and holds only ASCII letters and digits.
     */
    public static boolean isNumberLetter(CharSequence text) {
        return text != null && NUMBER_LETTER.matcher(text).matches();
    }
}
