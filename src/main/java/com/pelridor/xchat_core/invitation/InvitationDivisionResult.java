/*
 * Carries the income summary: bonusList is a list of maps, each keyed by a string and holding a
 * list of BonusInfo rows, alongside the newest and total bonus values kept as strings.
 */
package com.pelridor.xchat_core.invitation;

import java.util.List;
import java.util.Map;

public class InvitationDivisionResult {

    private List<Map<String, List<BonusInfo>>> bonusList;

    /**
     * bonusNew and bonusTotal have package access, so classes in this package can read or write
     * them without the getters and setters.
     */
    String bonusNew;
    String bonusTotal;

    public List<Map<String, List<BonusInfo>>> getBonusList() {
        return bonusList;
    }

    public String getBonusNew() {
        return bonusNew;
    }

    public String getBonusTotal() {
        return bonusTotal;
    }

    public void setBonusList(List<Map<String, List<BonusInfo>>> bonusList) {
        this.bonusList = bonusList;
    }

    public void setBonusNew(String bonusNew) {
        this.bonusNew = bonusNew;
    }

    public void setBonusTotal(String bonusTotal) {
        this.bonusTotal = bonusTotal;
    }

    @Override
    public String toString() {
        return "InvitationDivisionResult{" +
                "bonusList=" + bonusList +
                ", bonusNew='" + bonusNew + '\'' +
                ", bonusTotal='" + bonusTotal + '\'' +
                '}';
    }
}
