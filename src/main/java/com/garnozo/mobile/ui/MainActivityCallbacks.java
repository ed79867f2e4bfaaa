/*
 * Two MainActivity callbacks in one class. One sends a received log event to the presenter for
 * upload, ignoring null. The other leaves the current room and then enters the current user's own
 * room.
 */
package com.garnozo.mobile.ui;

import com.garnozo.mobile.presenter.home.MainPresenter;
import com.pelridor.xchat_core.manager.log.LogEvent;

import app.ui.ActionCallback;
import consumer.ValueConsumer;
import app.model.domain.RoomNavigator;

public final class MainActivityCallbacks implements ValueConsumer, ActionCallback
{
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object observer) {
        LogEvent it = (LogEvent) observer;
        int defaultPosition = MainActivity.defaultPosition;
        if (it != null) {
            ((MainPresenter)activity.getMvpPresenter()).uploadLogFile(it);
        }
    }

    @Override
    public void onAction() {
        int defaultPosition = MainActivity.defaultPosition;
        MainActivity mainActivity = this.activity;
        ((MainPresenter)mainActivity.getMvpPresenter()).exitRoom();
        long currentUserId = ((MainPresenter)mainActivity.getMvpPresenter()).getCurrentUserId();
        RoomNavigator.enterRoom(mainActivity, currentUserId, 6, null, 0, 0, 120);
    }
}
