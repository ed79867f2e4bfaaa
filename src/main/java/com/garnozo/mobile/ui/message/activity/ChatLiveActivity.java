/*
 * Hosts a LiveChat in-app chat window whose ChatWindowView is stored in the FloatViewLayoutManager
 * singleton, so one view is reused across launches of this screen. onCreate registers this
 * activity's ChatWindowCallback in the manager's listener list. It builds and configures the view
 * only when the singleton holds none, then attaches the view full-size over the content frame.
 * onDestroy undoes both steps: it unregisters the callback and detaches the view, but leaves the
 * view stored in the manager so the next onCreate can add it again.
 */
package com.garnozo.mobile.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.garnozo.mobile.ui.me.presenter.MinePresenter;
import com.livechatinc.inappchat.ChatWindowView;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import java.util.ArrayList;

import chatsupport.ChatWindowRunnable;
import chatsupport.ChatWindowSettings;
import chatwindow.FloatViewLayoutManager;
import mine.MineView;
import mvp.PresenterBinding;

@PresenterBinding(MinePresenter.class)
public final class ChatLiveActivity extends BaseMvpActivity<MineView, MinePresenter> implements MineView {
    /**
     * Created together with the activity, so the same instance is added in onCreate and removed in
     * onDestroy; ArrayList.remove matches by equals, so a different instance would stay
     * registered.
     */
    public final ChatWindowCallback chatWindowCallback = new ChatWindowCallback(this);

    /** Opens the chat from any context (MessageFragment's customer-service row); hence the new-task flag. */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ChatLiveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_live);

        FloatViewLayoutManager listenerManager = FloatViewLayoutManager.getInstance();
        ChatWindowCallback callback = chatWindowCallback;
        if (callback != null) {
            ((ArrayList) listenerManager.listeners).add(callback);
        }

        FloatViewLayoutManager windowManager = FloatViewLayoutManager.getInstance();
        // The chat window is created once and shared between launches
        if (windowManager.chatWindowView == null) {
            ChatWindowView newWindowView = new ChatWindowView(this);
            newWindowView.j = false;
            newWindowView.c(this);
            windowManager.chatWindowView = newWindowView;

            // The visitor name defaults to "Tourist". It becomes the ErbanNo only when a cached
            // login user exists with a positive number: ErbanNo 12345 gives "12345", while 0 or no
            // cached user keeps "Tourist".
            IUserCore userCore = CoreManager.getCore(IUserCore.class);
            UserInfo userInfo = userCore.getCacheLoginUserInfo();
            String visitorName = "Tourist";
            if (userInfo != null && userInfo.getErbanNo() > 0) {
                visitorName = String.valueOf(userInfo.getErbanNo());
            }

            final String email = "";
            windowManager.chatWindowView.setUpWindow(new ChatWindowSettings("YOUR_LIVECHAT_APP_ID", "1", visitorName, email, null));
            windowManager.chatWindowView.setUpListener(windowManager.eventsListener);
            windowManager.chatWindowView.d();
        }
        ChatWindowView chatWindowView = windowManager.chatWindowView;
        // Adding the view to the decor's content frame places the chat view on top of the layout
        // set by setContentView, filling it in both directions.
        ViewGroup contentParent = getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
        // addView throws IllegalStateException if the view still has a parent, which is why
        // onDestroy must detach the shared view before another instance of this screen attaches
        // it.
        contentParent.addView(chatWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        chatWindowView.setVisibility(View.VISIBLE);
        if (chatWindowView.f != null) {
            chatWindowView.post(new ChatWindowRunnable(chatWindowView, 1));
        }
    }

    @Override
    public final void onDestroy() {
        FloatViewLayoutManager listenerManager = FloatViewLayoutManager.getInstance();
        ChatWindowCallback callback = this.chatWindowCallback;
        if (callback != null) {
            ((ArrayList) listenerManager.listeners).remove(callback);
        }
        FloatViewLayoutManager windowManager = FloatViewLayoutManager.getInstance();
        // Only a view that is still attached is removed; if no view was ever stored, or it has no
        // parent, nothing happens.
        View chatView = windowManager.chatWindowView;
        if (chatView != null && chatView.getParent() != null) {
            ((ViewGroup) windowManager.chatWindowView.getParent()).removeView(windowManager.chatWindowView);
        }
        // The superclass teardown runs last, after the callback and the view have been released.
        super.onDestroy();
    }
}
