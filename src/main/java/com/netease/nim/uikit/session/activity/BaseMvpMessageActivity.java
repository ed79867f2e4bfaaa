/*
 * Base activity for message sessions that hosts a MessageFragment and forwards activity events to
 * it. onCreate fixes the order: layout, keyboard assist, intent parsing, subclass view setup, and
 * then the fragment built for the subclass's session type. Back presses and activity results go to
 * the fragment first. Results also reach the customization read from the intent. Both are
 * null-checked because either may be absent.
 */
package com.netease.nim.uikit.session.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.base.BaseNimMvpActivity;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.utils.SoftHideKeyBoardUtil;

public abstract class BaseMvpMessageActivity<V extends BaseView, P extends BaseMvpPresenter<V>> extends BaseNimMvpActivity<V, P> {

    protected String sessionId;

    protected SessionTypeEnum sessionType;

    protected MessageFragment messageFragment;

    private SessionCustomization customization;

    public abstract int getContentViewId();

    public abstract void initView();


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance at the back press. The activity's own back handling
        // runs only when there is no fragment or the fragment returns false.
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        SoftHideKeyBoardUtil.assistActivity(this);
        // parseIntent runs before initView, so subclasses can already read sessionId during their
        // setup.
        parseIntent();
        initView();
        // sessionType is assigned inside fragment(), so this class has not yet set it while
        // initView runs.
        messageFragment = (MessageFragment) switchContent(fragment(initSessionType()));
    }

    @Override
    public void onDestroy() {
        if (messageFragment != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.remove(messageFragment);
            beginTransaction.commitAllowingStateLoss();
            // Clearing the field makes later back presses and activity results skip the fragment.
            messageFragment = null;
        }
        super.onDestroy();
    }

    public void parseIntent() {
        sessionId = getIntent().getStringExtra("account");
        customization = (SessionCustomization) getIntent().getSerializableExtra("customization");
    }

    public abstract SessionTypeEnum initSessionType();

    private MessageFragment fragment(SessionTypeEnum sessionTypeEnum) {
        sessionType = sessionTypeEnum;
        MessageFragment messageFragment = new MessageFragment();
        Bundle extras = getIntent().getExtras();
        // When the intent carries no extras, the fragment gets null arguments and the session type
        // is not passed to it.
        if (extras != null) {
            extras.putSerializable("type", sessionType);
        }
        messageFragment.setArguments(extras);
        messageFragment.setContainerId(R.id.message_fragment_container);
        return messageFragment;
    }
}
