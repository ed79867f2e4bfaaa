/*
 * Click handler for a game item that passes its GameConfigBean to the adapter's listener. Clicks
 * within 500 ms of the last accepted one are ignored, with that time kept as a tag on the view.
 */
package com.garnozo.mobile.ui.game_center;

import android.view.View;

import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.game.GameConfigBean;

public final class GameItemClickListener implements View.OnClickListener {
    public final View view;

    public GameItemClickListener(View view, GameCenterAdapter gameCenterAdapter, GameConfigBean gameConfigBean) {
        this.view = view;
        this.handler = gameCenterAdapter;
        this.bean = gameConfigBean;
    }

    public final GameCenterAdapter handler;

    public final GameConfigBean bean;

    @Override
    public final void onClick(View v) {
        Long lastClick;

        int viewClickLimit = R.id.view_click_limit;
        Object tag = this.view.getTag(viewClickLimit);

        if (tag instanceof Long) {
            lastClick = (Long) tag;
        } else {
            lastClick = null;
        }

        // With no Long tag, the last time stays 0, so the first click passes.
        long lastClickTime = (long) 0;
        if (lastClick != null) {
            lastClickTime = lastClick.longValue();
        }

        if (System.currentTimeMillis() - lastClickTime < 500L) {
            return;
        }
        this.handler.listener.invoke(this.bean);
        // The timestamp is written only after the listener returns; if the listener throws, no new
        // window starts.
        this.view.setTag(viewClickLimit, Long.valueOf(System.currentTimeMillis()));
    }
}
