/*
 * Tells the home dialog's grid how many spans each item takes, reading the items from the dialog's
 * adapter.
 */
package gift.hall;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garnozo.mobile.room.gift_hall.GiftHallHomeAdapter;
import com.garnozo.mobile.room.gift_hall.GiftHallHomeDialog;

public final class HallSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final GiftHallHomeDialog dialog;

    public HallSpanSizeLookup(GiftHallHomeDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final int getSpanSize(int position) {
        // Heading rows (GiftHallTitleItem) take 4 spans and every other item takes 1;
        // the position must be valid for the adapter.
        return (((GiftHallHomeAdapter) this.dialog.adapter).getItem(position) instanceof GiftHallTitleItem) ? 4 : 1;
    }
}
