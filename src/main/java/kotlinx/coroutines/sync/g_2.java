/*
 * Small text helpers the app calls by this short name (they have nothing to do with coroutines):
 * b appends a text to a span builder and returns the builder's new length, i colours the builder
 * from a start index to its end with a colour resource, l appends a value and the label that
 * follows it to a toString builder, and g logs a skipped chunk id with its message under a tag.
 */
package kotlinx.coroutines.sync;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.pelridor.xchat_framework.util.config.BasicConfig;

public final class g_2 {
    private g_2() {
    }

    /** Appends text and returns the builder's length after it, so length - text.length() is where it starts. */
    public static int b(String text, SpannableStringBuilder builder) {
        builder.append(text);
        return builder.length();
    }

    /**
     * Colours builder from start to its end with colorRes. The row's adapter is passed along by
     * the callers; colour resources are app-wide, so the application context resolves them.
     */
    public static void i(SpannableStringBuilder builder, Object adapter, SpannableStringBuilder target, int start,
            int colorRes) {
        int color = ContextCompat.getColor(BasicConfig.INSTANCE.getAppContext(), colorRes);
        target.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Appends value, then the label of the next field. */
    public static StringBuilder l(StringBuilder builder, Object value, String label) {
        return builder.append(value).append(label);
    }

    /** Logs message followed by the chunk id under tag. */
    public static void g(Object chunkId, String message, String tag) {
        Log.w(tag, message + chunkId);
    }
}
