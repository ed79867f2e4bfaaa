/*
 * One listener class serves several buttons of a CaltaVikDetailDialog, chosen by an actionId fixed
 * at construction. Action 0 closes the dialog. Action 1 opens a CaltaVikListDetailDialog through
 * the video room fragment. Any other value may ask for confirmation to stop the fee room and then
 * closes the dialog. The dialog's videoRoomHolder links it to the fragment, and when that link is
 * null the fragment steps are skipped.
 */
package caltavik;

import android.view.View;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.dialog.paid.CaltaVikDetailDialog;
import com.garnozo.mobile.room.avroom.dialog.paid.CaltaVikListDetailDialog;
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomMasterDetailFragment;
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomMasterCaltaVikCallback;
import com.garnozo.mobile.room.model.RoomOperationModel;
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter;
import com.pelridor.xchat_core.room.bean.RoomInfo;


public final class CaltaVikDetailClickListener implements View.OnClickListener {
    public final int actionId;
    public final CaltaVikDetailDialog dialog;

    public CaltaVikDetailClickListener(CaltaVikDetailDialog caltaVikDetailDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = caltaVikDetailDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starts as null so that the stop confirmation is skipped unless the presenter exists and
        // a room is found.
        RoomInfo roomInfo = null;
        switch (this.actionId) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                VideoRoomMasterCaltaVikCallback videoRoomMasterCaltaVikCallback = this.dialog.videoRoomHolder;
                if (videoRoomMasterCaltaVikCallback != null) {
                    CaltaVikListDetailDialog caltaVikListDetailDialog = new CaltaVikListDetailDialog();
                    // In this branch the detail dialog stays open; only case 0 and the default
                    // branch dismiss it.
                    videoRoomMasterCaltaVikCallback.fragment.showDialogFragment(caltaVikListDetailDialog);
                    return;
                }
                return;
            default:
                CaltaVikDetailDialog caltaVikDetailDialog = this.dialog;
                VideoRoomMasterCaltaVikCallback videoRoomMasterCaltaVikCallback2 = caltaVikDetailDialog.videoRoomHolder;
                if (videoRoomMasterCaltaVikCallback2 != null) {
                    VideoRoomMasterDetailFragment videoRoomMasterDetailFragment = videoRoomMasterCaltaVikCallback2.fragment;
                    BaseRoomDetailPresenter mvpPresenter = videoRoomMasterDetailFragment.getMvpPresenter();
                    // The presenter only gates the lookup. The room itself comes from the static
                    // RoomOperationModel.getRoomInfo2, not from the presenter.
                    if (mvpPresenter != null) {
                        roomInfo = RoomOperationModel.getRoomInfo2();
                    }
                    // The confirmation appears only for a room that is an open fee room and has an
                    // entry gift. Otherwise nothing is shown and the dialog simply closes.
                    if (roomInfo != null && roomInfo.isOpenFeeRoom() && roomInfo.getEnterRoomGift() != null) {
                        String string = videoRoomMasterDetailFragment.getString(R.string.please_confirm_stop_fee_room);
                        videoRoomMasterDetailFragment.getDialogManager().showOkCancelDialog(string, true, new FeeRoomStopConfirmAction(8, videoRoomMasterDetailFragment, roomInfo));
                    }
                }
                // Runs whether or not the confirmation was shown, so any OK/Cancel dialog stays up
                // after this dialog is gone.
                caltaVikDetailDialog.dismiss();
                return;
        }
    }
}
