/*
 * Carries one page of the invited-people list: the invited users' rows and the counts of users
 * invited today (invitationNew) and in total (invitationTotal).
 */
package com.pelridor.xchat_core.invitation;

import java.util.List;

public class InvitationPeopleResult {

    private List<InvitationPeopleInfo> recordList;

    private int invitationNew;

    private int invitationTotal;

    public List<InvitationPeopleInfo> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<InvitationPeopleInfo> recordList) {
        this.recordList = recordList;
    }

    public int getInvitationNew() {
        return invitationNew;
    }

    public void setInvitationNew(int invitationNew) {
        this.invitationNew = invitationNew;
    }

    public int getInvitationTotal() {
        return invitationTotal;
    }

    public void setInvitationTotal(int invitationTotal) {
        this.invitationTotal = invitationTotal;
    }
}
