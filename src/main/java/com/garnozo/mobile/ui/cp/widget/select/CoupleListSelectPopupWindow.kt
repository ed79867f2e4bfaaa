/*
 * Lists couple items in a popup and reports the tapped one through the callback. The view binding
 * is inflated lazily on first use in init, which passes its root to setContentView. onViewCreated then places
 * the type button and list according to alignBottom, labels the button with the selected item's
 * name, and fills the adapter with items. A tapped row's item goes to the callback before the popup
 * is dismissed, while tapping the type button only dismisses it.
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
        PopupCoupleListSelectBinding.bind(inflateLayout(R.layout.popup_couple_list_select))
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
        setPopupGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
        setContentView(binding.root)
    }

    private fun selectItem(position: Int) {
        // A position outside the current data returns without calling the callback or g().
        val result = adapter.data.getOrNull(position) ?: return
        callback?.invoke(result)
        dismiss()
    }

    override fun onViewCreated(contentView: View) = with(binding) {
        if (alignBottom) {
            (btnType.layoutParams as? FrameLayout.LayoutParams)?.apply { gravity = Gravity.BOTTOM }
            (rvList.layoutParams as? FrameLayout.LayoutParams)?.apply {
                topMargin = 0
                bottomMargin = DensityUtil.INSTANCE.dpToPxInt(16)
            }
        } else {
            (btnType.layoutParams as? FrameLayout.LayoutParams)?.apply { gravity = Gravity.TOP }
            (rvList.layoutParams as? FrameLayout.LayoutParams)?.apply {
                topMargin = DensityUtil.INSTANCE.dpToPxInt(16)
                bottomMargin = 0
            }
        }
        // When no item has the selected type, find gives null and the button's text is set to
        // null.
        btnType.text = items
            .find { it.type == selectedType }
            ?.let { BasicConfig.INSTANCE.appContext.getString(it.nameRes) }
        btnType.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Ignore clicks within 500 ms of the last handled one
                    if (System.currentTimeMillis() - (v.getTag(com.pelridor.xchat_core.R.id.view_click_limit) as? Long
                            ?: 0L) < 500L
                    ) {
                        return
                    }

                    dismiss()
                    v.setTag(com.pelridor.xchat_core.R.id.view_click_limit, System.currentTimeMillis())
                }

            }
        )
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = adapter
        // toList copies the array into a new list, so the adapter does not hold the caller's
        // array.
        adapter.setNewData(items.toList())
    }

}
