/*
 * Stands in for the adapter builder of the paging_ktx library (JitPack only, no registry here
 * serves it): RecyclerView.buildAdapter runs the caller's set-up on a builder (layout manager,
 * registered row holders with their click callbacks), then gives the list that layout manager
 * (a vertical list when none is set) and the builder's SimpleAdapter, and returns the adapter.
 */
package cn.leo.paging_ktx.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.leo.paging_ktx.adapter.ItemEvent
import cn.leo.paging_ktx.simple.SimpleAdapter
import cn.leo.paging_ktx.simple.SimpleHolder

class AdapterBuilder {
    var layoutManager: RecyclerView.LayoutManager? = null
    val adapter = SimpleAdapter()

    fun addHolder(holder: SimpleHolder, onItemClick: ((ItemEvent) -> Unit)? = null) {
        adapter.addHolder(holder, onItemClick)
    }
}

fun RecyclerView.buildAdapter(init: AdapterBuilder.() -> Unit): SimpleAdapter {
    val builder = AdapterBuilder().apply(init)
    layoutManager = builder.layoutManager ?: LinearLayoutManager(context)
    adapter = builder.adapter
    return builder.adapter
}
