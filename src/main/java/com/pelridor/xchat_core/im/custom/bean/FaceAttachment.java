/*
 * A room-socket message of main type 9: the faces (emoji) one or more users sent, each with the
 * result frames it landed on. The data object holds them as a list under faceReceiveInfos.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_core.room.face.FaceReceiveInfo;
import com.pelridor.xchat_framework.util.util.json.Json;

import java.util.ArrayList;
import java.util.List;

public class FaceAttachment extends IMCustomAttachment {
    private List<FaceReceiveInfo> faceReceiveInfos = new ArrayList<>();

    public FaceAttachment(int first, int second) {
        super(first, second);
    }

    public List<FaceReceiveInfo> getFaceReceiveInfos() { return faceReceiveInfos; }

    public void setFaceReceiveInfos(List<FaceReceiveInfo> faceReceiveInfos) {
        this.faceReceiveInfos = faceReceiveInfos;
    }

    @Override
    public void parseData(Json data) {
        // A payload without the list keeps the empty one, so renderers can walk it unchecked.
        List<FaceReceiveInfo> list = data.keyToClassList("faceReceiveInfos", FaceReceiveInfo.class);
        if (list != null) {
            faceReceiveInfos = list;
        }
    }

    @Override
    public Json packData() {
        Json data = new Json();
        data.put("faceReceiveInfos", faceReceiveInfos);
        return data;
    }
}
