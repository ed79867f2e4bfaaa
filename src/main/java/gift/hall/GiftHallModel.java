/*
 * Empty model for the gift hall, adding nothing to BaseMvpModel.
 */
package gift.hall;

import com.pelridor.xchat_core.manager.BaseMvpModel;

public final class GiftHallModel extends BaseMvpModel {

}
