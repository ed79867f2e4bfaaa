/*
 * Keeps the one customer-service chat window view that is reused across launches of the chat
 * screen, the screens listening to it, and the events listener set on the window, which passes
 * each window event on to every listener in the order they were added.
 */
package chatwindow;

import android.content.Intent;

import com.livechatinc.inappchat.ChatWindowErrorType;
import com.livechatinc.inappchat.ChatWindowView;

import java.util.ArrayList;

import chatevents.WindowEventsListener;
import chatsupport.ChatWindowListener;

public final class FloatViewLayoutManager {
    private static volatile FloatViewLayoutManager instance;

    public final ArrayList<ChatWindowListener> listeners = new ArrayList<>();

    public ChatWindowView chatWindowView;

    public final WindowEventsListener eventsListener = new WindowEventsListener() {
        @Override
        public void a(ChatWindowErrorType errorType, int errorCode, String errorDescription) {
            for (ChatWindowListener listener : new ArrayList<>(listeners)) {
                listener.onError(errorType, errorCode, errorDescription);
            }
        }

        @Override
        public void j(Intent intent) {
            for (ChatWindowListener listener : new ArrayList<>(listeners)) {
                listener.onStartActivity(intent);
            }
        }
    };

    public static FloatViewLayoutManager getInstance() {
        if (instance == null) {
            synchronized (FloatViewLayoutManager.class) {
                if (instance == null) {
                    instance = new FloatViewLayoutManager();
                }
            }
        }
        return instance;
    }
}
