/*
 * Marker view contract for gift selection that adds no methods to BaseView.
 */
package gift.hall;

import com.pelridor.erban.libcommon.base.BaseView;

public interface GiftSelectCallback extends BaseView {

}
