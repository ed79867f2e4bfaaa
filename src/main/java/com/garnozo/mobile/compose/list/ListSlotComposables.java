/*
 * Builds the list footer and empty-slot wrappers once at class load from PagerSlotLambda
 * instances.
 */
package com.garnozo.mobile.compose.list;

public abstract class ListSlotComposables {
    public static final androidx.compose.runtime.internal.a_2 listFooterContent;
    public static final androidx.compose.runtime.internal.a_2 listEmptyContent;

    static {
        ListPlaceholderContent restartContent = ListPlaceholderContent.restartContent;
        new androidx.compose.runtime.internal.a_2(862253334, restartContent, false);
        PagerSlotLambda loadingItem = PagerSlotLambda.loadingItem;
        // listFooterContent wraps loadingItem and listEmptyContent wraps footerItem, and each
        // passes false as the third argument.
        listFooterContent = new androidx.compose.runtime.internal.a_2(751825688, loadingItem, false);
        PagerSlotLambda footerItem = PagerSlotLambda.footerItem;
        listEmptyContent = new androidx.compose.runtime.internal.a_2(-1194243691, footerItem, false);
    }
}
