/*
 * Wraps a list of bill entries typed to a BaseBillInfo subclass such as GameBillInfo; being
 * Serializable, it serializes only if the list and its entries do.
 */
package com.pelridor.xchat_core.bills.bean;

import java.io.Serializable;
import java.util.List;

public class ExpendListInfo<T extends BaseBillInfo> implements Serializable {

    private List<T> billList;

    public List<T> getBillList() {
        return billList;
    }

    public void setBillList(List<T> billList) {
        this.billList = billList;
    }

    @Override
    public String toString() {
        return "ExpendListInfo{" +
                "billList=" + billList +
                '}';
    }
}
