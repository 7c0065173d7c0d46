/*
 * isEmpty treats null and zero length alike; text of only spaces, such as " ", counts as not
 * empty.
 */
package com.didi.sdk.util;

/**
 * Text checks that need no Android classes.
 */
public final class TextHelper {

    private TextHelper() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
