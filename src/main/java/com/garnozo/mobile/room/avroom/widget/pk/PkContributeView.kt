/*
 * Horizontal list of contributors for one PK side, padded to at least three entries whenever it is
 * shown. setContributeData chooses real data or placeholders and hands the list to the adapter,
 * and taps on an item are forwarded to onItemClickListener with that entry. A styled attribute
 * read once at construction sets the layout direction. Detaching clears the adapter data and both
 * listeners.
 */
package com.garnozo.mobile.room.avroom.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.room.avroom.adapter.pk.PkDetailPageContributeAdapter
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.room.bean.pk.ContributeInfo
import app.room.pk.ContributeSelectListener
import com.garnozo.mobile.R.styleable as StyleableAttrs

class PkContributeView(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs, 0), BaseQuickAdapter.OnItemClickListener {

    /**
     * One shared empty ContributeInfo fills every placeholder slot, so all placeholders are the
     * same object.
     */
    private val defaultPkDetailInfo by lazy(LazyThreadSafetyMode.NONE) { ContributeInfo() }

    private fun createDefaultList(): ArrayList<ContributeInfo> {
        return ArrayList<ContributeInfo>(3)
            .apply {
                add(defaultPkDetailInfo)
                add(defaultPkDetailInfo)
                add(defaultPkDetailInfo)
            }
    }

    /**
     * Built once on first use and reused for every null or empty input.
     */
    private val defaultPkDetailEmptyList: MutableList<ContributeInfo> by lazy(LazyThreadSafetyMode.NONE) {
        createDefaultList()
    }

    private val pkDetailPageContributeAdapter: PkDetailPageContributeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PkDetailPageContributeAdapter().apply { setOnItemClickListener(this@PkContributeView) }
    }

    var onItemClickListener: ContributeSelectListener? = null


    // Pads a non-empty list with placeholder entries up to three items
    fun setContributeData(data: MutableList<ContributeInfo>?, isShow: Boolean) {
        // When isShow is false the adapter data is simply cleared.
        if (isShow) {
            val list =
                if (data.isNullOrEmpty()) {
                    defaultPkDetailEmptyList
                } else {
                    LogUtil.d("PkContributeView", "")
                    when (data.size) {
                        // Placeholders are appended to the caller's own list, which grows to
                        // three, and a list of three or more is passed through unchanged.
                        1 -> data.apply {
                            add(defaultPkDetailInfo)
                            add(defaultPkDetailInfo)
                        }
                        2 -> data.apply {
                            add(defaultPkDetailInfo)
                        }
                        else -> data
                    }
                }
            @Suppress("UNCHECKED_CAST")
            pkDetailPageContributeAdapter.setNewData(list as MutableList<Any>?)
        } else {
            pkDetailPageContributeAdapter.setNewData(null)
        }
    }

    override fun onDetachedFromWindow() {
        pkDetailPageContributeAdapter.onItemClickListener = null
        pkDetailPageContributeAdapter.setNewData(null)
        onItemClickListener = null
        super.onDetachedFromWindow()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A position outside the adapter's current data gives null, and then no callback is made.
        val info = pkDetailPageContributeAdapter.data
            .takeIf { it.isNotEmpty() && position in it.indices }
            ?.get(position)
        info?.run { onItemClickListener?.onContributeSelected(info as ContributeInfo) }
    }

    /**
     * Declared before init, so its initializer runs first; if it were moved below init, the 0 here
     * would overwrite the value read from the attributes.
     */
    private var orientation = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.PkContributeView, 0, 0)
        orientation = typedArray.getInt(0, 0)
        // An attribute value of 0 reverses the horizontal layout, so items are laid out from the
        // end.
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, orientation == 0)
        val itemAnimator = itemAnimator
        (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        adapter = pkDetailPageContributeAdapter
        setHasFixedSize(true)
        typedArray.recycle()
    }
}
