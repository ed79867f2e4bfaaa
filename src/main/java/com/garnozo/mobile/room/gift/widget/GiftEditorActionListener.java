/*
 * Forwards IME editor actions to GiftPagerSelector.handleEditorAction. It passes the action id and
 * the string captured at construction, not the field's current text.
 */
package com.garnozo.mobile.room.gift.widget;

import android.view.KeyEvent;
import android.widget.TextView;

public final class GiftEditorActionListener implements TextView.OnEditorActionListener {
    public final GiftPagerSelector selector;
    public final String text;

    public GiftEditorActionListener(GiftPagerSelector giftPagerSelector, String str) {
        selector = giftPagerSelector;
        text = str;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent event) {
        GiftPagerSelector.handleEditorAction(selector, this.text, i);
        // Always returns true, so every editor action counts as handled and the default behaviour
        // never runs.
        return true;
    }
}
