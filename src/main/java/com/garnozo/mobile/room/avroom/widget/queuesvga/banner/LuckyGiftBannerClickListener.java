/*
 * Handles taps on a lucky-gift banner. When the queue view is active and the gift came from a room
 * other than the current one, it shows a TipsDialog with the banner's notice text plus a jump
 * hint, NO and YES buttons, and a LuckyGiftRoomJumpAction built from the context and attachment. When the
 * queue view is no longer active, the tap instead removes this listener and hides the view. Both
 * paths sit behind a 500 ms click throttle, whose timestamp is a tag on throttledView.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga.banner;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garnozo.mobile.compose.base.TipsDialog;
import com.garnozo.mobile.ext.ActivityExtKt2;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.ext.ActivityExtKt;
import com.pelridor.xchat_core.ext.StringExtKt;
import com.pelridor.xchat_core.ext.ViewVisibleExtKt;
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;

import kotlin.Unit;

public final class LuckyGiftBannerClickListener implements View.OnClickListener {
    public final FullBannerQueueView throttledView;

    public final FullBannerQueueView queueView;

    public final LuckyGiftAttachment attachment;
    public final LuckyGiftBanner banner;

    public LuckyGiftBannerClickListener(FullBannerQueueView throttledView, FullBannerQueueView fullBannerQueueView, LuckyGiftAttachment luckyGiftAttachment, LuckyGiftBanner luckyGiftBanner) {
        this.throttledView = throttledView;
        this.queueView = fullBannerQueueView;
        this.attachment = luckyGiftAttachment;
        this.banner = luckyGiftBanner;
    }

    @Override
    public final void onClick(View v) {
        int id = R.id.view_click_limit;
        View view = this.throttledView;
        Object tag = view.getTag(id);
        Long l = null;
        // Any tag that is not a Long, including no tag at all, counts as time 0, so the first tap
        // always passes.
        if (tag instanceof Long) {
            l = (Long) tag;
        }
        // Ignore clicks within 500 ms of the previous one.
        if (System.currentTimeMillis() - (l != null ? l.longValue() : 0) >= 500) {
            if (this.queueView.isAnimating()) {
                // No dialog appears when there is no current room, when its uid equals the gift's
                // room uid, or when the banner has no root view, context or FragmentActivity.
                RoomInfo currentRoomInfo = AvRoomDataManager.get().getCurrentRoomInfo();
                if (currentRoomInfo != null) {
                    // Offer a jump only when the gift was sent in another room.
                    if (currentRoomInfo.getUid() != this.attachment.getRoomUid()) {
                        LuckyGiftBanner luckyGiftBanner = this.banner;
                        LuckyGiftAttachment luckyGiftAttachment = this.attachment;
                        View bannerView = luckyGiftBanner.getView();
                        if (bannerView != null) {
                            Context context = bannerView.getContext();
                            if (context != null) {
                                String stringRes = StringExtKt.toStringRes(com.garnozo.mobile.R.string.lucky_gift_banner_jump_tips);
                                String str = luckyGiftBanner.buildNoticeText(luckyGiftAttachment) + "\n" + stringRes;
                                TipsDialog tipsDialog = new TipsDialog(luckyGiftBanner.getText(com.garnozo.mobile.R.string.tip_tips), str, "NO", "YES", () -> Unit.INSTANCE, () -> Unit.INSTANCE, new LuckyGiftRoomJumpAction(5, context, luckyGiftAttachment));
                                FragmentActivity activity = ActivityExtKt2.fragmentActivityOf(context);
                                if (activity != null) {
                                    ActivityExtKt.showDialogFragment(activity, tipsDialog);
                                }
                            }
                        }
                    }
                }
            } else {
                // Once the queue view is inactive it stops listening and is hidden, so later taps
                // on it never reach this method.
                this.queueView.setOnClickListener(null);
                ViewVisibleExtKt.gone(this.queueView);
            }
            // The timestamp is set after every accepted tap, including the paths that show nothing
            // and the hide path.
            view.setTag(id, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
