/*
 * Single-method callback that is handed a VIP gift id as a string.
 */
package com.netease.nim.uikit.session;

public interface GetVipListener {
    void getVip(String vipGiftId);
}
