/*
 * Observer that dispatches a panel event by id. Id 0 treats the event as an IMMessage and any
 * other id treats it as AttachmentProgress; each goes, with the panel, to a static
 * MessageListPanelEx handler. Registering with a mismatched id makes the cast throw
 * ClassCastException.
 */
package com.netease.nim.uikit.session.module.list;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

public final class MessageListPanelObserver implements Observer, Serializable {

    public final int id;
    public final MessageListPanelEx panel;

    public MessageListPanelObserver(MessageListPanelEx panel, int id) {
        this.id = id;
        this.panel = panel;
    }

    @Override
    public final void onEvent(Object event) {
        switch (id) {
            case 0:
                MessageListPanelEx.onMessageEvent(panel, (IMMessage) event);
                return;
            default:
                MessageListPanelEx.onAttachmentProgressEvent(panel, (AttachmentProgress) event);
                return;
        }
    }

}
