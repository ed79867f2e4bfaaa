/*
 * One recharge product of the wallet list, as the backend sends it: its product id, price, the
 * gold it gives, the texts shown on its row and whether the first-charge prize is shown with it.
 * A web page that starts a purchase builds one with only the product id.
 */
package com.pelridor.xchat_core.pay.bean;

import java.io.Serializable;

public class ChargeItemInfo implements Serializable {

    private String chargeProdId;
    private double money;
    private long goldNum;
    private String prodDesc;
    private String prodNameNew;
    private String specialDesc;
    private String remark;
    private boolean showFirstChargePrize;

    public String getChargeProdId() {
        return chargeProdId;
    }

    public void setChargeProdId(String chargeProdId) {
        this.chargeProdId = chargeProdId;
    }

    public double getMoney() {
        return money;
    }

    public long getGoldNum() {
        return goldNum;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public String getProdNameNew() {
        return prodNameNew;
    }

    public String getSpecialDesc() {
        return specialDesc;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isShowFirstChargePrize() {
        return showFirstChargePrize;
    }
}
