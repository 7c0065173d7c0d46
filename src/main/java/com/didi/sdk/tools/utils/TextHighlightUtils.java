/*
 * Scans the text from left to right, copying plain runs and braced runs into one
 * SpannableStringBuilder and spanning each braced run with the size, the colour and, if asked,
 * bold. A null or empty text gives an empty builder.
 */
package com.didi.sdk.tools.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Highlights the parts of a text written between braces, as in "save {5} yuan": the braces are
 * dropped and each part gets the size (dp), the colour and, if asked, bold.
 */
public final class TextHighlightUtils {

    private TextHighlightUtils() {
    }

    public static CharSequence highlight(String text, int textSizeDp, int color, boolean bold) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (text == null) {
            return builder;
        }
        int from = 0;
        while (from < text.length()) {
            int open = text.indexOf('{', from);
            // Only a '}' after the '{' closes it; if there is no '{', or no '}' after it, the rest
            // is copied as plain text with its braces.
            int close = open < 0 ? -1 : text.indexOf('}', open + 1);
            if (close < 0) {
                builder.append(text, from, text.length());
                break;
            }
            builder.append(text, from, open);
            // Example: "a{bc}d{e" becomes "abcd{e", with only "bc" spanned, over builder indexes 1
            // to 3.
            int start = builder.length();
            builder.append(text, open + 1, close);
            int end = builder.length();
            builder.setSpan(new AbsoluteSizeSpan(textSizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            from = close + 1;
        }
        return builder;
    }
}
