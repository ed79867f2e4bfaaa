/*
 * Stands in for the item holder of the paging_ktx library (JitPack only, no registry here serves it):
 * one row kind of a SimpleAdapter, given by its layout and by the class of the items it shows;
 * bindItem fills a row's views from its item (payloads is null for a full bind, else the
 * partial-change payloads).
 */
package cn.leo.paging_ktx.simple

import cn.leo.paging_ktx.adapter.ItemHelper

abstract class SimpleHolder(val layoutId: Int, val dataClass: Class<*>) {

    abstract fun bindItem(item: ItemHelper, data: Any, payloads: List<Any>?)
}
