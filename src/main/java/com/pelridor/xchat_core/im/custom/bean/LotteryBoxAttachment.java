/*
 * A room-socket message of main type 16: a user opened a lottery box (egg) and won count pieces
 * of a gift worth goldPrice each; isFull marks a top prize announced to everyone. The fields sit
 * in a params object inside the data object, where the lottery-box strategies read isFull.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.json.Json;

public class LotteryBoxAttachment extends IMCustomAttachment {
    private long uid;
    private String nick;
    private String giftName;
    private int goldPrice;
    private int count;
    private boolean isFull;

    public LotteryBoxAttachment(int first, int second) {
        super(first, second);
    }

    public long getUid() { return uid; }

    public void setUid(long uid) { this.uid = uid; }

    public String getNick() { return nick; }

    public void setNick(String nick) { this.nick = nick; }

    public String getGiftName() { return giftName; }

    public void setGiftName(String giftName) { this.giftName = giftName; }

    public int getGoldPrice() { return goldPrice; }

    public void setGoldPrice(int goldPrice) { this.goldPrice = goldPrice; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public boolean isFull() { return isFull; }

    @Override
    public void parseData(Json data) {
        Json params = data.getJSONObject("params");
        if (params == null) return;
        uid = params.getLongValue("uid");
        nick = params.getString("nick");
        giftName = params.getString("giftName");
        goldPrice = params.getIntValue("goldPrice");
        count = params.getIntValue("count");
        isFull = params.getBooleanValue("isFull");
    }

    @Override
    public Json packData() {
        Json params = new Json();
        params.put("uid", uid);
        params.put("nick", nick);
        params.put("giftName", giftName);
        params.put("goldPrice", goldPrice);
        params.put("count", count);
        params.put("isFull", isFull);
        Json data = new Json();
        data.put("params", params);
        return data;
    }
}
