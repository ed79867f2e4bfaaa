/*
 * Hosts a RoomChatFragment in a window pinned to the bottom of the screen, at full width and a
 * fixed height. Any intent extras are passed on to the fragment as its arguments. After the
 * fragment is added, the activity subscribes to chat room events, passing itself along with the
 * handler.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.garnozo.mobile.presenter.find.FindSquarePresenter;
import com.garnozo.mobile.presenter.find.IFindSquareView;
import com.garnozo.mobile.room.dialog.PrivateChatFragment;
import com.garnozo.mobile.room.dialog.RoomChatFragment;
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider;
import com.obdarel.sdk.pri_mini.ScreenUtils;

@mvp.PresenterBinding(FindSquarePresenter.class)
public class RoomChatActivity extends BaseMvpActivity<IFindSquareView, FindSquarePresenter> implements IFindSquareView {
    public FragmentManager fragmentManager;
    public RoomChatFragment chatFragment;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.garnozo.mobile.R.layout.activity_room_chat);
        // GONE hides the title and removes its space.
        findViewById(com.garnozo.mobile.R.id.title).setVisibility(View.GONE);
        Window window = getWindow();
        // Removing the decor padding lets the content reach the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window spans the full screen width.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is derived from 487 through ScreenUtils.dpToPx rather than set as a raw pixel count.
        attributes.height = ScreenUtils.dpToPx(this, 487.0f);
        // Gravity.BOTTOM anchors the shortened window to the bottom of the screen.
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        this.chatFragment = new RoomChatFragment();
        Bundle extras = getIntent().getExtras();
        // Without extras the fragment gets no arguments at all, not an empty bundle.
        if (extras != null) {
            this.chatFragment.setArguments(extras);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        this.fragmentManager = supportFragmentManager;
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(com.garnozo.mobile.R.id.fl_room_chat_container, this.chatFragment, null);
        transaction.commitAllowingStateLoss();
        RxJavaSubjectProvider.get().subscribeChatRoomEventObservable(event -> { }, this);
    }

    /**
     * Shows the private chat with account (a tap on a recent contact in this window's list) in
     * the same container, over the hidden room chat; its close button pops fragmentManager.
     */
    public void showPrivateChat(String account) {
        PrivateChatFragment privateChatFragment = new PrivateChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("account", account);
        privateChatFragment.setArguments(bundle);
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(com.garnozo.mobile.R.id.fl_room_chat_container, privateChatFragment, null);
        transaction.addToBackStack(null);
        if (chatFragment != null) {
            transaction.hide(chatFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Pointer capture changes are ignored.
     */
    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {}
}
