/*
 * Click handler that closes the super gift sender list dialog and reports the dialog's gift id
 * with a chosen count to its listSpacer callback. Every kind follows the same steps.
 */
package gift.hall;

import android.view.View;

import com.garnozo.mobile.room.gift_hall.GiftHallMainInfo;
import com.garnozo.mobile.room.gift_hall.GiftHallSuperGiftSenderListDialog;
import com.pelridor.xchat_core.gift.GiftInfo;

public final class SuperGiftSenderCountClickListener implements View.OnClickListener {

    public final int kind;
    public final GiftHallSuperGiftSenderListDialog dialog;
    public final int count;

    public SuperGiftSenderCountClickListener(GiftHallSuperGiftSenderListDialog dialog, int count, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.count = count;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int giftId = 0;
        switch (kind) {
            case 0:
                GiftHallSuperGiftSenderListDialog dialog = this.dialog;
                dialog.dismiss();
                kotlin.jvm.functions.Function2 listSpacer = dialog.getListSpacer();
                GiftHallMainInfo.HallGift gift = dialog.getGift();
                // The id falls back to 0 when the dialog holds no gift or the gift has no info.
                GiftInfo info = gift != null ? gift.getGiftInfo() : null;
                if (info != null) {
                    giftId = info.getGiftId();
                }

                // max(1, count) keeps the reported count positive: a count of 0 is sent as 1, and
                // 10 is sent as 10. Because the dialog is dismissed first, the callback runs after
                // it has closed.
                listSpacer.invoke(giftId, Math.max(1, this.count));
                return;
            default:
                GiftHallSuperGiftSenderListDialog dialog2 = this.dialog;
                dialog2.dismiss();
                kotlin.jvm.functions.Function2 listState = dialog2.getListSpacer();
                GiftHallMainInfo.HallGift gift2 = dialog2.getGift();
                GiftInfo info2 = gift2 != null ? gift2.getGiftInfo() : null;
                if (info2 != null) {
                    giftId = info2.getGiftId();
                }

                listState.invoke(giftId, Math.max(1, this.count));
                return;
        }
    }
}
