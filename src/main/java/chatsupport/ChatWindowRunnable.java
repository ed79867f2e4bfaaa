/*
 * Posted on the chat window view once it is attached: tells every screen listening to the shared
 * window (FloatViewLayoutManager) that the window is now shown (kind 1) or hidden (any other kind).
 */
package chatsupport;

import com.livechatinc.inappchat.ChatWindowView;

import java.util.ArrayList;

import chatwindow.FloatViewLayoutManager;

public final class ChatWindowRunnable implements Runnable {
    public final ChatWindowView chatWindowView;
    public final int kind;

    public ChatWindowRunnable(ChatWindowView chatWindowView, int kind) {
        this.chatWindowView = chatWindowView;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (ChatWindowListener listener : new ArrayList<>(FloatViewLayoutManager.getInstance().listeners)) {
            listener.onWindowStateChanged(kind == 1);
        }
    }
}
