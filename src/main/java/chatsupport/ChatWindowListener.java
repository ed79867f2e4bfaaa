/*
 * What a screen hosting the shared customer-service chat window is told: the window was shown or
 * hidden, it is ready, it failed, or it asks to start an activity (the file picker).
 */
package chatsupport;

import android.content.Intent;

import com.livechatinc.inappchat.ChatWindowErrorType;

public interface ChatWindowListener {
    void onWindowStateChanged(boolean connected);

    void onWindowReady();

    void onError(ChatWindowErrorType errorType, int errorCode, String errorDescription);

    void onStartActivity(Intent intent);
}
