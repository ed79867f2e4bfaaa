/*
 * Binds a GameConfigBean into a recommendation banner cell: icon, localized name and raw player
 * count, with the icon registered as a child click target.
 */
package com.garnozo.mobile.ui.game_center

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.game.GameConfigBean
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.qualerix.androidx.international.utils.LanguageStorage
import image.ImageStyle.Normal
import image.loadComConfig

class GameCenterRecommendBannerAdapter
    : BaseQuickAdapter<GameConfigBean, BaseViewHolder>(R.layout.layout_item_game_center_recommend_banner) {
    // Read once when the adapter is created, so a later language change only applies to a new
    // adapter.
    private val language: String = LanguageStorage.getSavedLanguage(BasicConfig.INSTANCE.appContext)

    override fun convert(helper: BaseViewHolder, item: GameConfigBean?) {
        // A null item leaves the recycled cell's previous contents in place.
        item?:return
        val iconView = helper.getView<AppCompatImageView>(R.id.ivGame)
        iconView.loadComConfig(item.quickIcon, Normal)
        helper.addOnClickListener(R.id.ivGame)
        helper.setText(R.id.tvGameName, item.getNameLocal(language).orEmpty())
        helper.setText(R.id.tvHot, item.playerNum.toString())
    }

}
