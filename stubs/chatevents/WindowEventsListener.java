/*
 * Stands in for the events listener of the LiveChat in-app chat window library (not served), under
 * the package and short member names the app's code uses: a reports an error from the page's
 * console or the web view's loading, j asks the host to start an activity (the file picker).
 */
package chatevents;

import android.content.Intent;

import com.livechatinc.inappchat.ChatWindowErrorType;

public interface WindowEventsListener {
    void a(ChatWindowErrorType errorType, int errorCode, String errorDescription);

    void j(Intent intent);
}
