/*
 * Stands in for ChatWindowView of the LiveChat in-app chat window library (chat host, not served):
 * a frame that holds the chat's web view. Its members keep the short names the app's web clients
 * use: e is the pop-up web view a page opens (added over the chat, removed when done), f the events
 * listener, g the pending file-chooser callback, k the request code of the file picker, j whether
 * the window is shown as soon as it is set up. There is no chat service here: d (initialise) opens
 * the web view on an empty page and tells the listener the chat could not be loaded.
 */
package com.livechatinc.inappchat;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import chatevents.WindowEventsListener;
import chatsupport.ChatWindowSettings;

public class ChatWindowView extends FrameLayout {
    public static final int k = 21354;

    public WebView e;
    public WindowEventsListener f;
    public ValueCallback<Uri[]> g;
    public boolean j = true;

    private final WebView webView;
    private ChatWindowSettings settings;
    private Activity activity;
    private boolean initialized;

    public ChatWindowView(Context context) {
        super(context);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(View.GONE);
    }

    /** Keeps the activity the window is shown in: the window starts only once it has one. */
    public void c(Activity activity) {
        this.activity = activity;
    }

    public void setUpWindow(ChatWindowSettings settings) {
        this.settings = settings;
    }

    public void setUpListener(WindowEventsListener listener) {
        this.f = listener;
    }

    /** Initialises once, after setUpWindow; a window without settings cannot start. */
    public void d() {
        if (initialized) return;
        if (settings == null) throw new IllegalStateException("Config must be provided before initialization");
        if (activity == null) throw new IllegalStateException("The window must be attached to an activity first");
        initialized = true;
        webView.loadUrl("about:blank");
        if (j) setVisibility(View.VISIBLE);
        if (f != null) f.a(ChatWindowErrorType.WebViewClient, -1, "no chat service for licence " + settings.licenceNumber);
    }
}
