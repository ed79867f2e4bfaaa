/*
 * Marker view contract for the gift hall, with no methods beyond BaseView.
 */
package gift.hall;

import com.pelridor.erban.libcommon.base.BaseView;

public interface GiftHallListener extends BaseView {

}
