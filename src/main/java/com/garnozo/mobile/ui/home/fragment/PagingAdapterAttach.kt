/*
 * Registers one item binder on a paging adapter builder: the binder's holder is added to the
 * builder's holder list, the optional callback configures it, then the binder is stored under its
 * name. Split unchanged from app/helper/AppHelper.kt (a merged holder of unrelated top-level
 * helpers) for HomePageLiveCountryFragment.
 */
package com.garnozo.mobile.ui.home.fragment


fun cn.leo.paging_ktx.ext.c_2.attachPagingAdapter(
    adapter: cn.leo.paging_ktx.simple.a_2<*, *>,
    onCreateAdapter: ((cn.leo.paging_ktx.ext.b_2<cn.leo.paging_ktx.simple.a_2<*, *>>) -> Unit)? = null,
) {
    // The cast to cn.leo.paging_ktx.ext.d_2 throws ClassCastException when the receiver is any
    // other implementation.
    val helper = this as cn.leo.paging_ktx.ext.d_2
    val holder = cn.leo.paging_ktx.ext.b_2<cn.leo.paging_ktx.simple.a_2<*, *>>(adapter)
    // The holder is added to helper.c.c before onCreateAdapter runs, so the callback configures a
    // holder that is already registered.
    helper.c.c.add(holder)
    onCreateAdapter?.invoke(holder)
    // The adapter is then put into helper.a.n under adapter.b.name. It happens after the callback
    // returns.
    helper.a.n.put(adapter.b.name, adapter)
}
