/*
 * Shows couple-space background choices in a two-type list. Type 0 is a single placeholder row
 * using the custom layout, which setNewData inserts at position 0 of any non-null list. Type 1
 * rows show an image, a selection mark and a duration. selectedId is public and mutable. After
 * changing it, a partial refresh with the "selectId" payload lets convertPayloads update only the
 * selection views, without reloading images or times.
 */
package com.garnozo.mobile.ui.cp.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.background.BackgroundInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.TimeUtils
import image.DefaultImageSize
import image.ImageLoadUtils
import kotlin.LazyThreadSafetyMode

class CoupleBackgroundListAdapter(var selectedId: String?) :
    BaseMultiItemQuickAdapter<BackgroundInfo, BaseViewHolder>(null) {

    /**
     * Computed on first use and shared by every row's image load, whether from a URL or from the
     * fallback resource; LazyThreadSafetyMode.NONE does no locking.
     */
    private val options by lazy(LazyThreadSafetyMode.NONE) {
        // The background-grid size of DefaultValueProvider's kinds 1/2 (the merged holder; nothing else builds them).
        DefaultImageSize(8, 320, 480, null)
    }

    init {
        addItemType(0, R.layout.item_couple_background_custom)
        addItemType(1, R.layout.item_couple_background_normal)
    }

    override fun convert(holder: BaseViewHolder, item: BackgroundInfo?) {
        // Type 0 rows need no binding, so only normal rows with data go on.
        if (item == null || holder.itemViewType != 1) return
        // Selection needs a non-null id equal to selectedId, so a null selectedId matches no row,
        // even rows whose id is also null.
        holder.setGone(R.id.iv_select_icon, (item.id != null && item.id == selectedId))
        val imageView = holder.getView<AppCompatImageView>(R.id.iv_room_bg)
        // A blank picUrl falls back to the bundled couple-space drawable.
        if (StringUtils.isEmpty(item.picUrl)) {
            ImageLoadUtils.loadResourceInto(imageView, R.drawable.bg_couple_space, options)
        } else {
            ImageLoadUtils.loadUrlInto(imageView, item.picUrl, options)
        }
        imageView.isSelected = item.id != null && item.id == selectedId
        val tvTime = holder.getView<DrawableTextView>(R.id.tv_time)
        // Missing dates become 0, and a 0 on either side hides the duration; e.g. begin 1000 and
        // end 4600 pass 3600 to secondToTimeMax.
        val begin = item.beginDate ?: 0L
        val end = item.endDate ?: 0L

        if (begin == 0L || end == 0L) {
            tvTime.visibility = View.GONE
        } else {
            tvTime.visibility = View.VISIBLE
            tvTime.text = TimeUtils.secondToTimeMax(end - begin)
        }
    }

    override fun convertPayloads(holder: BaseViewHolder, item: BackgroundInfo?, payloads: MutableList<Any>) {
        if (item == null || holder.itemViewType != 1) return
        // Only the "selectId" payload is handled; it repeats the selection part of convert and
        // leaves image and time untouched.
        if (payloads.contains("selectId")) {
            holder.setGone(R.id.iv_select_icon, (item.id != null && item.id == selectedId))
            val imageView = holder.getView<AppCompatImageView>(R.id.iv_room_bg)
            imageView.isSelected = item.id != null && item.id == selectedId
        }
    }

    // Prepends the placeholder entry shown with the custom background layout.
    override fun setNewData(data: MutableList<BackgroundInfo>?) {
        // The placeholder goes into the caller's own list, so passing the same list again adds a
        // second one; a null list gets no placeholder.
        data?.let {
            val info = BackgroundInfo()
            info.itemType = 0
            it.add(0, info)
        }
        super.setNewData(data)
    }
}
