/*
 * Holds a bottom bar view, a state value and a kind so a message-mark update can be queued and run
 * later as a Runnable. The kind fixed at construction decides both the cast applied to the
 * receiver and which static helper gets the state.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

public final class BottomStateRunnable implements Runnable {
    public final int $kind;
    public final BaseBottomView $receiver;
    public final int $state;

    public BottomStateRunnable(BaseBottomView receiver, int state, int kind) {
        this.$kind = kind;
        this.$receiver = receiver;
        this.$state = state;
    }

    @Override
    public final void run() {
        // kind selects which bottom view type receives the state
        switch (this.$kind) {
            case 0:
                AudioBottomView$changeState$1$1.setMsgMarkVisible((AudioBottomView) this.$receiver, this.$state);
                return;
            case 1:
                GameRoomBottomView$changeState$1$1.setMsgMarkVisible((GameRoomBottomView) this.$receiver, this.$state);
                return;
            case 2:
                VideoMasterBottomView$changeState$1$1.setMsgMarkVisible((VideoMasterBottomView) this.$receiver, this.$state);
                return;
            // Any kind other than 0, 1 or 2 casts the receiver to VideoSlaveBottomView, so a
            // receiver of another subtype throws ClassCastException here.
            default:
                VideoSlaveBottomView$changeState$1$1.updateMarkVisibility((VideoSlaveBottomView) this.$receiver, this.$state);
                return;
        }
    }
}
