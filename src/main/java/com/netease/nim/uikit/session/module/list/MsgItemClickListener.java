/*
 * Menu-item click handler that carries a message and an action code. On click it calls one static
 * MsgItemEventListener handler with the listener and the message. The codes map as 0 copy, 1
 * delete, 2 revoke, 3 forward, 4 report and 5 voice play mode.
 */
package com.netease.nim.uikit.session.module.list;

import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class MsgItemClickListener implements CustomAlertDialog.onSeparateItemClickListener {

    /**
     * The action is fixed at construction, so each menu entry needs its own instance.
     */
    public final int action;
    public final IMMessage message;
    public final MessageListPanelEx.MsgItemEventListener listener;

    public MsgItemClickListener(MessageListPanelEx.MsgItemEventListener msgItemEventListener, IMMessage iMMessage, int i) {
        this.action = i;
        this.listener = msgItemEventListener;
        this.message = iMMessage;
    }

    @Override
    public final void onClick() {
        switch (action) {
            case 0:
                MessageListPanelEx.MsgItemEventListener.onCopyMenuClick(listener, message);
                return;
            case 1:
                MessageListPanelEx.MsgItemEventListener.onDeleteMenuClick(listener, message);
                return;
            case 2:
                MessageListPanelEx.MsgItemEventListener.onRevokeMenuClick(listener, message);
                return;
            case 3:
                MessageListPanelEx.MsgItemEventListener.onForwardMenuClick(listener, message);
                return;
            case 4:
                MessageListPanelEx.MsgItemEventListener.onReportMenuClick(listener, message);
                return;
            case 5:
                MessageListPanelEx.MsgItemEventListener.onVoicePlayModeMenuClick(listener, message);
                return;
            // Every code outside 0 to 5, such as 6 or -1, falls through to multi-select, so a new
            // menu action needs its own case above this default.
            default:
                MessageListPanelEx.MsgItemEventListener.onMultiSelectMenuClick(listener, message);
                return;
        }
    }

}
