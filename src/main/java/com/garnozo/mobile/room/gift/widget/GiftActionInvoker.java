/*
 * Runs one deferred step of a GiftPagerSelector, chosen by the actionId fixed at construction.
 * invoke() passes the selector to one static method on GiftPagerSelector and returns what it
 * builds. This lets a single class back many lazily created parts of the gift panel, such as
 * adapters, views, animations and the view model. Ids 0 to 26 map to named steps, and the selector
 * must be set before invoke() runs.
 */
package com.garnozo.mobile.room.gift.widget;

import kotlin.Unit;

public final class GiftActionInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Final, so an instance always runs the same branch and returns the same kind of result each
     * time it is invoked.
     */
    public final int actionId;
    public final GiftPagerSelector selector;

    public GiftActionInvoker(GiftPagerSelector giftPagerSelector, int i) {
        this.actionId = i;
        selector = giftPagerSelector;
    }

    @Override
    public final Object invoke() {
        // Every id outside 0 to 26, negatives included, falls to the default branch and builds the
        // view model. A wrong id therefore yields a view model instead of throwing.
        switch (actionId) {
            case 0:
                return GiftPagerSelector.createTabAdapter(selector);
            case 1:
                return GiftPagerSelector.createPagerAdapter(selector);
            case 2:
                return GiftPagerSelector.createCountPopupHost(selector);
            case 3:
                return GiftPagerSelector.createSearchAdapter(selector);
            case 4:
                return GiftPagerSelector.createTabViews(selector);
            case 5:
                return GiftPagerSelector.createBalanceView(selector);
            case 6:
                return GiftPagerSelector.createAvatarAdapter(selector);
            case 7:
                return GiftPagerSelector.createGiftListAdapter(selector);
            case 8:
                return GiftPagerSelector.createPackageAdapter(selector);
            case 9:
                return GiftPagerSelector.createSendButton(selector);
            case 10:
                return GiftPagerSelector.createCountView(selector);
            case 11:
                return GiftPagerSelector.createLoadingDialog(selector);
            case 12:
                return GiftPagerSelector.createComboView(selector);
            case 13:
                return GiftPagerSelector.createSearchView(selector);
            case 14:
                return GiftPagerSelector.createReceiverView(selector);
            case 15:
                return GiftPagerSelector.createCountList(selector);
            case 16:
                // The only branch that runs purely for its side effect. It returns Unit.INSTANCE
                // so invoke() still gives a non-null result like the other branches.
                GiftPagerSelector.dismissPanel(selector);
                return Unit.INSTANCE;
            case 17:
                return GiftPagerSelector.createResultView(selector);
            case 18:
                return GiftPagerSelector.createBatchResultView(selector);
            case 19:
                return GiftPagerSelector.createGiftInfoView(selector);
            case 20:
                return GiftPagerSelector.createTipsView(selector);
            case 21:
                return GiftPagerSelector.createUserAdapter(selector);
            case 22:
                return GiftPagerSelector.createMicUsers(selector);
            case 23:
                return GiftPagerSelector.createDescriptionView(selector);
            case 24:
                return GiftPagerSelector.createAnimation(selector);
            case 25:
                return GiftPagerSelector.createShowAnimation(selector);
            case 26:
                return GiftPagerSelector.createHideAnimation(selector);
            default:
                return GiftPagerSelector.createViewModel(selector);
        }
    }
}
