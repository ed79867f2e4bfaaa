/*
 * Span helpers the chat message rows call (they have nothing to do with coroutines): appendText
 * appends a text to a span builder and returns the builder's new length, and colorToEnd colours
 * the builder from a start index to its end with a colour resource.
 */
package kotlinx.coroutines.sync;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.pelridor.xchat_framework.util.config.BasicConfig;

public final class SpanTextHelpers {
    private SpanTextHelpers() {
    }

    /** Appends text and returns the builder's length after it, so length - text.length() is where it starts. */
    public static int appendText(String text, SpannableStringBuilder builder) {
        builder.append(text);
        return builder.length();
    }

    /**
     * Colours builder from start to its end with colorRes. The row's adapter is passed along by
     * the callers; colour resources are app-wide, so the application context resolves them.
     */
    public static void colorToEnd(SpannableStringBuilder builder, Object adapter, SpannableStringBuilder target, int start,
            int colorRes) {
        int color = ContextCompat.getColor(BasicConfig.INSTANCE.getAppContext(), colorRes);
        target.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
