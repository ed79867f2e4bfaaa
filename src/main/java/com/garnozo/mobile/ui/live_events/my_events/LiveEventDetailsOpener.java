/*
 * Handles a chosen event by recording it on the activity and opening its details web page, passing
 * along the activity's refreshLauncher. The constructor's int picks a switch branch, but both
 * branches do the same work.
 */
package com.garnozo.mobile.ui.live_events.my_events;

import android.content.Context;

import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;
import com.pelridor.xchat_core.constant.BaseWebUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.model.domain.RoomNavigator;

public final class LiveEventDetailsOpener implements Function1 {
    public final MyEventsActivity activity;
    public final Context context;
    // Both variants open the event details page
    public final int branchId;

    /**
     * i becomes the branch id; any value gives the same behavior.
     */
    public LiveEventDetailsOpener(MyEventsActivity myEventsActivity, Context context, int i) {
        this.branchId = i;
        this.activity = myEventsActivity;
        this.context = context;
    }

    @Override
    public final Object invoke(Object event) {
        Unit unit = Unit.INSTANCE;
        switch (this.branchId) {
            case 0:
                LiveEventsBean liveEventsBean = (LiveEventsBean) event;
                // A null event does nothing: no bean is stored, no page opens, and Unit is still
                // returned.
                if (liveEventsBean != null) {
                    MyEventsActivity myEventsActivity = this.activity;
                    // The bean is stored on liveEventsBox before the page opens, so it is already
                    // set when openWebPage runs.
                    myEventsActivity.liveEventsBox.setLiveEventsBean(liveEventsBean);
                    // The URL is the LIVE_EVENT_DETAILS base followed directly by the event's live
                    // activity id; an id of 15 appends "15" with no separator added here.
                    RoomNavigator.openUrl(this.context, BaseWebUrl.LIVE_EVENT_DETAILS + liveEventsBean.getLiveActivityId(), myEventsActivity.refreshLauncher);
                } else {
                    int i = MyEventsActivity.DEFAULT_TAB_INDEX;
                }
                return unit;
            // Repeats case 0 step for step, so changing one branch without the other would make
            // the two ids behave differently.
            default:
                LiveEventsBean liveEventsBean2 = (LiveEventsBean) event;
                if (liveEventsBean2 != null) {
                    MyEventsActivity myEventsActivity2 = this.activity;
                    myEventsActivity2.liveEventsBox.setLiveEventsBean(liveEventsBean2);
                    RoomNavigator.openUrl(this.context, BaseWebUrl.LIVE_EVENT_DETAILS + liveEventsBean2.getLiveActivityId(), myEventsActivity2.refreshLauncher);
                } else {
                    int i2 = MyEventsActivity.DEFAULT_TAB_INDEX;
                }
                return unit;
        }
    }
}
