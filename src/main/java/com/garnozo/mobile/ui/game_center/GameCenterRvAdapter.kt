/*
 * Binds each GameConfigBean into one cell of the game grid: background image, optional tag image,
 * localized name and compact player count.
 */
package com.garnozo.mobile.ui.game_center

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.IntExtKt
import com.pelridor.xchat_core.game.GameConfigBean
import com.pelridor.xchat_core.manager.config.ConfigManager
import image.ImageStyle.Normal
import image.loadComConfig

class GameCenterRvAdapter: BaseQuickAdapter<GameConfigBean, BaseViewHolder>(R.layout.list_item_game_center) {

    /**
     * Read once at construction; every cell uses this language.
     */
    private val language = ConfigManager.getLanguage()
    override fun convert(helper: BaseViewHolder, item: GameConfigBean?) {
        // A null item passes null URLs to loadComConfig.
        helper.getView<ImageView>(R.id.iv_bg).loadComConfig(item?.iconUrl, Normal)
        helper.getView<ImageView>(R.id.ivTag).loadComConfig(item?.labelUrl, Normal)
        // The second argument is visibility, so the tag shows only when labelUrl is non-empty.
        helper.setGone(R.id.ivTag, !item?.labelUrl.isNullOrEmpty())
        helper.setText(R.id.tv_game_name, item?.getNameLocal(language) ?: "")
        // A null item or null count gives an empty string.
        helper.setText(R.id.tv_player_count, item?.playerNum?.let { IntExtKt.toK(it) }.orEmpty())
    }

}
