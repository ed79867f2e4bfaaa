/*
 * Hooks the chat screen hands the input panel through NimUIKit. Before a send the panel asks
 * onInputPanel to check the peer (account) for a blacklist, and before a text goes out it asks
 * onTxtOperation to check the text; each check answers through the CheckUserBlacklistListener.
 */
package com.netease.nim.uikit.session.panl;

import android.view.View;

public interface InputPanelListener {
    void onInputPanel(View view, String account);

    void onTxtOperation(View view, String account, String content);
}
