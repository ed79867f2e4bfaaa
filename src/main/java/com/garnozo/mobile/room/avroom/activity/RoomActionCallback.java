/*
 * Runs a confirmed dialog action for one of two screens, chosen by type. Type 0 removes a member
 * from the room blacklist for AudioRoomBlackListActivity; any other type starts a custom
 * background image upload for CustomRoomBackgroundActivity. The payload is read per type, as an
 * IMChatRoomMember or as a File, so the activity and payload given to the constructor must match
 * the type or the casts fail at confirm time.
 */
package com.garnozo.mobile.room.avroom.activity;

import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.pelridor.erban.libcommon.base.AbstractMvpActivity;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.file.IFileCore;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.room.presenter.RoomBlackPresenter;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import java.io.File;

import app.ui.ActionCallback;

public final class RoomActionCallback implements ActionCallback {
    /**
     * 0 selects the blacklist action; any other value selects the upload.
     */
    public final int type;
    public final BaseMvpActivity activity;

    /**
     * Kept as Serializable so that one field can carry either a member or a File.
     */
    public final java.io.Serializable payload;

    public RoomActionCallback(BaseMvpActivity activity, java.io.Serializable payload, int type) {
        this.type = type;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void onConfirm() {
        BaseMvpActivity activity = this.activity;
        int type = this.type;
        java.io.Serializable payload = this.payload;

        switch (type) {
            case 0:
                RoomInfo currentRoomInfo = AvRoomDataManager.get().getCurrentRoomInfo();
                // Nothing happens when there is no current room.
                if (currentRoomInfo != null) {
                    boolean roomOwner = AvRoomDataManager.get().isRoomOwner();
                    AbstractMvpActivity blackListActivity = (AudioRoomBlackListActivity) activity;
                    IMChatRoomMember member = (IMChatRoomMember) payload;
                    // The owner and an admin send the same request with a different final flag
                    // (true for the owner, false for an admin). A user with neither role sends
                    // nothing.
                    if (roomOwner) {
                        ((RoomBlackPresenter) blackListActivity.getMvpPresenter())
                                .operateRoomBlackList(String.valueOf(currentRoomInfo.getRoomId()),
                                        member.getAccount(), false, true);
                    } else if (AvRoomDataManager.get().isRoomAdmin()) {
                        ((RoomBlackPresenter) blackListActivity.getMvpPresenter())
                                .operateRoomBlackList(String.valueOf(currentRoomInfo.getRoomId()),
                                        member.getAccount(), false, false);
                    }
                }
                return;
            default:
                ((CustomRoomBackgroundActivity) activity).getDialogManager().showProgressDialog();
                CoreManager.getCore(IFileCore.class).upload((File) payload); // 上传图片
        }
    }
}
