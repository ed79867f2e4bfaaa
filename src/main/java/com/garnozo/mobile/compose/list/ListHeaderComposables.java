/*
 * Builds one shared header wrapper at class load around ListPlaceholderContent.skipContent, so the
 * header body emits nothing.
 */
package com.garnozo.mobile.compose.list;

public abstract class ListHeaderComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda listHeaderContent;

    static {
        ListPlaceholderContent skipContent = ListPlaceholderContent.skipContent;
        listHeaderContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-73739667, false, skipContent);
    }
}
