/*
 * Handles actions from the PK invite dialog using the state held in a PkDialogPresenter.
 * onInviteRoom closes the dialog and posts an invite request for the chosen room, and
 * showPrepareDialog opens the preparation dialog.
 */
package app.room.pk;

import com.garnozo.mobile.room.dialog.pk.PkPreparedStartDialog;
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter;
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter$postPkInvite$1;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.home.HomeRoom;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.manager.BaseMvpModel;
import com.pelridor.xchat_core.room.bean.RoomInfo;

import java.util.Map;

public final class PkInviteCallback {
    public final PkDialogPresenter presenterHolder;
    public PkInviteCallback(PkDialogPresenter presenterHolder) {
        this.presenterHolder = presenterHolder;
    }

    public void onInviteRoom(HomeRoom item) {
        PkDialogPresenter pkDialogPresenter = this.presenterHolder;
        // The dialog is dismissed first, so it closes even when no request is sent because the
        // presenter or the current room info is null.
        pkDialogPresenter.pkDialog.dismissDialog();

        BaseRoomDetailPresenter presenter = pkDialogPresenter.presenter;
        if (presenter != null) {
            BaseRoomDetailPresenter$postPkInvite$1 callback = new BaseRoomDetailPresenter$postPkInvite$1(presenter, item);
            BaseMvpModel model = presenter.model;
            RoomInfo info = AvRoomDataManager.get().getCurrentRoomInfo();
            if (info != null) {
                // The request carries the current room as roomId and the chosen room as
                // inviteRoomId; the reply goes to a callback bound to the presenter and the
                // invited room.
                Map<String, String> defaultParams = model.getDefaultParams();
                defaultParams.put("roomId", String.valueOf(info.getRoomId()));
                defaultParams.put("inviteRoomId", String.valueOf(item.getRoomId()));
                model.postRequest(UriProvider.pkInvite(), defaultParams, callback);
            }
        }
    }

    public void showPrepareDialog() {
        PkDialogPresenter pkDialogPresenter = this.presenterHolder;

        PkPreparedStartDialog dialog = new PkPreparedStartDialog();
        // The dialog is stored on the holder and given the invited-info listener as pkHost before
        // it is shown.
        pkDialogPresenter.preparedStartDialog = dialog;
        dialog.pkHost = pkDialogPresenter.invitedInfoListener;
        pkDialogPresenter.showDialogFragment(dialog);
    }
}
