/*
 * Shows contribution entries in a horizontal reversed list and forwards item clicks to one
 * ContributeSelectListener. The list becomes visible only when setupMultiContributeView gets a
 * non-empty list. Detaching clears the adapter data and both listeners, so the owner must set the
 * listener and the data again after reattaching.
 */
package com.garnozo.mobile.room.avroom.widget.multi

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.f_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.room.avroom.adapter.multi.MultiContributeAdapter
import com.pelridor.xchat_core.room.bean.pk.ContributeInfo
import app.room.pk.ContributeSelectListener
import decoration.ContributeItemDecoration
import kotlin.LazyThreadSafetyMode.NONE

class MultiContributeView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(
    context, attrs, 0
), BaseQuickAdapter.OnItemClickListener {
    private var onItemClickListener: ContributeSelectListener? = null
    private val multiContributeAdapter: MultiContributeAdapter by lazy(NONE, MultiContributeAdapterFactory(this, 21))

    init {
        // The third argument reverses the layout, so on a left-to-right screen position 0 is drawn
        // at the right end.
        layoutManager = LinearLayoutManager(context, HORIZONTAL, true).apply {
            stackFromEnd = f_2.isRtl(context)
        }

        (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

        adapter = multiContributeAdapter
        // A fixed size lets data changes skip remeasuring the list itself.
        setHasFixedSize(true)
        addItemDecoration(ContributeItemDecoration(this@MultiContributeView, context))
    }

    override fun onDetachedFromWindow() {
        multiContributeAdapter.onItemClickListener = null
        multiContributeAdapter.setNewData(null)
        onItemClickListener = null
        super.onDetachedFromWindow()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Clicks on an empty list or at a position outside 0 until size are dropped, as are null
        // entries at that position.
        val data =
            multiContributeAdapter.data.takeIf { it.isNotEmpty() && position >= 0 && position < it.size }
                ?: run { null } ?: return

        val info = data[position] ?: return
        onItemClickListener?.onContributeSelected(info)
    }

    fun setOnItemClickListener(listener: ContributeSelectListener?) {
        onItemClickListener = listener
    }

    /**
     * 1.意味着逆序
     */
    fun setupMultiContributeView(data: MutableList<ContributeInfo>?) {
        data?.takeIf { it.isNotEmpty() }?.apply {
            // Reverses the caller's list in place. For [A, B, C] the adapter gets [C, B, A], which
            // the reversed layout draws as A, B, C from left to right on a left-to-right screen.
            reverse()//1.见上
            multiContributeAdapter.setNewData(this)
            visibility = View.VISIBLE
        } ?: run {
            multiContributeAdapter.setNewData(null)
            visibility = View.GONE
        }
    }
}
