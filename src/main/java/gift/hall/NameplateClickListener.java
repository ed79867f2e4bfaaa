/*
 * Click handler that opens the nameplate dialog for the home dialog's room, ignoring repeat clicks
 * that come within 500 ms.
 */
package gift.hall;

import android.view.View;

import com.garnozo.mobile.room.gift_hall.GiftHallHomeDialog;
import com.garnozo.mobile.room.gift_hall.GiftHallNameplateDialog;
import com.qualerix.androidx.widget.DrawableTextView;
import com.pelridor.xchat_core.R;

public final class NameplateClickListener implements View.OnClickListener {

    public final DrawableTextView view;
    public final GiftHallHomeDialog dialog;

    public NameplateClickListener(DrawableTextView view, GiftHallHomeDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DrawableTextView drawableTextView = this.view;
        int clickLimitId = R.id.view_click_limit;
        Object tag = drawableTextView.getTag(clickLimitId);
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        // The last accepted click time is kept as a Long tag on the stored view; with no tag or a
        // non-Long one, the base is 0, so the first click passes. E.g. with a stamp of 10,000 ms,
        // a click at 10,300 is dropped and one at 10,600 opens the dialog.
        if (System.currentTimeMillis() - (lastClick != null ? lastClick.longValue() : 0L) >= 500) {
            GiftHallHomeDialog giftHallHomeDialog = this.dialog;
            String str = giftHallHomeDialog.roomId;
            GiftHallNameplateDialog giftHallNameplateDialog = new GiftHallNameplateDialog(str);
            giftHallNameplateDialog.show(giftHallHomeDialog.getChildFragmentManager(), "GiftHallHomeNameplateDialog");
            drawableTextView.setTag(clickLimitId, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
