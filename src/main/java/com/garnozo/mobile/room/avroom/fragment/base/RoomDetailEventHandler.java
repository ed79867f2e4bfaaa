/*
 * Bridges room-detail callbacks to a BaseRoomDetailFragment. As a consumer it forwards each
 * incoming RoomEvent to the fragment. As an action it runs one of two fixed behaviours, picked by
 * the type given at construction, so a separate instance is built for each behaviour.
 */
package com.garnozo.mobile.room.avroom.fragment.base;

import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter;
import com.pelridor.xchat_core.manager.log.RoomEvent;

import stream.ItemConsumer;
import app.ui.ActionCallback;
import ui.DialogListener;

public final class RoomDetailEventHandler implements ActionCallback, ItemConsumer, DialogListener {
    public final int type;
    public final BaseRoomDetailFragment fragment;

    public RoomDetailEventHandler(BaseRoomDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        // The cast throws ClassCastException if anything other than a RoomEvent is pushed through
        // this consumer.
        RoomEvent it = (RoomEvent) value;
        this.fragment.handleRoomEvent(it);
    }

    @Override
    public void run() {
        // Only type 0 opens gift recharge. Every other value, such as 1, exits the room, and only
        // when the fragment currently has a presenter.
        switch (this.type) {
            case 0:
                BaseRoomDetailFragment.openGiftRecharge(this.fragment);
                return;
            default:
                BaseRoomDetailPresenter mvpPresenter = (BaseRoomDetailPresenter) this.fragment.getMvpPresenter();
                if (mvpPresenter != null) {
                    mvpPresenter.exitRoom();
                    return;
                } else {
                    return;
                }
        }
    }
}
