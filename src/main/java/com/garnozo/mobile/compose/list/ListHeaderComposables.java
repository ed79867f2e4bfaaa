/*
 * Builds one shared header wrapper at class load around ListPlaceholderContent.skipContent, so the
 * header body emits nothing.
 */
package com.garnozo.mobile.compose.list;

public abstract class ListHeaderComposables {
    public static final androidx.compose.runtime.internal.a_2 listHeaderContent;

    static {
        ListPlaceholderContent skipContent = ListPlaceholderContent.skipContent;
        listHeaderContent = new androidx.compose.runtime.internal.a_2(-73739667, skipContent, false);
    }
}
