/*
 * Click handler for the game notification banner that throttles repeat clicks. The time of the
 * last accepted click is kept as a tag on the banner view, and clicks within 500 ms of it are
 * ignored. Otherwise the handler takes the banner entry under the current pager page, opens its
 * game through GameCenterViewModel and logs a Firebase event.
 */
package com.garnozo.mobile.ui.game_center;

import android.view.View;

import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.discover.GameNotifyBannerBean;
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager;

import java.util.ArrayList;

public final class GameBannerClickListener implements View.OnClickListener {
    public final GameFullTipBannerView bannerView;

    public GameBannerClickListener(GameFullTipBannerView bannerView, GameCenterActivity activity) {
        this.bannerView = bannerView;
        this.activity = activity;
    }

    public final GameCenterActivity activity;

    @Override
    public final void onClick(View v) {
        long lastClickTime;

        int viewClickLimit = R.id.view_click_limit;
        Object tag = this.bannerView.getTag(viewClickLimit);

        // A missing or non-Long tag counts as time 0, so the first click always passes.
        if (tag instanceof Long) {
            lastClickTime = ((Number) tag).longValue();
        } else {
            lastClickTime = 0L;
        }
        if (System.currentTimeMillis() - lastClickTime < 500L) {

        } else {
            int index = GameCenterActivity.DEFAULT_INDEX;
            GameCenterActivity host = this.activity;
            GameFullTipBannerView banner = host.getHeaderBinding().banner;
            ArrayList arrayList = banner.getBanners();
            GameNotifyBannerBean bean = null;
            if (!arrayList.isEmpty()) {
                // The modulo maps the pager position into the list: item 7 with 3 banners selects
                // index 1. The isEmpty check keeps size from being 0 here.
                bean = (GameNotifyBannerBean) arrayList.get(banner.getBinding().vpGameNotify.getCurrentItem() % banner.getBanners().size());
            }

            if (bean != null) {
                host.getViewModel();
                GameCenterViewModel.openGame(host, String.valueOf(bean.getGameType()));
                FirebaseStatisticManager.onFirebaseEvent("click_Game_Notification_bar");
            }

            // The timestamp is refreshed even when no banner entry was found, so every accepted
            // click starts a new 500 ms window.
            this.bannerView.setTag(viewClickLimit, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
