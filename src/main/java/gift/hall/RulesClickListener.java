/*
 * Click handler on the nameplate dialog that opens the gift hall rules web page, with a 500 ms
 * repeat guard kept as a tag on the stored view.
 */
package gift.hall;

import android.view.View;

import com.garnozo.mobile.room.gift_hall.GiftHallNameplateDialog;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.constant.BaseWebUrl;
import app.model.domain.RoomNavigator;

public final class RulesClickListener implements View.OnClickListener {

    public final View view;
    public final GiftHallNameplateDialog dialog;

    public RulesClickListener(View view, GiftHallNameplateDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        View clickedView = this.view;
        int clickLimitId = R.id.view_click_limit;
        Object tag = clickedView.getTag(clickLimitId);
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        // A click less than 500 ms after the last accepted one does nothing, and the stamp is
        // written only after the page has been opened.
        if (System.currentTimeMillis() - (lastClick != null ? lastClick.longValue() : 0L) >= 500) {
            // requireContext() throws if the dialog is no longer attached.
            RoomNavigator.openWebPage(this.dialog.requireContext(), BaseWebUrl.GIFT_HALL_RULES);
            clickedView.setTag(clickLimitId, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
