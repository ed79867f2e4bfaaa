/*
 * Holds one gift, a total count and a list of record entries, each set and read as a whole with no
 * checks.
 */
package com.pelridor.xchat_core.room.bean;

import com.pelridor.xchat_core.gift.GiftInfo;

import java.util.List;

public class RoomTicketInfo {

    private GiftInfo gift;
    /**
     * Stored on its own and never computed from records, so it can differ from records.size().
     */
    private int totalCount;
    /**
     * The list is stored and returned by reference, with no copy.
     */
    private List<RecordInfo> records;


    public GiftInfo getGift() {
        return gift;
    }

    public List<RecordInfo> getRecords() {
        return records;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setGift(GiftInfo gift) {
        this.gift = gift;
    }

    public void setRecords(List<RecordInfo> records) {
        this.records = records;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        // Delegates to the toString of the records list and of the gift, and prints null for
        // either when unset.
        return "RoomTicketInfo{" +
                "records=" + records +
                ", gift=" + gift +
                ", totalCount=" + totalCount +
                '}';
    }


}
