/*
 * A no-argument Kotlin function acts as a click handler whose meaning depends on kind. For kind 0,
 * subject is the selected-tab state and extra is the list of GameTabItem. Tapping a different tab
 * stores its index and fires that item's onClick, while tapping the already selected tab fires
 * onRuleClick. Any other kind treats subject as a LiveEventsBean and extra as a Context, and opens
 * a web page for that event.
 */
package com.garnozo.mobile.ui.home.fragment.rank.compose;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;

import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;
import com.pelridor.xchat_core.constant.BaseWebUrl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.model.domain.RoomNavigator;

public final class RankComposeClickAction implements Function0 {

    public final int kind;
    public final Object subject;
    public final Object extra;
    public final int position;

    /**
     * The action argument is stored as position: the tab index for kind 0, the page selector for
     * other kinds.
     */
    public RankComposeClickAction(Object subject, int action, int kind, Object extra) {
        this.kind = kind;
        this.subject = subject;
        this.position = action;
        this.extra = extra;

    }

    @Override
    public final Object invoke() {
        Unit _unit = Unit.INSTANCE;

        int index = this.position;
        Object extra = this.extra;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                MutableIntState selectedIndex = (MutableIntState) subject;
                // The compare before the write is what tells a first tap from a repeat tap, and
                // index must be within the list or get throws.
                if (selectedIndex.getIntValue() != index) {
                    selectedIndex.setIntValue(index);
                    ((GameTabItem) ((List) extra).get(index)).getOnClick().invoke();
                } else {
                    ((GameTabItem) ((List) extra).get(index)).getOnRuleClick().invoke();
                }
                return _unit;
            default:
                LiveEventsBean liveEvents = (LiveEventsBean) subject;
                Long liveActivityId = liveEvents != null ? liveEvents.getLiveActivityId() : null;
                // A null bean or a null activity id both become 0, so the opened URL then ends in
                // 0.
                long eventId = liveActivityId != null ? liveActivityId : 0L;
                Context context = (Context) extra;
                // Only position 1 opens the details page; every other value opens the edit page.
                if (index == 1) {
                    RoomNavigator.startWebView(context, BaseWebUrl.LIVE_EVENT_DETAILS + eventId);
                }
                else {
                    RoomNavigator.startWebView(context, BaseWebUrl.LIVE_EVENT_EDIT + eventId);
                }
                return _unit;
        }
    }

}
