/*
 * Confirm-dialog answer of the profile editor, chosen by index. Index 15 deletes the photo the
 * user picked in the photo strip: it shows the progress dialog and asks IUserCore to delete the
 * photo by its pid; the screen's onRequestDeletePhoto / onRequestDeletePhotoFaith callbacks close
 * the progress dialog again.
 */
package lambdas;

import com.garnozo.mobile.ui.me.user.activity.UserInfoModifyKtActivity;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_core.user.bean.UserPhoto;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import app.ui.DialogManager;

public final class IndexedLambda implements DialogManager.DialogActionListener {
    public final int index;
    public final UserInfoModifyKtActivity activity;
    public final UserPhoto photo;

    public IndexedLambda(int index, UserInfoModifyKtActivity activity, UserPhoto photo) {
        this.index = index;
        this.activity = activity;
        this.photo = photo;
    }

    @Override
    public void onConfirm() {
        if (index == 15) {
            activity.getDialogManager().showProgressDialog();
            CoreManager.getCore(IUserCore.class).requestDeletePhoto(photo.getPid());
        }
    }
}
