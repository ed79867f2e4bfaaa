/*
 * Click handler that closes the nameplate dialog, dropping any click that comes less than 500 ms
 * after the last accepted one.
 */
package gift.hall;

import android.view.View;

import com.garnozo.mobile.room.gift_hall.GiftHallNameplateDialog;
import com.pelridor.xchat_core.R;

public final class DismissClickListener implements View.OnClickListener {

    public final View view;
    public final GiftHallNameplateDialog dialog;

    public DismissClickListener(View view, GiftHallNameplateDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        View clickedView = this.view;
        int clickLimitId = R.id.view_click_limit;
        Object tag = clickedView.getTag(clickLimitId);
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        if (System.currentTimeMillis() - (lastClick != null ? lastClick.longValue() : 0L) >= 500) {
            this.dialog.dismiss();
            // The stamp goes on the stored view rather than on the clicked one, so the guard
            // follows the view this listener was built with.
            clickedView.setTag(clickLimitId, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
