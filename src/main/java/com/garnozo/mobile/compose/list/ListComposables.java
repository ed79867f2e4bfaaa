/*
 * Holds two shared composable-lambda wrappers, built once at class load from PagerSlotLambda
 * instances.
 */
package com.garnozo.mobile.compose.list;

public abstract class ListComposables {
    public static final androidx.compose.runtime.internal.a_2 emptyListContent;
    public static final androidx.compose.runtime.internal.a_2 loadingListContent;

    static {
        PagerSlotLambda loadFailedButton = PagerSlotLambda.loadFailedButton;
        // emptyListContent wraps PagerSlotLambda.loadFailedButton and loadingListContent wraps
        // retryButton, and both pass false as the third argument.
        emptyListContent = new androidx.compose.runtime.internal.a_2(3502117, loadFailedButton, false);
        PagerSlotLambda retryButton = PagerSlotLambda.retryButton;
        loadingListContent = new androidx.compose.runtime.internal.a_2(1826961423, retryButton, false);
    }
}
