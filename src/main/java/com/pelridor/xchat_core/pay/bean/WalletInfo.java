/*
 * The user's purse as the backend's /purse/query returns it: the gold balance (goldNum) and the
 * bound-coin gold balance (mcoinGoldNum). The pay core keeps the last one and moves goldNum
 * locally after gifts and draws until the next query.
 */
package com.pelridor.xchat_core.pay.bean;

public class WalletInfo {
    private long uid;
    private double goldNum;
    private double mcoinGoldNum;

    public long getUid() { return uid; }

    public void setUid(long uid) { this.uid = uid; }

    public double getGoldNum() { return goldNum; }

    public void setGoldNum(double goldNum) { this.goldNum = goldNum; }

    public double getMcoinGoldNum() { return mcoinGoldNum; }

    public void setMcoinGoldNum(double mcoinGoldNum) { this.mcoinGoldNum = mcoinGoldNum; }

    @Override
    public String toString() {
        return "WalletInfo{uid=" + uid + ", goldNum=" + goldNum + ", mcoinGoldNum=" + mcoinGoldNum + '}';
    }
}
