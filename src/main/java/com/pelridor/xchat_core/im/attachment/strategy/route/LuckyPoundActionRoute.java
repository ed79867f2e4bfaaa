/*
 * Runnable that posts one LuckyPoundBannerInfo as a rocket event through RoomRocketActionStrategy,
 * with the event kind chosen by selector: 0 reward, 1 blow-up, 2 clear, 3 diamond.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route;

import com.pelridor.xchat_core.room.bean.LuckyPoundBannerInfo;

/**
 * IM消息业务实现
 */
public final class LuckyPoundActionRoute implements Runnable {

    public final int selector;

    public LuckyPoundActionRoute(LuckyPoundBannerInfo bannerInfo, int selector) {
        this.selector = selector;
        this.bannerInfo = bannerInfo;
    }

    public final LuckyPoundBannerInfo bannerInfo;

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                RoomRocketActionStrategy.postRocketRewardEvent(bannerInfo);
                break;
            case 1:
                RoomRocketActionStrategy.postRocketBlowUpEvent(bannerInfo);
                break;
            case 2:
                RoomRocketActionStrategy.postRocketClearEvent(bannerInfo);
                break;
            // Selector 3 and any unlisted value fall through to the diamond event, so run always
            // posts exactly one event.
            case 3:
            default:
                RoomRocketActionStrategy.postRocketDiamondEvent(bannerInfo);
                break;

        }
    }
}
