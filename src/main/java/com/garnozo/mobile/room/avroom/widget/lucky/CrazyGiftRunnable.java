/*
 * Deferred step that gives a gift attachment and its start view to one of the layout's display
 * methods. Mode 0 shows the gift on the left, modes 1 and 2 in the big slot, and any other mode on
 * the right. CrazyGiftFlyRunnable passes one of these to animateGiftView, with its own mode number.
 */
package com.garnozo.mobile.room.avroom.widget.lucky;

import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment;

public final class CrazyGiftRunnable implements Runnable {
    public final CrazyGiftLayout layout;
    public final CrazyGiftView startView;
    public final LuckyGiftAttachment attachment;
    public final int mode;

    public CrazyGiftRunnable(CrazyGiftLayout crazyGiftLayout, CrazyGiftView crazyGiftView, LuckyGiftAttachment luckyGiftAttachment, int i) {
        this.layout = crazyGiftLayout;
        this.startView = crazyGiftView;
        this.attachment = luckyGiftAttachment;
        this.mode = i;
    }

    @Override
    public final void run() {
        LuckyGiftAttachment attachment = this.attachment;
        CrazyGiftView startView = this.startView;
        CrazyGiftLayout layout = this.layout;
        switch (mode) {
            case 0:
                layout.showLeftGift(startView, attachment);
                return;
            case 1:
                layout.showBigGift(startView, attachment);
                return;
            // Mode 2 uses the same showBigGift call as mode 1. The two differ only in the fly
            // target that CrazyGiftFlyRunnable computes.
            case 2:
                layout.showBigGift(startView, attachment);
                return;
            default:
                layout.showRightGift(startView, attachment);
                return;
        }
    }
}
