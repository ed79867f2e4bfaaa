/*
 * Binds the room background picker with the same two layouts as the chat-room picker. Here the
 * selection is fixed at construction, because selectedId is private and only the constructor sets
 * it. Type 0 rows show the background image, a check icon and a stroke keyed to selectedId. Type 1
 * rows get nothing beyond their layout.
 */
package com.garnozo.mobile.room.avroom.adapter.set

import android.content.res.ColorStateList
import android.content.res.Resources
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.garnozo.mobile.R
import com.pelridor.xchat_core.room.bean.ChatSelectBackgroundInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import app.util.ColorUtils
import image.DefaultImageSize
import image.ImageLoadUtils
import kotlin.math.roundToInt

class RoomSelectBackgroundAdapter(
    private var selectedId: String = ""
) : BaseMultiItemQuickAdapter<ChatSelectBackgroundInfo, BaseViewHolder>(null) {

    /**
     * The colour state lists are built lazily, after mContext exists, and then reused for every
     * row.
     */
    private val themeStrokeColors by lazy(LazyThreadSafetyMode.NONE) {
        ColorStateList.valueOf(ColorUtils.getColor(mContext, R.color.mm_theme))
    }
    private val whiteStrokeColors by lazy(LazyThreadSafetyMode.NONE) {
        ColorStateList.valueOf(ColorUtils.getColor(mContext, R.color.white))
    }

    /**
     * The value is 8 dp in pixels, so a density of 3.0 gives 24.
     */
    private val imageOptions by lazy(LazyThreadSafetyMode.NONE) {
        DefaultImageSize((8 * Resources.getSystem().displayMetrics.density).roundToInt(), 0, 0, null, 14)
    }

    init {
        addItemType(0, R.layout.item_normal_chat_room_bg)
        addItemType(1, R.layout.item_custom_chat_room_bg)
    }

    override fun convert(helper: BaseViewHolder, item: ChatSelectBackgroundInfo?) {
        when (val bg = item) {
            null -> return
            else -> {
                // There is no branch for type 1, so custom-background rows show only what their
                // layout already holds.
                when (bg.itemType) {
                    0 -> {
                        // The check icon is visible only on the background whose id equals the id
                        // given at construction.
                        helper.setGone(R.id.iv_select_icon, selectedId == bg.id)
                            .getView<ShapeableImageView>(R.id.iv_room_bg).apply {
                                // A background with an empty picUrl shows the bundled default
                                // image, with a fresh options object of the same 8 dp size.
                                if (StringUtils.isEmpty(bg.picUrl)) {
                                    ImageLoadUtils.loadResourceInto(
                                        this,
                                        R.drawable.bg_room_audio_default,
                                        DefaultImageSize((8 * Resources.getSystem().displayMetrics.density).roundToInt(), 0, 0, null, 14)
                                    )
                                } else {
                                    ImageLoadUtils.loadUrlInto(this, bg.picUrl, imageOptions)
                                }
                                // Here the selected background gets the theme stroke and the rest
                                // get white, the reverse of the chat-room picker.
                                strokeColor =
                                    if (bg.id == selectedId) themeStrokeColors else whiteStrokeColors
                            }
                    }
                }
            }
        }
    }
}
