/*
 * Holds only a fixed default type string, "3", and no request logic.
 */
package com.garnozo.mobile.room.model;

import com.pelridor.xchat_core.manager.BaseMvpModel;

public final class RoomDefaultsModel extends BaseMvpModel {

    public final String defaultType = "3";

}
