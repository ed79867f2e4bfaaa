/*
 * Posted step in a CrazyGiftView's hide sequence. Type 0 starts the view's hide animation. Types 1
 * and 2 both pass the view to its hide callback. GiftAnimationListener posts types 1 and 2 100 ms
 * after the fade and shrink animations end.
 */
package com.garnozo.mobile.room.avroom.widget.lucky;

import kotlin.jvm.functions.Function1;

public final class GiftHideRunnable implements Runnable {
    public final CrazyGiftView view;
    public final int type;

    public GiftHideRunnable(CrazyGiftView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                this.view.hide();
                return;
            case 1:
                {
                    CrazyGiftView crazyGiftView = this.view;
                    Function1 callBack = crazyGiftView.getHideCallBack();
                    // The hide callback is optional; when it is null this step does nothing.
                    if (callBack != null) {
                        callBack.invoke(crazyGiftView);
                    }
                    return;
                }
            default:
                {
                    CrazyGiftView crazyGiftView = this.view;
                    Function1 callBack = crazyGiftView.getHideCallBack();
                    if (callBack != null) {
                        callBack.invoke(crazyGiftView);
                    }
                    return;
                }
        }
    }
}
