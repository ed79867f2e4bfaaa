/*
 * Handles a pick in the gift-count popup list. It closes the popup, then sets the chosen count on
 * the GiftPagerSelector.
 */
package com.garnozo.mobile.room.gift.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import java.util.List;

import popup.PopupContentHost;
import kotlin.collections.s_2;

public final class GiftCountItemClickListener implements AdapterView.OnItemClickListener {
    public final PopupContentHost popupHost;
    public final GiftPagerSelector selector;
    public final List counts;

    public GiftCountItemClickListener(PopupContentHost popupContentHost, GiftPagerSelector giftPagerSelector, List list) {
        popupHost = popupContentHost;
        selector = giftPagerSelector;
        counts = list;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The popup window may be null. In that case dismissal is skipped, but the count is still
        // applied.
        PopupWindow popupWindow = popupHost.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Position i indexes the counts list captured at construction. When the lookup gives null
        // the count falls back to 1, so a null entry leads to setGiftNumber(1).
        Integer num = (Integer) s_2.b0(i, counts);
        int i3 = 1;
        if (num != null) {
            i3 = num.intValue();
        }
        selector.setGiftNumber(i3);
    }
}
