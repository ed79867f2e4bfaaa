/*
 * Handles a click on a live event in one of two ways, chosen by which constructor is used. The
 * form taking a context, a d0_2 value and a view model either opens a payment dialog or acts at
 * once, depending on the event's entry amount and whether it was already joined. The form taking a
 * box, a context and a launcher records the clicked event in the box and opens its details page.
 * The bean and callback fields hold different types in each form, and invoke casts them by
 * variant.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import android.content.Context;

import com.garnozo.mobile.ui.live_events.dialog.LiveEventsPaymentDialog;
import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel;
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity;
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;
import com.pelridor.xchat_core.bean.live_events.LiveEventsBox;
import com.pelridor.xchat_core.constant.BaseWebUrl;
import com.pelridor.xchat_core.ext.ActivityExtKt;

import app.function.Function1;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.d0_2;

import app.model.domain.RoomNavigator;

public final class EventsCenterBeanClickHandler implements Function1 {
    /**
     * Holds the LiveEventsBox for variant 1 and the d0_2 value for variant 0.
     */
    public final Object bean;
    /**
     * Holds the result launcher for variant 1 and the EventsScheduleViewModel for variant 0.
     */
    public final Object callback;
    public final Context context;
    public final int variant;

    public EventsCenterBeanClickHandler(LiveEventsBox liveEventsBox, Context context, androidx.activity.result.f_2 launcher) {
        this.variant = 1;
        this.bean = liveEventsBox;
        this.context = context;
        this.callback = launcher;
    }

    @Override // app.function.Function1
    public final Object invoke(Object item) {
        Object contextObj = this.context;
        Object callbackObj = this.callback;
        Unit unit = Unit.INSTANCE;
        Object beanObj = this.bean;
        switch (this.variant) {
            case 0:
                LiveEventsBean liveEventsBean = (LiveEventsBean) item;
                // A null bean or a null amount becomes 0, so such a click never opens the payment
                // dialog.
                Integer entryAmount = liveEventsBean != null ? liveEventsBean.getEntryAmount() : null;
                if (entryAmount == null) {
                    entryAmount = 0;
                }
                // String.valueOf turns a null bean or a null id into the text "null", which is
                // then passed on as the id.
                String valueOf = String.valueOf(liveEventsBean != null ? liveEventsBean.getLiveActivityId() : null);
                Boolean participated = liveEventsBean != null ? liveEventsBean.getParticipated() : null;
                boolean booleanValue = participated == null ? false : participated.booleanValue();
                EventsScheduleViewModel eventsScheduleViewModel = (EventsScheduleViewModel) callbackObj;
                d0_2 coroutineScope = (d0_2) beanObj;
                // Example: amount 50 and not participated opens the dialog; amount 50 and
                // participated, or amount 0, goes straight to BuildersKt.launch.
                if (entryAmount.intValue() > 0 && !booleanValue) {
                    ActivityExtKt.showDialogFragment((Context) contextObj, new LiveEventsPaymentDialog(liveEventsBean, new PaymentDialogConfirmAction(coroutineScope, eventsScheduleViewModel, valueOf, liveEventsBean), 14));
                } else {
                    // Unlike the dialog path, this passes the participated flag along with the
                    // view model, id and bean.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventsCenterActivityKt$EventsCenterContent$1$2$6$1$1(eventsScheduleViewModel, valueOf, booleanValue, liveEventsBean, null));
                }
                break;
            default:
                LiveEventsBean liveEventsBean2 = (LiveEventsBean) item;
                // A null event is ignored: the box keeps its previous bean and no page opens.
                if (liveEventsBean2 != null) {
                    ((LiveEventsBox) beanObj).setLiveEventsBean(liveEventsBean2);
                    Long liveActivityId = liveEventsBean2.getLiveActivityId();
                    int i = CommonWebViewActivity.initMarker;
                    // The URL is LIVE_EVENT_DETAILS followed by the id, so id 123 appends "123"
                    // and a null id appends "null".
                    RoomNavigator.openUrl((Context) contextObj, BaseWebUrl.LIVE_EVENT_DETAILS + liveActivityId, (androidx.activity.result.f_2) callbackObj);
                }
                break;
        }
        return unit;
    }

    public EventsCenterBeanClickHandler(Context context, d0_2 coroutineScope, EventsScheduleViewModel eventsScheduleViewModel) {
        this.variant = 0;
        this.context = context;
        this.bean = coroutineScope;
        this.callback = eventsScheduleViewModel;
    }
}
