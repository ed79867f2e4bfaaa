/*
 * Lists couple items in a popup and reports the tapped one through the callback. The view binding
 * is inflated lazily on first use in init, which passes its root to a0. P then places the type
 * button and list according to alignBottom, labels the button with the selected item's name, and
 * fills the adapter with items. A tapped row's item goes to the callback before g() is called,
 * while tapping the type button only calls g().
 */
package com.garnozo.mobile.ui.cp.widget.select

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PopupCoupleListSelectBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.utils.DensityUtil
import com.pelridor.xchat_framework.util.config.BasicConfig
import coupleselect.CoupleSelectItem
import razerdp.basepopup.BasePopupWindow

class CoupleListSelectPopupWindow(
    context: Context,
    private val alignBottom: Boolean,
    private var selectedType: Int,
    private val items: Array<CoupleSelectItem>,
    private val callback: ((CoupleSelectItem) -> Unit)?
) : BasePopupWindow(context) {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding and adapter must be touched from one
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        PopupCoupleListSelectBinding.bind(f(R.layout.popup_couple_list_select))
    }
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        // selectedType is read once, when the adapter is first created, and fixes which row is
        // highlighted.
        CoupleListSelectPopupAdapter(selectedType).apply {
            setOnItemClickListener { _, _, position ->
                selectItem(position)
            }
        }
    }

    init {
        f0(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
        a0(binding.root)
    }

    private fun selectItem(position: Int) {
        // A position outside the current data returns without calling the callback or g().
        val result = adapter.data.getOrNull(position) ?: return
        callback?.invoke(result)
        g()
    }

    override fun P(contentView: View) = with(binding) {
        if (alignBottom) {
            (typeButton.layoutParams as? FrameLayout.LayoutParams)?.apply { gravity = Gravity.BOTTOM }
            (listView.layoutParams as? FrameLayout.LayoutParams)?.apply {
                topMargin = 0
                bottomMargin = DensityUtil.dpToPxInt(16)
            }
        } else {
            (typeButton.layoutParams as? FrameLayout.LayoutParams)?.apply { gravity = Gravity.TOP }
            (listView.layoutParams as? FrameLayout.LayoutParams)?.apply {
                topMargin = DensityUtil.dpToPxInt(16)
                bottomMargin = 0
            }
        }
        // When no item has the selected type, find gives null and the button's text is set to
        // null.
        typeButton.text = items
            .find { it.type == selectedType }
            ?.let { BasicConfig.INSTANCE.appContext.getString(it.nameRes) }
        typeButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Ignore clicks within 500 ms of the last handled one
                    if (System.currentTimeMillis() - (v.getTag(com.pelridor.xchat_core.R.id.view_click_limit) as? Long
                            ?: 0L) < 500L
                    ) {
                        return
                    }

                    g()
                    v.setTag(com.pelridor.xchat_core.R.id.view_click_limit, System.currentTimeMillis())
                }

            }
        )
        listView.layoutManager = LinearLayoutManager(l())
        listView.adapter = adapter
        // toList copies the array into a new list, so the adapter does not hold the caller's
        // array.
        adapter.setNewData(items.toList())
    }

}
