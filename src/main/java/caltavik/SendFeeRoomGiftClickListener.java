/*
 * Connects the two buttons of a SendFeeRoomGiftDialog to its giftHandler. Action 0 reports a
 * cancel, and any other action reports the dialog's giftId. The dialog is dismissed either way,
 * including when no handler is set.
 */
package caltavik;

import android.view.View;

import com.garnozo.mobile.room.avroom.dialog.paid.SendFeeRoomGiftDialog;

public final class SendFeeRoomGiftClickListener implements View.OnClickListener {
    public final int actionId;
    public final SendFeeRoomGiftDialog dialog;

    public SendFeeRoomGiftClickListener(SendFeeRoomGiftDialog sendFeeRoomGiftDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = sendFeeRoomGiftDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SendFeeRoomGiftDialog sendFeeRoomGiftDialog = this.dialog;
        switch (this.actionId) {
            case 0:
                GiftSendCallback giftSendCallback = sendFeeRoomGiftDialog.giftHandler;
                if (giftSendCallback != null) {
                    // The handler is told before the dialog closes.
                    giftSendCallback.onCancel2();
                }
                sendFeeRoomGiftDialog.dismiss();
                return;
            default:
                GiftSendCallback giftSendCallback2 = sendFeeRoomGiftDialog.giftHandler;
                if (giftSendCallback2 != null) {
                    // The gift id is read from the dialog at click time, not captured when the
                    // listener was built.
                    giftSendCallback2.onGiftSelected(sendFeeRoomGiftDialog.giftId);
                }
                sendFeeRoomGiftDialog.dismiss();
                return;
        }
    }
}
