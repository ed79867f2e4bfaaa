/*
 * One button of the chat input panel's action bar (its icon and title). The panel hands each
 * action the screen, the peer and the session type before use; a tap runs onClick, and an
 * activity the action started reports back through onActivityResult with the request code that
 * makeRequestCode gave it.
 */
package com.netease.nim.uikit.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

public abstract class BaseAction implements Serializable {
    private final int iconResId;
    private final int titleId;
    /** The action's place in the panel; its request codes carry it in their high byte. */
    private int index;
    private transient Activity activity;
    private String account;
    private SessionTypeEnum sessionType;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setup(Activity activity, String account, SessionTypeEnum sessionType, int index) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.index = index;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAccount() {
        return account;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public int getIndex() {
        return index;
    }

    /** A request code unique to this action: (index + 1) in bits 8-15, the action's own code below. */
    protected int makeRequestCode(int requestCode) {
        return ((index + 1) << 8) + (requestCode & 0xff);
    }

    /** True when requestCode was made by this action's makeRequestCode. */
    public boolean ownsRequestCode(int requestCode) {
        return (requestCode >> 8) == index + 1;
    }

    protected void sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    public abstract void onClick();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
