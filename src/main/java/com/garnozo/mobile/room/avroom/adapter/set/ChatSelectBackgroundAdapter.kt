/*
 * Binds the chat-room background picker. Type 0 rows show a background image, and the one whose id
 * equals selectedId gets a check icon and its own stroke colour. Type 1 rows use a custom layout
 * that only sets a tip text when tipMode is 3. selectedId is public but is read only during
 * binding, so callers must rebind rows after changing it.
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

class ChatSelectBackgroundAdapter(
    private val tipMode: Int = 0
) : BaseMultiItemQuickAdapter<ChatSelectBackgroundInfo, BaseViewHolder>(null) {

    var selectedId = ""

    /**
     * The stroke colours are built once, on first bind when mContext is already set, without
     * locking. After that every row shares them.
     */
    private val themeStrokeColors by lazy(LazyThreadSafetyMode.NONE) {
        ColorStateList.valueOf(ColorUtils.getColor(mContext, R.color.mm_theme))
    }
    private val whiteStrokeColors by lazy(LazyThreadSafetyMode.NONE) {
        ColorStateList.valueOf(ColorUtils.getColor(mContext, R.color.white))
    }

    /**
     * The value is 8 dp converted to pixels with the system density, so a density of 2.75 gives
     * 22.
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
                when (bg.itemType) {
                    0 -> {
                        // setGone with true makes the view visible, so the check icon appears only
                        // on the background whose id matches.
                        helper.setGone(R.id.iv_select_icon, selectedId == bg.id)
                            .getView<ShapeableImageView>(R.id.iv_room_bg).apply {
                                // An empty picUrl falls back to the bundled default background,
                                // with the same 8 dp options built anew.
                                if (StringUtils.isEmpty(bg.picUrl)) {
                                    ImageLoadUtils.loadResourceInto(
                                        this,
                                        R.drawable.bg_room_audio_default,
                                        DefaultImageSize((8 * Resources.getSystem().displayMetrics.density).roundToInt(), 0, 0, null, 14)
                                    )
                                } else {
                                    ImageLoadUtils.loadUrlInto(this, bg.picUrl, imageOptions)
                                }
                                // The selected background is outlined in white and all the others
                                // in the theme colour.
                                strokeColor =
                                    if (bg.id == selectedId) whiteStrokeColors else themeStrokeColors
                            }
                    }
                    else -> {
                        // tip mode 3 shows the "more data" hint
                        if (tipMode == 3) helper.setText(R.id.tvTips, R.string.more_data)
                    }
                }
            }
        }
    }
}
