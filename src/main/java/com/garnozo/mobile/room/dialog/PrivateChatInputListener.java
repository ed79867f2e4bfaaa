/*
 * Input-panel hooks for PrivateChatFragment, registered with NimUIKit there and reset on destroy.
 * A panel event is sent to the fragment's presenter as a blacklist check. A text operation is
 * first checked with checkUserOperation under the send_text type, and only a code of 200 passes
 * the view and message on to NimUIKit's blacklist listener; any other code shows the server's
 * message as a toast.
 */
package com.garnozo.mobile.room.dialog;

import android.view.View;

import com.netease.nim.uikit.presenter.NimMessagePresenter;
import com.netease.nim.uikit.session.panl.InputPanelListener;
import com.netease.nim.uikit.NimUIKit;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_framework.util.util.json.Json;

public final class PrivateChatInputListener implements InputPanelListener {
    /**
     * Gives access to the presenter and to toast.
     */
    public final PrivateChatFragment fragment;

    public PrivateChatInputListener(PrivateChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInputPanel(View v, String s) {
        PrivateChatFragment privateChatFragment = this.fragment;
        NimMessagePresenter presenter = privateChatFragment.getMvpPresenter();
        // The view and string go to the presenter unchanged.
        presenter.getCheckBlacklist(v, s);
    }

    @Override
    public final void onTxtOperation(final View v, String s, final String msg) {
        NimMessagePresenter presenter = fragment.getMvpPresenter();
        presenter.checkUserOperation(s, msg, "send_text", new MyCallBack<Json>() {
            @Override
            public void onResponse(Json response) {
                // Only code 200 continues the send; NimUIKit's blacklist listener then receives
                // the original view and text, if one is registered.
                if (response.num("code") == 200) {
                    if (NimUIKit.getCheckUserBlacklistListener() != null) {
                        NimUIKit.getCheckUserBlacklistListener().onTxtOperationResult(v, msg);
                    }
                } else {
                    // Any other code shows the message field from the response to the user.
                    fragment.toast(response.str("message"));
                }
            }

            @Override
            public void onError(Exception e) {
                fragment.toast(e.getMessage());
            }
        });
    }
}
