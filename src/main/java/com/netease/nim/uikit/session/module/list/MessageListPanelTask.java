/*
 * Runnable that routes to a static MessageListPanelEx step by id. Id 0 runs the pending update,
 * and every other id, including negatives, runs the pending scroll.
 */
package com.netease.nim.uikit.session.module.list;

public final class MessageListPanelTask implements Runnable {

    public final int id;
    public final MessageListPanelEx panel;

    public MessageListPanelTask(MessageListPanelEx panel, int id) {
        this.id = id;
        this.panel = panel;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                MessageListPanelEx.runPendingUpdate(panel);
                return;
            default:
                MessageListPanelEx.runPendingScroll(panel);
                return;
        }
    }

}
