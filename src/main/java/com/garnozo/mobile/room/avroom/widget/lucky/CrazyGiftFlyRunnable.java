/*
 * Moves a gift view to one of four target spots and sizes on the layout, then hands off to the
 * CrazyGiftRunnable with the same mode so the gift is shown there. Each mode computes a left and
 * top in pixels from dp constants and the layout's current width. It also computes a scale that
 * turns the view's current width into a target width. animateGiftView receives these along with
 * the follow-up runnable. Both the layout and the view must be measured first: every mode reads
 * their widths, and a zero view width makes the scale infinite.
 */
package com.garnozo.mobile.room.avroom.widget.lucky;

import com.pelridor.xchat_core.ext.IntExtKt;
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment;

public final class CrazyGiftFlyRunnable implements Runnable {
    public final CrazyGiftLayout layout;
    public final CrazyGiftView view;
    public final CrazyGiftView startView;
    public final LuckyGiftAttachment attachment;
    public final int mode;

    public CrazyGiftFlyRunnable(CrazyGiftLayout crazyGiftLayout, CrazyGiftView crazyGiftView, CrazyGiftView crazyGiftView2, LuckyGiftAttachment luckyGiftAttachment, int i) {
        this.layout = crazyGiftLayout;
        this.view = crazyGiftView;
        this.startView = crazyGiftView2;
        this.attachment = luckyGiftAttachment;
        this.mode = i;
    }

    @Override
    public final void run() {
        LuckyGiftAttachment attachment = this.attachment;
        CrazyGiftView startView = this.startView;
        switch (mode) {
            case 0:
                {
                    CrazyGiftLayout layout = this.layout;
                    // Example for mode 0 with a 1080 px layout at density 3: 130 dp is 390 px,
                    // realLeft = (1080 - 390) / 2 = 345 by integer division, and left = 120 + 345
                    // = 465. The scale aims for 170 dp = 510 px, so a 255 px view gets scale 2.0.
                    int realLeft = (layout.getWidth() - IntExtKt.getDp(130)) / 2;
                    int left = IntExtKt.getDp(40) + realLeft;
                    float targetWidth = IntExtKt.getDp(170);
                    CrazyGiftView view = this.view;
                    layout.animateGiftView(view, left, 0, targetWidth / view.getWidth(), new CrazyGiftRunnable(layout, startView, attachment, 0));
                    return;
                }
            case 1:
                {
                    // Mode 1 uses a negative left of -40 dp and a top of 55 dp, and scales the
                    // view to a 130 dp width.
                    int left = IntExtKt.getDp(-40);
                    int top = IntExtKt.getDp(55);
                    float targetWidth = IntExtKt.getDp(130);
                    CrazyGiftView view = this.view;
                    float scale = targetWidth / view.getWidth();
                    CrazyGiftLayout layout = this.layout;
                    layout.animateGiftView(view, left, top, scale, new CrazyGiftRunnable(layout, startView, attachment, 1));
                    return;
                }
            case 2:
                {
                    CrazyGiftLayout layout = this.layout;
                    // Mode 2 mirrors mode 1: left plus the 130 dp target width equals the layout
                    // width. At density 3 with 1080 px, left = 1080 - 390 = 690 and top = 165.
                    int left = layout.getWidth() - IntExtKt.getDp(130);
                    int top = IntExtKt.getDp(55);
                    float targetWidth = IntExtKt.getDp(130);
                    CrazyGiftView view = this.view;
                    layout.animateGiftView(view, left, top, targetWidth / view.getWidth(), new CrazyGiftRunnable(layout, startView, attachment, 2));
                    return;
                }
            default:
                {
                    CrazyGiftLayout layout = this.layout;
                    // The default mode centres a 170 dp target at top 0. With a 1080 px layout at
                    // density 3 this is (1080 - 510) / 2 = 285, whereas mode 0 centres a 130 dp
                    // span and shifts it 40 dp right.
                    int realLeft2 = (layout.getWidth() - IntExtKt.getDp(170)) / 2;
                    float targetWidth = IntExtKt.getDp(170);
                    CrazyGiftView view = this.view;
                    layout.animateGiftView(view, realLeft2, 0, targetWidth / view.getWidth(), new CrazyGiftRunnable(layout, startView, attachment, 3));
                    return;
                }
        }
    }
}
