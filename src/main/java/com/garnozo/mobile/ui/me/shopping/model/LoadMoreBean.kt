/*
 * Pairs one page of loaded items with the isRefresh flag of its request.
 */
package com.garnozo.mobile.ui.me.shopping.model

data class LoadMoreBean(val isRefresh:Boolean,val list:List<Any>)
