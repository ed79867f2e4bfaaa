/*
 * Handles the close and confirm buttons of a CaltaVikPrepareDialog, chosen by an actionId fixed at
 * construction. Confirming reads the gift selected in the dialog's adapter. If a gift is selected,
 * the dialog can reach the fragment through videoFragment, the presenter exists and a room is
 * found, it asks the video room fragment to confirm starting a fee room. The dialog is dismissed
 * on every path.
 */
package caltavik;

import android.view.View;


import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.adapter.paid.CaltaVikPrepareAdapter;
import com.garnozo.mobile.room.avroom.dialog.paid.CaltaVikPrepareDialog;
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomMasterDetailFragment;
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomMasterCaltaVikCallback;
import com.garnozo.mobile.room.model.RoomOperationModel;
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter;
import com.pelridor.xchat_core.gift.GiftInfo;
import com.pelridor.xchat_core.room.bean.RoomInfo;

import util.CollectionUtils;

public final class CaltaVikPrepareClickListener implements View.OnClickListener {
    public final int actionId;
    public final CaltaVikPrepareDialog dialog;

    public CaltaVikPrepareClickListener(CaltaVikPrepareDialog caltaVikPrepareDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = caltaVikPrepareDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GiftInfo giftInfo;
        RoomInfo roomInfo;
        int position;
        CaltaVikPrepareDialog caltaVikPrepareDialog = this.dialog;
        switch (this.actionId) {
            case 0:
                caltaVikPrepareDialog.dismiss();
                return;
            default:
                // The cast assumes the adapter is a CaltaVikPrepareAdapter. Any other adapter type
                // throws ClassCastException.
                CaltaVikPrepareAdapter caltaVikPrepareAdapter = (CaltaVikPrepareAdapter) caltaVikPrepareDialog.adapter;
                // Guards against an empty list and an out-of-range selection. With three items, a
                // selectedPosition of -1 or 3 yields a null gift, so no confirmation is shown.
                if (!CollectionUtils.isEmpty(caltaVikPrepareAdapter.getData()) && (position = caltaVikPrepareAdapter.selectedPosition) >= 0 && position < caltaVikPrepareAdapter.getData().size()) {
                    giftInfo = (GiftInfo) caltaVikPrepareAdapter.getData().get(caltaVikPrepareAdapter.selectedPosition);
                } else {
                    giftInfo = null;
                }
                if (giftInfo != null) {
                    VideoRoomMasterCaltaVikCallback videoRoomMasterCaltaVikCallback = caltaVikPrepareDialog.videoFragment;
                    if (videoRoomMasterCaltaVikCallback != null) {
                        VideoRoomMasterDetailFragment videoRoomMasterDetailFragment = videoRoomMasterCaltaVikCallback.fragment;
                        BaseRoomDetailPresenter mvpPresenter = videoRoomMasterDetailFragment.getMvpPresenter();
                        if (mvpPresenter != null) {
                            // The room comes from the static model. The presenter check only
                            // decides whether the lookup runs.
                            roomInfo = RoomOperationModel.getRoomInfo2();
                            if (roomInfo != null) {
                                String string = videoRoomMasterDetailFragment.getString(R.string.please_confirm_start_fee_room);
                                // The chosen gift and the room are captured into the OK action, so
                                // nothing starts until the user confirms.
                                videoRoomMasterDetailFragment.getDialogManager().showOkCancelDialog(string, true, new FeeRoomStartConfirmAction(videoRoomMasterDetailFragment, 2, giftInfo, roomInfo));
                            }
                        }
                    }
                }
                // Reached on every non-zero action, so the prepare dialog closes even when no gift
                // was selected or no room was found.
                caltaVikPrepareDialog.dismiss();
                return;
        }
    }
}
