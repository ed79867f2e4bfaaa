/*
 * ActionCallback for PK dialog buttons, chosen by action. Action 0 ends the running PK through the
 * room presenter and closes the panel. Any other action cancels PK matching by posting a request
 * for the current room. Both paths dismiss the PK dialog first.
 */
package app.room.pk;

import com.garnozo.mobile.room.model.RoomDataManager;
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter;
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter$cancelPkPrepare$1;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.manager.BaseMvpModel;
import com.pelridor.xchat_core.room.bean.RoomInfo;

import java.util.Map;

import app.ui.ActionCallback;

public final class PkCancelCallback implements ActionCallback {
    public final int action;
    public final PkDialogPresenter presenterHolder;
    public PkCancelCallback(PkDialogPresenter presenterHolder,int action) {
        this.action = action;
        this.presenterHolder = presenterHolder;
    }

    @Override
    public void execute() {
        switch (this.action) {
            case 0:
                PkDialogPresenter pkDialogPresenter = this.presenterHolder;
                pkDialogPresenter.pkDialog.dismissDialog();
                // stopCurrentPk is skipped when no presenter is attached, but the panel is still
                // dismissed.
                if (pkDialogPresenter.presenter != null) {
                    pkDialogPresenter.presenter.stopCurrentPk(true);
                }
                pkDialogPresenter.fragment.dismissPanel();
                break;
            default:
                PkDialogPresenter pkDialogPresenter2 = this.presenterHolder;
                pkDialogPresenter2.pkDialog.dismissDialog();
                BaseRoomDetailPresenter presenter = pkDialogPresenter2.presenter;
                if (presenter != null) {
                    BaseRoomDetailPresenter$cancelPkPrepare$1 callback = new BaseRoomDetailPresenter$cancelPkPrepare$1(presenter);
                    BaseMvpModel model = presenter.model;
                    RoomInfo info = RoomDataManager.getCurrentRoomInfo();
                    // Without current room info no cancel request is sent, although the dialog is
                    // already closed; the request sends only roomId and reports to a callback
                    // bound to the presenter.
                    if (info != null) {
                        Map<String, String> defaultParams = model.getDefaultParams();
                        defaultParams.put("roomId", String.valueOf(info.getRoomId()));
                        model.postRequest(UriProvider.roomPkMatchCancel(), defaultParams, callback);
                    }
                }
                break;
        }
    }
}
