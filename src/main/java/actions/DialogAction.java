/*
 * What a confirm dialog, a menu row or a tag strip does, for several screens at once: type says
 * which, host is the screen and items what the action works on.
 * 8: the video-room owner confirmed stopping the fee room (items: the room), so the presenter
 *    switches the fee off for the room's entry gift.
 * 12: the couple confirmed uploading a custom room background (items: the picked file), so a
 *    progress dialog shows while the file goes up; the screen hears the result from the file core.
 * 15: the user-info "more" menu row that puts the viewed user on the blacklist or takes them off
 *    it (host: whether they are on it now).
 * 18: the user confirmed removing a blacklist row (items: the row).
 * 19: the search screen's history tags (items: the history words); the tag strip fills the search
 *    box from items itself.
 */
package actions;

import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomMasterDetailFragment;
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter;
import com.garnozo.mobile.ui.cp.activity.CoupleBackgroundAddActivity;
import com.garnozo.mobile.ui.me.user.activity.UserInfoActivityV2;
import com.garnozo.mobile.ui.me.user.viewmodels.UserInfoViewModel;
import com.garnozo.mobile.ui.message.activity.BlackListActivity;
import com.pelridor.xchat_core.file.IFileCore;
import com.pelridor.xchat_core.msg.BlackListInfo;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.qualerix.androidx.international.widget.tags.RtlTagFlowLayout;

import java.io.File;

import app.dialog.ClickAction;
import app.ui.DialogManager;

public final class DialogAction implements DialogManager.DialogActionListener, ClickAction, RtlTagFlowLayout.OnTagClickListener {
    public final int type;
    public final Object host;
    public final Object items;

    public DialogAction(int type, Object host, Object items) {
        this.type = type;
        this.host = host;
        this.items = items;
    }

    @Override
    public void onConfirm() {
        switch (type) {
            case 8: {
                VideoRoomMasterDetailFragment fragment = (VideoRoomMasterDetailFragment) host;
                RoomInfo roomInfo = (RoomInfo) items;
                VideoRoomDetailPresenter presenter = fragment.getMvpPresenter();
                if (presenter != null) {
                    presenter.changeFeeStatus(false, roomInfo.getEnterRoomGift().getGiftId(), roomInfo);
                }
                return;
            }
            case 12: {
                CoupleBackgroundAddActivity activity = (CoupleBackgroundAddActivity) host;
                activity.getDialogManager().showProgressDialog();
                CoreManager.getCore(IFileCore.class).upload((File) items);
                return;
            }
            case 18: {
                BlackListActivity activity = (BlackListActivity) host;
                BlackListInfo.ListBean row = (BlackListInfo.ListBean) items;
                activity.getMvpPresenter().removeBlacklist(String.valueOf(row.getUid()));
                return;
            }
        }
    }

    @Override
    public void onClick() {
        if (type == 15) {
            UserInfoViewModel viewModel = ((UserInfoActivityV2) items).getUserInfoViewModel();
            if ((Boolean) host) {
                viewModel.requestRemoveBlacklist();
            } else {
                viewModel.requestAddBlacklist();
            }
        }
    }
}
