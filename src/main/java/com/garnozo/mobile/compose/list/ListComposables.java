/*
 * Holds two shared composable-lambda wrappers, built once at class load from PagerSlotLambda
 * instances.
 */
package com.garnozo.mobile.compose.list;

public abstract class ListComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda emptyListContent;
    public static final androidx.compose.runtime.internal.ComposableLambda loadingListContent;

    static {
        PagerSlotLambda loadFailedButton = PagerSlotLambda.loadFailedButton;
        // emptyListContent wraps PagerSlotLambda.loadFailedButton and loadingListContent wraps
        // retryButton, and both pass false as the third argument.
        emptyListContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(3502117, false, loadFailedButton);
        PagerSlotLambda retryButton = PagerSlotLambda.retryButton;
        loadingListContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1826961423, false, retryButton);
    }
}
