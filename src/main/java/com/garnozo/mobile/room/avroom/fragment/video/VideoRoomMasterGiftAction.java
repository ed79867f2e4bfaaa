/*
 * Dialog action listener that keeps a fragment, a gift and a room. On confirm it passes all three
 * to VideoRoomMasterDetailFragment.callStartFeeRoomConfirmed, and cancel uses the shared default.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.xchat_core.gift.GiftInfo;
import com.pelridor.xchat_core.room.bean.RoomInfo;

public final class VideoRoomMasterGiftAction implements DialogManager.DialogActionListener {
    public final VideoRoomMasterDetailFragment fragment;
    public final GiftInfo giftInfo;
    public final RoomInfo roomInfo;

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    /**
     * The gift and room are fixed when the dialog opens, so the confirmed call uses exactly the
     * pair the user was shown, not any later selection.
     */
    public VideoRoomMasterGiftAction(VideoRoomMasterDetailFragment videoRoomMasterDetailFragment, GiftInfo giftInfo, RoomInfo roomInfo) {
        this.fragment = videoRoomMasterDetailFragment;
        this.giftInfo = giftInfo;
        this.roomInfo = roomInfo;
    }

    @Override
    public final void onConfirm() {
        VideoRoomMasterDetailFragment.callStartFeeRoomConfirmed(this.fragment, this.giftInfo, this.roomInfo);
    }
}
