/*
 * The room IM core: sends a chat-room message through the room socket.
 */
package com.pelridor.xchat_core.im.room;

import com.pelridor.xchat_core.bean.ChatRoomMessage;
import com.pelridor.xchat_framework.coremanager.IBaseCore;

public interface IIMRoomCore extends IBaseCore {

    void sendMessage(ChatRoomMessage message);
}
