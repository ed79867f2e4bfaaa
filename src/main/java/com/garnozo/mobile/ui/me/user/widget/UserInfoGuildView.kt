/*
 * Shows a user's guild card. bindLaborInfo fills the inflated layout from a LaborInfo with the ID
 * text, the guild name, the guild avatar and the optional card and headwear images, and makes the
 * view visible. The avatar frame is shown only on the user's own profile.
 */
package com.garnozo.mobile.ui.me.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.user.bean.LaborInfo
import app.binding.WidgetUserInfoGuildBinding
import image.ImageLoadUtils

class UserInfoGuildView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    private val binding: WidgetUserInfoGuildBinding

    init {

        binding =
                WidgetUserInfoGuildBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindLaborInfo(info: LaborInfo?, fromSelf: Boolean) {
        // A null info returns before anything is touched, so the view keeps its earlier visibility
        // and contents.
        if (info == null) return
        setVisible()
        binding.nameText.text = "ID:" + info.id
        binding.guildText.text = info.name
        ImageLoadUtils.loadUrl(binding.avatarView, info.avatar)
        binding.avatarFrame.setVisible(fromSelf)
        val laborUnionCard = info.laborUnionCard
        // With no card URL the background is not loaded, so the image view keeps whatever it
        // already showed.
        if (!laborUnionCard.isNullOrEmpty()) {
            ImageLoadUtils.loadWhenMeasured(
                    binding.coverImage, info.laborUnionCard, R.mipmap.ic_user_info_guild_bg
            )
        }
        val laborUnionHeadwear = info.laborUnionHeadwear
        // The divider is hidden only when a headwear URL is present, and the headwear image is
        // then loaded.
        if (!laborUnionHeadwear.isNullOrEmpty()) {
            // avatar(头像框)
            binding.guildDividerView.setGone()
            ImageLoadUtils.loadUrl(
                    binding.iconImage, info.laborUnionHeadwear
            )
        }
    }
}
