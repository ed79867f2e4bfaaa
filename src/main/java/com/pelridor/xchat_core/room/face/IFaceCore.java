/*
 * The room face (emoji) core: keeps the face lists (the online list by tab in newFaceList, the
 * local frame faces by id), sends a face to the open room, hands received faces to the room views
 * (IFaceCoreClient) and tells the open face picker when a face pack is ready. While a sent face
 * is still playing (isShowingFace) the picker sends no other.
 */
package com.pelridor.xchat_core.room.face;

import com.pelridor.xchat_core.bean.ChatRoomMessage;
import com.pelridor.xchat_framework.coremanager.IBaseCore;

import java.util.List;
import java.util.Map;

public interface IFaceCore extends IBaseCore {

    boolean isShowingFace();

    void sendFace(int faceId);

    FaceInfo findFaceInfoById(int faceId);

    NewFaceInfo findNewFaceInfoById(int faceId);

    Map<String, List<NewFaceInfo>> getNewFaceList();

    void updateNewFaceListInfo(NewFaceListInfo info);

    void onReceiveOnlineFaceJson(String json);

    void onReceiveChatRoomMessages(ChatRoomMessage message);

    void onReceiveRoomMatchFace(ChatRoomMessage message);

    void bindDelegate(DynamicFaceDialogDelegate delegate);
}
