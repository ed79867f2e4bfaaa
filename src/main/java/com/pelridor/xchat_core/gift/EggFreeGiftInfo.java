/*
 * Answer of a free plant-bean draw: the gifts the free draw gave and how many free draws are left.
 * PlantBeanPresenter.poundEggFree hands the list to the dialog and the lottery helper and shows the
 * count.
 */
package com.pelridor.xchat_core.gift;

import java.util.List;

public class EggFreeGiftInfo {
    private List<EggGiftInfo> freeDrawGiftList;
    private int freeDrawGiftTimes;

    public List<EggGiftInfo> getFreeDrawGiftList() {
        return freeDrawGiftList;
    }

    public int getFreeDrawGiftTimes() {
        return freeDrawGiftTimes;
    }
}
