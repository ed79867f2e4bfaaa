/*
 * What the video-room owner's "stop the fee room" confirmation does on OK: the presenter switches
 * the fee off for the room's entry gift (host: the master fragment, items: the room). Kind 8 moved
 * unchanged out of the merged actions.DialogAction, same (type, host, items) constructor.
 */
package caltavik;

import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomMasterDetailFragment;
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter;
import com.pelridor.xchat_core.room.bean.RoomInfo;

import app.ui.DialogManager;

public final class FeeRoomStopConfirmAction implements DialogManager.DialogActionListener {
    public final int type;
    public final Object host;
    public final Object items;

    public FeeRoomStopConfirmAction(int type, Object host, Object items) {
        this.type = type;
        this.host = host;
        this.items = items;
    }

    @Override
    public void onConfirm() {
        VideoRoomMasterDetailFragment fragment = (VideoRoomMasterDetailFragment) host;
        RoomInfo roomInfo = (RoomInfo) items;
        VideoRoomDetailPresenter presenter = fragment.getMvpPresenter();
        if (presenter != null) {
            presenter.changeFeeStatus(false, roomInfo.getEnterRoomGift().getGiftId(), roomInfo);
        }
    }
}
