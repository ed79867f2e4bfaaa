/*
 * ActionCallback for PK dialog buttons, chosen by action. Action 0 ends the running PK through the
 * room presenter and closes the panel. Any other action cancels PK matching by posting a request
 * for the current room. Both paths dismiss the PK dialog first.
 */
package app.room.pk;

import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter;
import com.garnozo.mobile.room.presenter.CancelPkPrepareCallBack;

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
                pkDialogPresenter.getDialogManager().dismissDialog();
                // stopCurrentPk is skipped when no presenter is attached, but the panel is still
                // dismissed.
                if (pkDialogPresenter.presenter != null) {
                    pkDialogPresenter.presenter.stopCurrentPk(true);
                }
                // The PK connect-wait panel closes, as when the PK connection room is left.
                if (pkDialogPresenter.fragment.getPkConnectWaitView() != null) {
                    pkDialogPresenter.fragment.getPkConnectWaitView().setupPkConnectWaitView(0);
                }
                break;
            default:
                PkDialogPresenter pkDialogPresenter2 = this.presenterHolder;
                pkDialogPresenter2.getDialogManager().dismissDialog();
                BaseRoomDetailPresenter presenter = pkDialogPresenter2.presenter;
                if (presenter != null) {
                    CancelPkPrepareCallBack callback = new CancelPkPrepareCallBack(presenter);
                    // Without current room info no cancel request is sent, although the dialog is
                    // already closed; the request sends only roomId and reports to a callback
                    // bound to the presenter.
                    presenter.getModel().cancelRoomPkMatch(callback);
                }
                break;
        }
    }
}
