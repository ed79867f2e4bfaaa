/*
 * Deferred work for a FilteredMessageView: switchId 0 flushes queued messages into the view, and
 * any other value refreshes its message adapter.
 */
package app.room.events;

import java.util.ArrayList;

public final class MessageFlushRunnable implements Runnable {
    public final FilteredMessageView owner;
    public final int switchId;

    public MessageFlushRunnable(FilteredMessageView owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (switchId) {
            case 0:
                {
                    FilteredMessageView owner = this.owner;
                    // An empty queue returns early, so appendMessages is never called with nothing
                    // to add.
                    if (owner.getPendingMessages().size() == 0) {
                        return;
                    }
                    // A copy is handed on because the pending list is cleared right after; passing
                    // the list itself would give appendMessages an emptied list.
                    ArrayList newMessages = new ArrayList();
                    ArrayList pendingMessages = owner.getPendingMessages();
                    newMessages.addAll(pendingMessages);
                    pendingMessages.clear();
                    owner.appendMessages(newMessages);
                    return;
                }
            default:
                this.owner.getMessageAdapter().notifyDataSetChanged();
                return;
        }
    }
}
