/*
 * Handles actions from the PK invite dialog using the state held in a PkDialogPresenter.
 * onInviteRoom closes the PK sheet and posts an invite request for the chosen room, and
 * showPrepareDialog opens the preparation dialog.
 */
package app.room.pk;

import com.garnozo.mobile.room.dialog.pk.PkPreparedStartDialog;
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.home.HomeRoom;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

public final class PkInviteCallback {
    public final PkDialogPresenter presenterHolder;
    public PkInviteCallback(PkDialogPresenter presenterHolder) {
        this.presenterHolder = presenterHolder;
    }

    public void onInviteRoom(HomeRoom item) {
        PkDialogPresenter pkDialogPresenter = this.presenterHolder;
        // The PK sheet is dismissed first, so it closes even when no request is sent because the
        // presenter or the current room info is null.
        PkPreparedStartDialog pkDialog = pkDialogPresenter.getPreparedStartDialog();
        if (pkDialog != null) {
            pkDialog.dismiss();
        }

        BaseRoomDetailPresenter presenter = pkDialogPresenter.presenter;
        if (presenter != null) {
            // The request carries the current room as roomId and the chosen room as inviteRoomId
            // (RoomModel.sendPkInvite, nothing is sent without a current room); once the server
            // takes it the host waits for the answer, a refusal shows the server's message.
            presenter.getModel().sendPkInvite(item, new HttpRequestCallBack<Object>() {
                @Override
                public void onSuccess(String message, Object response) {
                    pkDialogPresenter.onHomeRoomSelected(item);
                }

                @Override
                public void onFailure(int code, String msg) {
                    SingleToastUtil.showToast(msg);
                }
            });
        }
    }

    public void showPrepareDialog() {
        PkDialogPresenter pkDialogPresenter = this.presenterHolder;

        PkPreparedStartDialog dialog = new PkPreparedStartDialog();
        // The dialog is stored on the holder and given the invited-info listener as pkHost before
        // it is shown.
        pkDialogPresenter.setPreparedStartDialog(dialog);
        dialog.setPkHost(pkDialogPresenter.getInvitedInfoListener());
        pkDialogPresenter.showDialogFragment(dialog);
    }
}
