/*
 * Routes one-argument calls from a VideoMultiMicroView by the fixed kind. Kind 0 passes a
 * RoomEvent to the view's static handler and returns Unit. Any other kind turns an Integer index
 * into a GridSpan, chosen by the view's current seatCount.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import com.pelridor.xchat_core.manager.log.RoomEvent;

import grid.GridSpan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoMultiMicroCallback implements Function1 {
    public final int kind;
    public final VideoMultiMicroView view;

    public VideoMultiMicroCallback(VideoMultiMicroView videoMultiMicroView, int kind) {
        this.kind = kind;
        this.view = videoMultiMicroView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VideoMultiMicroView.handleRoomEvent(this.view, (RoomEvent) obj);
                return Unit.INSTANCE;
            default:
                int intValue = ((Integer) obj).intValue();
                VideoMultiMicroView videoMultiMicroView = this.view;
                int seatCount = videoMultiMicroView.seatCount;
                // seatCount is read on every call, so later changes to it take effect. Seat count
                // 4 gives (6,6). Seat count 6 gives (8,8) for index 0 and (4,4) for any other
                // index. Seat count 9 gives (4,4). Any other count, such as 5, falls back to
                // (6,6).
                return seatCount != 4 ? seatCount != 6 ? seatCount != 9 ? new GridSpan(6, 6) : new GridSpan(4, 4) : intValue == 0 ? new GridSpan(8, 8) : new GridSpan(4, 4) : new GridSpan(6, 6);
        }
    }
}
