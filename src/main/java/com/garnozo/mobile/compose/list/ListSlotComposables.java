/*
 * Builds the list footer and empty-slot wrappers once at class load from PagerSlotLambda
 * instances.
 */
package com.garnozo.mobile.compose.list;

public abstract class ListSlotComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda listFooterContent;
    public static final androidx.compose.runtime.internal.ComposableLambda listEmptyContent;

    static {
        ListPlaceholderContent restartContent = ListPlaceholderContent.restartContent;
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(862253334, false, restartContent);
        PagerSlotLambda loadingItem = PagerSlotLambda.loadingItem;
        // listFooterContent wraps loadingItem and listEmptyContent wraps footerItem, and each
        // passes false as the third argument.
        listFooterContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(751825688, false, loadingItem);
        PagerSlotLambda footerItem = PagerSlotLambda.footerItem;
        listEmptyContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1194243691, false, footerItem);
    }
}
