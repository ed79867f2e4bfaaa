/*
 * What a screen hands an ItemListViewWrapper: the wrapper asks it for a page (refreshOrLoadMore
 * with the page index) and tells it which row was tapped, or which child view of a row. Child taps
 * are optional: a screen that has no clickable child views leaves that call alone.
 */
package com.pelridor.xchat_core.wrapper

import android.view.View

interface ItemListViewWrapperDelegate<T> {
    fun refreshOrLoadMore(pageIndex: Int)

    fun listViewControllerOnItemSelected(item: T, position: Int)

    fun listViewControllerOnItemChildSelected(item: T, position: Int, view: View?) {
    }
}
