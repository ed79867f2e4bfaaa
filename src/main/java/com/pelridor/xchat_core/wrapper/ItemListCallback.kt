/*
 * The list switches an ItemListViewWrapper subclass may turn off: pull-to-refresh, load-more on
 * scroll, and clearing the rows (with an empty or network-error state) when the first page comes
 * back empty. All are on unless the subclass says otherwise.
 */
package com.pelridor.xchat_core.wrapper

interface ItemListCallback<T> {
    fun enableRefresh(): Boolean = true

    fun enableLoadMore(): Boolean = true

    fun isAutoClearWhenRefreshError(): Boolean = true
}
