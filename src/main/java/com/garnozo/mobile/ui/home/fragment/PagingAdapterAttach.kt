/*
 * Registers one item binder on a paging adapter builder, with the optional click callback of its
 * rows (on the paging_ktx stand-in's AdapterBuilder). Split unchanged from app/helper/AppHelper.kt (a merged holder of unrelated top-level
 * helpers) for HomePageLiveCountryFragment.
 */
package com.garnozo.mobile.ui.home.fragment


fun cn.leo.paging_ktx.ext.AdapterBuilder.attachPagingAdapter(
    adapter: cn.leo.paging_ktx.simple.SimpleHolder,
    onItemClick: ((cn.leo.paging_ktx.adapter.ItemEvent) -> Unit)? = null,
) {
    // The holder is registered together with its row click callback.
    addHolder(adapter, onItemClick)
}
