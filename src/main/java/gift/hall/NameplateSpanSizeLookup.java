/*
 * Span lookup for the nameplate dialog's grid, reading the items from that dialog's adapter.
 */
package gift.hall;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garnozo.mobile.room.gift_hall.GiftHallNameplateAdapter;
import com.garnozo.mobile.room.gift_hall.GiftHallNameplateDialog;

public final class NameplateSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final GiftHallNameplateDialog dialog;

    public NameplateSpanSizeLookup(GiftHallNameplateDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final int getSpanSize(int position) {
        // Heading rows (GiftHallTitleItem) take 3 spans and all others 1, so one such item counts as
        // three ordinary items in a row's span total.
        return (((GiftHallNameplateAdapter) this.dialog.adapter).getItem(position) instanceof GiftHallTitleItem) ? 3 : 1;
    }
}
