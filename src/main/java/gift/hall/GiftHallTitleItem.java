/*
 * A section heading row of the gift hall and nameplate grids: a type code ("0" for the super-gift
 * or starred heading, "1" for the others) and the heading text. It reports the TITLE item type, so
 * the multi-type adapters draw it with the title-group layout and the grids let it span a row.
 */
package gift.hall;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garnozo.mobile.room.gift_hall.GiftHallItemType;

public final class GiftHallTitleItem implements MultiItemEntity {

    private final String type;
    private final String title;

    public GiftHallTitleItem(String type, String title) {
        this.type = type;
        this.title = title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int getItemType() {
        return GiftHallItemType.TITLE.getType();
    }
}
