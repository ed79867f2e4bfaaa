/*
 * Puts a text on the system clipboard (copy buttons of profile and invitation screens).
 */
package com.netease.nim.uikit.common.util.sys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardUtil {
    private ClipboardUtil() {
    }

    public static void clipboardCopyText(Context context, CharSequence text) {
        if (context == null || text == null) return;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
