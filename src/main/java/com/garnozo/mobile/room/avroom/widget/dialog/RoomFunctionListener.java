/*
 * Callback that receives the room function entry the user picked.
 */
package com.garnozo.mobile.room.avroom.widget.dialog;

import com.pelridor.xchat_core.room.bean.RoomFunctionBean;

public interface RoomFunctionListener {

    void onFunctionSelected(RoomFunctionBean functionBean);
}
