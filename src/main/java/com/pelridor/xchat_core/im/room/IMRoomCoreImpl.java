/*
 * IIMRoomCore over the room socket: sends a chat-room message with ReUsedSocketFactory and, when the
 * socket's report says errno 0, tells IIMRoomCoreClient listeners onSendRoomMessageSuccess.
 */
package com.pelridor.xchat_core.im.room;

import com.pelridor.xchat_core.bean.ChatRoomMessage;
import com.pelridor.xchat_core.manager.ReUsedSocketFactory;
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore;
import com.pelridor.xchat_framework.im.entity.IMReportBean;
import com.pelridor.xchat_framework.im.listener.IMProCallBack;

public class IMRoomCoreImpl extends AbstractBaseCore implements IIMRoomCore {
    @Override
    public void sendMessage(final ChatRoomMessage message) {
        ReUsedSocketFactory.sendCustomMessage(message.getRoomId() + "", message, new IMProCallBack() {
            @Override
            public void onSuccessPro(IMReportBean imReportBean) {
                if (imReportBean != null && imReportBean.getReportData() != null&&imReportBean.getReportData().errno==0) {
                    notifyClients(IIMRoomCoreClient.class, "onSendRoomMessageSuccess", message);
                }
            }

            @Override
            public void onError(int i, String s) {}
        });
    }
}
