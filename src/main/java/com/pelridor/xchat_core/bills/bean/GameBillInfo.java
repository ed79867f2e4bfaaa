/*
 * Holds one game bill entry and adds display helpers on top of its raw fields. getText builds a
 * signed amount, bracketed when bound, from gold and goldType. getUpProportionText turns the ratio
 * into a percentage string. isBindGold and isMinusGold classify the entry for those helpers.
 */
package com.pelridor.xchat_core.bills.bean;

public class GameBillInfo extends BaseBillInfo {

    /*游戏图片*/
    private String itemPic;
    /*游戏名称*/
    private String itemName;
    /*红包币数*/
    private String redReturnCoin;
    /*金币数*/
    private String gold;
    /*类型 2 绑定金币*/
    private int goldType;
    /*剩余金币*/
    private String remainGold;
    private double upProportion;// 比例

    public String getGold() {
        return gold;
    }

    public int getGoldType() {
        return goldType;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemPic() {
        return itemPic;
    }

    public String getRedReturnCoin() {
        return redReturnCoin;
    }

    public String getRemainGold() {
        return remainGold;
    }

    /**
     * Adds '+' only when gold is present and not already negative, then wraps the text in
     * parentheses for bound gold. Examples: "50" with goldType 0 gives "+50"; "-30" with goldType
     * 2 gives "(-30)"; null gives "0", or "(0)" when bound.
     */
    public String getText() {
        String goldText = gold != null ? gold : "0";
        if (gold != null && !isMinusGold()) {
            goldText = "+".concat(goldText);
        }
        if (isBindGold()) {
            return "(".concat(goldText).concat(")");
        }

        return goldText;
    }

    public double getUpProportion() {
        return upProportion;
    }

    /**
     * Multiplies the ratio by 100, rounds it to a whole number and appends '%', so 0.25 gives
     * "25%"; any exception yields an empty string instead.
     */
    public String getUpProportionText() {
        try {

            double discount = upProportion * 100;
            return Math.round(discount) + "%";
        } catch (Exception e) {
            return "";
        }
    }

    public boolean isBindGold() {
        return goldType == 2;
    }

    /**
     * Reads the sign from the text only, so a null gold counts as not negative and "-0" counts as
     * negative.
     */
    public boolean isMinusGold() {
        if (gold != null) {
            return gold.startsWith("-");
        }

        return false;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setGoldType(int goldType) {
        this.goldType = goldType;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public void setRedReturnCoin(String redReturnCoin) {
        this.redReturnCoin = redReturnCoin;
    }

    public void setRemainGold(String remainGold) {
        this.remainGold = remainGold;
    }

    public void setUpProportion(double upProportion) {
        this.upProportion = upProportion;
    }

    @Override
    public String toString() {
        return "GameBillInfo{" +
                "itemPic='" + itemPic + '\'' +
                ", itemName='" + itemName + '\'' +
                ", gold='" + gold + '\'' +
                ", goldType=" + goldType +
                '}';
    }
}
