/*
 * The input panel's side of the send checks: the screen calls onCheckUserBlacklist with the
 * tapped view when the peer is not blacklisted, and onTxtOperationResult with the text once the
 * server has accepted it; the one-argument form sends a given text at once.
 */
package com.netease.nim.uikit.session;

import android.view.View;

public interface CheckUserBlacklistListener {
    void onCheckUserBlacklist(View view);

    void onTxtOperationResult(View view, String content);

    void onTxtOperationResult(String content);
}
