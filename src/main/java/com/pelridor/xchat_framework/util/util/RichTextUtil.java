/*
 * Builds one line of coloured text from segments: getRichTextMap makes a segment (its text and
 * its ARGB colour) and getSpannableStringFromList joins segments in list order, each coloured
 * with its own colour. Null segments and null texts are skipped.
 */
package com.pelridor.xchat_framework.util.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RichTextUtil {
    public static final String KEY_TEXT = "text";
    public static final String KEY_COLOR = "color";

    private RichTextUtil() {
    }

    public static HashMap<String, Object> getRichTextMap(String text, int color) {
        HashMap<String, Object> segment = new HashMap<>();
        segment.put(KEY_TEXT, text);
        segment.put(KEY_COLOR, color);
        return segment;
    }

    public static SpannableStringBuilder getSpannableStringFromList(List<? extends Map<String, ?>> segments) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (segments == null) {
            return builder;
        }
        for (Map<String, ?> segment : segments) {
            if (segment == null || segment.get(KEY_TEXT) == null) {
                continue;
            }
            String text = String.valueOf(segment.get(KEY_TEXT));
            int start = builder.length();
            builder.append(text);
            Object color = segment.get(KEY_COLOR);
            if (color instanceof Integer) {
                builder.setSpan(new ForegroundColorSpan((Integer) color), start, builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
