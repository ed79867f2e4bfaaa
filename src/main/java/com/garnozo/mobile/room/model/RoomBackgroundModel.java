/*
 * Uploads a custom room background by POSTing the room id, background type and chart value to the
 * custom upload endpoint, with the outcome reported through the supplied callback.
 */
package com.garnozo.mobile.room.model;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.manager.BaseMvpModel;

import java.util.Map;

public final class RoomBackgroundModel extends BaseMvpModel {

    public void uploadRoomBackground(Long roomId, Integer backgroundType, String chart, HttpRequestCallBack callBack) {
        Map<String, String> params = getDefaultParams();
        // roomId is optional and left out when null, but backgroundType is unboxed below and must
        // not be null.
        if (roomId != null) params.put("roomId", String.valueOf(roomId));
        params.put("backgroundType", String.valueOf(backgroundType.intValue()));
        params.put("chart", chart);
        postRequest(UriProvider.uploadCustom(), params, callBack);
    }

}
