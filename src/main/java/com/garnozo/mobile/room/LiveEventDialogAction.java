/*
 * A Function0 used for two RoomFrameActivity dialog callbacks, chosen by index. Both branches pass
 * the activity's lifecycle scope to BuildersKt.launch along with a block that carries the activity and
 * eventId. Index 0 uses the payment-dialog block, and any other index uses the tips-dialog block.
 * Both return Unit.
 */
package com.garnozo.mobile.room;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LiveEventDialogAction implements Function0 {

    public final String eventId;
    public final int index;
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new RoomFrameActivity$showLiveEventPaymentDialog$paymentDialog$3$1(activity, eventId, null));
                return unit;
            default:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new RoomFrameActivity$showLiveEventTipsDialog$dialog$2$1(activity, eventId, null));
                return unit;
        }

    }

    public final RoomFrameActivity activity;
          
    public  LiveEventDialogAction(RoomFrameActivity activity,String eventId,int index) {
                    this.index=index;
                    this.eventId=eventId;
                    this.activity = activity;

}



}
