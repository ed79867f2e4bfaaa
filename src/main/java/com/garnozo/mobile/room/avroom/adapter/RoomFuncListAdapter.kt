/*
 * Binds the room's more-functions grid from GameConfigBean items. Each cell gets a label image, an
 * icon and a title localised to a language that is chosen once when the adapter is created.
 */
package com.garnozo.mobile.room.avroom.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.qualerix.androidx.international.utils.LocaleUtils
import com.pelridor.xchat_core.game.GameConfigBean
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.StringUtils
import com.qualerix.androidx.international.utils.LanguageStorage
import image.ImageLoadUtils
import image.ImageMedium
import image.Normal

class RoomFuncListAdapter : BaseQuickAdapter<GameConfigBean?, BaseViewHolder>(R.layout.list_item_room_more) {

    val language: String

    init {
        val appLanguage = LanguageStorage.getSavedLanguage(BasicConfig.INSTANCE.appContext)
        // If LanguageStorage.getSavedLanguage returns an empty value, the system language code is used instead; the result
        // is computed once and reused for every row.
        language = if (StringUtils.isEmpty(appLanguage)) LocaleUtils.getSystemLanguageCode() else appLanguage
    }

    override fun convert(helper: BaseViewHolder, item: GameConfigBean?) {
        item?.apply {
            ImageLoadUtils.loadUrlInto(helper.getView<View>(R.id.iv_more_new) as ImageView, labelUrl, Normal)
            ImageLoadUtils.loadUrlInto(helper.getView<View>(R.id.more_icon_image) as ImageView, iconUrl, ImageMedium)

            helper.setText(R.id.tv_more_title, getNameLocal(language))
        }
    }

}
