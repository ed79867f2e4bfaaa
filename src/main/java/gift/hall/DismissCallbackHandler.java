/*
 * Two-argument callback that closes the gift hall home dialog and then forwards a gift id and
 * count to the dialog's itemDecoration callback.
 */
package gift.hall;

import com.garnozo.mobile.room.gift_hall.GiftHallHomeDialog;

import kotlin.Unit;

public final class DismissCallbackHandler implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final GiftHallHomeDialog dialog;

    public DismissCallbackHandler(GiftHallHomeDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object giftIdArg, Object countArg) {
        int kind = this.kind;
        // Both arguments must be Integers: another type fails the cast, and null fails on
        // intValue(). Every kind takes the same path.
        Integer giftId = (Integer) giftIdArg;
        giftId.intValue();
        Integer count = (Integer) countArg;
        count.intValue();
        switch(kind) {
            case 0:
                GiftHallHomeDialog dialog = this.dialog;
                dialog.dismiss();
                dialog.getOnAction().invoke(giftId, count);
                return Unit.INSTANCE;
            default:
                GiftHallHomeDialog dialog2 = this.dialog;
                dialog2.dismiss();
                dialog2.getOnAction().invoke(giftId, count);
                return Unit.INSTANCE;
        }
    }
}
