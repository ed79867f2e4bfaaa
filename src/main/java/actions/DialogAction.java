/*
 * What a confirm dialog does, for several screens at once: type says which, host is the screen and
 * items what the action works on.
 * 12: the couple confirmed uploading a custom room background (items: the picked file), so a
 *    progress dialog shows while the file goes up; the screen hears the result from the file core.
 * 18: the user confirmed removing a blacklist row (items: the row).
 * Kinds 8 (stop the fee room), 15 (the user-info blacklist menu row) and 19 (the search history
 * tags) moved unchanged to caltavik/FeeRoomStopConfirmAction, ui/me/user/activity/
 * BlacklistMenuAction and ui/search/SearchHistoryTagAction.
 */
package actions;

import com.garnozo.mobile.ui.cp.activity.CoupleBackgroundAddActivity;
import com.garnozo.mobile.ui.message.activity.BlackListActivity;
import com.pelridor.xchat_core.file.IFileCore;
import com.pelridor.xchat_core.msg.BlackListInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import java.io.File;

import app.ui.DialogManager;

public final class DialogAction implements DialogManager.DialogActionListener {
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
}
