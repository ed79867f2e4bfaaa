/*
 * Callback that hands a username to whoever sets the input panel's text.
 */
package com.netease.nim.uikit.session.panl;

public interface InputPanelSetTextListener {
    void onInputPanelSetText(String username);
}
