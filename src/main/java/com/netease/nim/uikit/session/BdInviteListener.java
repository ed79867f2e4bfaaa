/*
 * Callback that receives an invite's five values, all as strings.
 */
package com.netease.nim.uikit.session;

public interface BdInviteListener {
    void bdInviteProcess(String goodNumber, String needGold, String giftUid, String giftKey, String giftNum);
}
