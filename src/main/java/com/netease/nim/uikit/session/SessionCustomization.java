/*
 * What a chat screen adds to the standard session: the action buttons of its input panel and
 * whether the sticker picker is on. It travels in the "customization" extra or argument, and
 * activity results reach the action that started them through onActivityResult.
 */
package com.netease.nim.uikit.session;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;

    public boolean withSticker;

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (actions == null) return;
        for (BaseAction action : actions) {
            if (action.ownsRequestCode(requestCode)) {
                action.onActivityResult(requestCode & 0xff, resultCode, data);
            }
        }
    }
}
