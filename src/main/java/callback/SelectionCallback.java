/*
 * The gender choice of the profile edit screen (kind 17, built by GenderClickListener with the
 * current UserInfo and the UserInfoModifyKtActivity): when the confirmed gender differs from the
 * user's, the screen shows its progress dialog and a UserInfo carrying only uid, isNewRegister and
 * the new gender goes to IUserCore.requestUpdateUserInfo; the screen's onCurrentUserInfoUpdate
 * closes the dialog and shows the result. SelectSexDialog dismisses itself after the call.
 */
package callback;

import com.garnozo.mobile.ui.me.user.activity.UserInfoModifyKtActivity;
import com.garnozo.mobile.ui.me.user.dialog.SelectSexDialog;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;

public final class SelectionCallback implements SelectSexDialog.OnSexSelectedListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public SelectionCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onSexSelected(int viewId, int sex) {
        if (kind != 17) {
            return;
        }
        UserInfo userInfo = (UserInfo) first;
        // Only an actual change of gender is sent.
        if (sex != userInfo.getGender()) {
            ((UserInfoModifyKtActivity) second).getDialogManager().showProgressDialog();
            IUserCore userCore = CoreManager.getCore(IUserCore.class);
            if (userCore != null) {
                UserInfo update = new UserInfo();
                update.setUid(userInfo.getUid());
                update.setNewRegister(userInfo.isNewRegister());
                update.setGender(sex);
                userCore.requestUpdateUserInfo(update);
            }
        }
    }
}
