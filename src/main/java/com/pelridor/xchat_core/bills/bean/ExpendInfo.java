/*
 * One spending or recharge bill entry as the bills endpoints send it: the line to show, the gold
 * amount (recharge list) or the spent amount (gift list), the balance after it, whether it was
 * refunded, the gift and its receiver, the gift's return ratio, and the agent-coin state (code 1 to
 * 3 with its amount). Amounts come as text; a missing amount reads "0".
 */
package com.pelridor.xchat_core.bills.bean;

public class ExpendInfo extends BaseBillInfo {

    private String showStr;
    private String goldNum;
    private String expendNum;
    private String remainGold;
    private boolean refund;
    private String giftPic;
    private String giftName;
    private String targetNick;
    private double upProportion;
    private int agentCoinStateCode;
    private String agentCoinStateNumber;

    public String getShowStr() {
        return showStr;
    }

    public String getGoldNumString() {
        return goldNum != null ? goldNum : "0";
    }

    public String getExpendNumString() {
        return expendNum != null ? expendNum : "0";
    }

    public String getRemainGold() {
        return remainGold;
    }

    public boolean isRefund() {
        return refund;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public double getUpProportion() {
        return upProportion;
    }

    /** The return ratio as a whole percentage, for example 0.25 gives "25%". */
    public String getUpProportionText() {
        return Math.round(upProportion * 100) + "%";
    }

    public int getAgentCoinStateCode() {
        return agentCoinStateCode;
    }

    public String getAgentCoinStateNumber() {
        return agentCoinStateNumber;
    }
}
