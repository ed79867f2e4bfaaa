/*
 * Copies fixed text to the clipboard and shows a copy-success toast, dropping taps within 500 ms
 * of the last accepted one. The stamp is kept on the view given first, while the clipboard context
 * comes from holder, so the two views may differ.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.view.View;

import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

public final class CopyTextClickListener implements View.OnClickListener {
    public final View holder;
    public final String text;
    public final View view;

    public CopyTextClickListener(View view, View holder, String text) {
        this.view = view;
        this.holder = holder;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        int viewClickLimit = R.id.view_click_limit;
        Object tag = this.view.getTag(viewClickLimit);
        if (!(tag instanceof Long)) {
            tag = null;
        }
        Object viewTa = (Long) tag;
        long tagTime = viewTa != null ? ((Long) viewTa).longValue() : 0;
        if (System.currentTimeMillis() - tagTime >= ((long) 500)) {
            // The text is fixed when the listener is built, so the copied value does not follow
            // later changes to the text on screen.
            ClipboardUtil.clipboardCopyText(this.holder.getContext(), this.text);
            SingleToastUtil.showToast(com.garnozo.mobile.R.string.message_view_copy_success);
            this.view.setTag(viewClickLimit, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
