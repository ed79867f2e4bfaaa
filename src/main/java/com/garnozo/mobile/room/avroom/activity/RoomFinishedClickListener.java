/*
 * One click listener serves several views of RoomFinishedActivity, and the int type given at
 * construction picks the action. Type 0 posts a room-attention or delete-attention request for the
 * closed room, type 1 opens the room owner's profile, and any other type finishes the activity.
 * The listener reads roomId, attention and roomUid from the activity at click time instead of
 * copying them, so it acts on the activity's current values. Both requests go through the
 * presenter's room model, using its default parameters plus roomId, and their results go to
 * presenter callbacks.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.view.View;

import com.garnozo.mobile.room.presenter.RoomFramePresenter;
import com.garnozo.mobile.room.presenter.RoomFramePresenter$deleteAttention$1;
import com.garnozo.mobile.room.presenter.RoomFramePresenter$roomAttention$1;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.manager.BaseMvpModel;

import java.util.Map;

import app.util.UserInfoNavigator;

public final class RoomFinishedClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1, negatives included, falls to
     * the finish branch.
     */
    public final int type;
    public final RoomFinishedActivity activity;

    public RoomFinishedClickListener(RoomFinishedActivity roomFinishedActivity, int n) {
        this.type = n;
        this.activity = roomFinishedActivity;
    }

    @Override
    public final void onClick(View view) {
        RoomFinishedActivity roomFinishedActivity = this.activity;
        switch (this.type) {
            case 0: {
                // A roomId of zero or below means no room is known, so no request is sent; e.g.
                // roomId 0 turns the click into a no-op.
                if (roomFinishedActivity.roomId > 0L) {
                    // When attention is false the roomAttention endpoint is posted, otherwise
                    // deleteAttention. This listener never changes the flag itself.
                    if (!roomFinishedActivity.attention) {
                        RoomFramePresenter presenter = roomFinishedActivity.getMvpPresenter();
                        long roomId     = roomFinishedActivity.roomId;
                        BaseMvpModel ba = presenter.getRoomModel();
                        RoomFramePresenter$roomAttention$1 callback = new RoomFramePresenter$roomAttention$1(presenter);
                        // getDefaultParams supplies the base request map, and roomId is added as a
                        // decimal string, e.g. 12345L becomes "12345".
                        Map<String, String> stringMap2 = ba.getDefaultParams();
                        stringMap2.put("roomId", String.valueOf(roomId));
                        ba.postRequest(UriProvider.roomAttention(), stringMap2, callback);
                    }
                    else {
                        RoomFramePresenter presenter = roomFinishedActivity.getMvpPresenter();
                        long roomId     = roomFinishedActivity.roomId;
                        BaseMvpModel ba = presenter.getRoomModel();
                        RoomFramePresenter$deleteAttention$1 callback = new RoomFramePresenter$deleteAttention$1(presenter);
                        Map<String, String> stringMap = ba.getDefaultParams();
                        stringMap.put("roomId", String.valueOf(roomId));
                        ba.postRequest(UriProvider.deleteAttention(), stringMap, callback);
                    }
                }
                return;
            }
            case 1: {
                long roomUid = roomFinishedActivity.roomUid;
                // A uid of zero or below skips navigation entirely, so the click does nothing.
                if (roomUid > 0L) {
                    UserInfoNavigator.open(roomUid, roomFinishedActivity);
                }
                return;
            }
            default: {
                int defaultValue = RoomFinishedActivity.DEFAULT_INT_VALUE;
                roomFinishedActivity.finish();
                return;
            }
        }
    }
}
