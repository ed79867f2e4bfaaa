/*
 * Wraps four GiftPagerSelector actions, picked by actionId, as a Runnable so they can be posted
 * and run later.
 */
package com.garnozo.mobile.room.gift.widget;

public final class GiftActionRunnable implements Runnable {
    public final int actionId;
    public final GiftPagerSelector selector;

    public GiftActionRunnable(GiftPagerSelector giftPagerSelector, int i) {
        this.actionId = i;
        selector = giftPagerSelector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only case 0 calls an instance method. Every id other than 0, 1 and 2 scrolls to the
        // selected gift.
        switch (actionId) {
            case 0:
                selector.resetSearchView();
                return;
            case 1:
                GiftPagerSelector.refreshGiftList(selector);
                return;
            case 2:
                GiftPagerSelector.refreshBalance(selector);
                return;
            default:
                GiftPagerSelector.scrollToSelectedGift(selector);
                return;
        }
    }
}
