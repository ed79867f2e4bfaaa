/*
 * Runs one of two steps on a MessageAdapter's join-message display, chosen by the mode. Mode 0
 * hides the join view, but only while it is attached, and resets the last join account and the
 * animating flag. Any other mode ends the current animation and shows the next queued join
 * message, if there is one.
 */
package app.chat.message;

import android.view.View;

import com.garnozo.mobile.room.avroom.adapter.message.MessageAdapter;
import com.pelridor.xchat_core.bean.ChatRoomMessage;

public final class MessageRunnable implements Runnable {
    public final int mode;

    public final MessageAdapter adapter;

    @Override
    public final void run() {
        MessageAdapter messageAdapter = this.adapter;
        switch (this.mode) {
            case 0:
                View view = messageAdapter.joinView;
                // A detached or missing join view is left untouched, and so is the adapter state.
                if (view != null && view.getParent() != null) {
                    messageAdapter.lastJoinAccount = -1L;
                    messageAdapter.joinAnimating = false;
                    View view2 = messageAdapter.joinView;
                    if (view2 != null) {
                        // INVISIBLE keeps the view's layout space while hidden.
                        view2.setVisibility(View.INVISIBLE);
                        return;
                    }
                    return;
                }
                return;
            default:
                // The flag is cleared even when the queue turns out to be empty, so a later join
                // message is not held back.
                messageAdapter.joinAnimating = false;
                ChatRoomMessage chatRoomMessage = messageAdapter.pendingJoinMessages.poll();
                if (chatRoomMessage != null) {
                    messageAdapter.showJoinMessage(chatRoomMessage);
                    return;
                }
                return;
        }
    }

    public MessageRunnable(MessageAdapter messageAdapter, int i) {
        this.mode = i;
        this.adapter = messageAdapter;
    }
}
