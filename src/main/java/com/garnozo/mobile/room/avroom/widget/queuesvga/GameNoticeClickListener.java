/*
 * Handles taps on a game notice. After a 500 ms throttle, it looks up the no-coin game config for
 * the reward attachment's game type and passes it to the notice view's open-game callback. The
 * throttle timestamp is stored as a tag on throttledView, so every listener that uses the same
 * view shares one limit.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga;

import android.view.View;

import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.game.GameConfigBean;
import com.pelridor.xchat_core.im.custom.bean.GameRewardAttachment;
import com.pelridor.xchat_core.manager.config.ConfigManager;

public final class GameNoticeClickListener implements View.OnClickListener {
    public final ScreenGameNoticeView throttledView;
    public final ScreenGameNoticeView noticeView;

    public GameNoticeClickListener(ScreenGameNoticeView throttledView, ScreenGameNoticeView screenGameNoticeView) {
        this.throttledView = throttledView;
        this.noticeView = screenGameNoticeView;
    }

    @Override
    public final void onClick(View v) {
        int id = R.id.view_click_limit;
        View view = this.throttledView;
        Object tag = view.getTag(id);
        // A missing or non-Long tag counts as time 0, so the first tap always passes the check.
        Long l = tag instanceof Long ? (Long) tag : null;
        // Ignore clicks within 500 ms of the previous one.
        if (System.currentTimeMillis() - (l != null ? l.longValue() : 0) >= 500) {
            ScreenGameNoticeView screenGameNoticeView = this.noticeView;
            GameRewardAttachment gameRewardAttachment = screenGameNoticeView.rewardAttachment;
            if (gameRewardAttachment != null) {
                ConfigManager configManager = ConfigManager.INSTANCE;
                Integer gameType = gameRewardAttachment.getGameType();
                // A null game type is looked up as 0. With no attachment, no config or no
                // callback, the tap opens nothing.
                GameConfigBean noCoinGameInfo = configManager.getNoCoinGameInfo(gameType != null ? gameType.intValue() : 0);
                if (noCoinGameInfo != null) {
                    kotlin.jvm.functions.Function1 callback = screenGameNoticeView.getOpenGameCallback();
                    if (callback != null) {
                        callback.invoke(noCoinGameInfo);
                    }
                }
            }
            // The timestamp is refreshed after every accepted tap, even when nothing opened. A
            // second tap within 500 ms is dropped either way.
            view.setTag(id, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
