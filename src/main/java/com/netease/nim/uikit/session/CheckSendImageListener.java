/*
 * Asks the screen whether the user may send images; position is the index of the panel action
 * that wants to go on. The answer comes back through CheckImageResultListener.
 */
package com.netease.nim.uikit.session;

public interface CheckSendImageListener {
    void onCheckSendImage(int position);
}
