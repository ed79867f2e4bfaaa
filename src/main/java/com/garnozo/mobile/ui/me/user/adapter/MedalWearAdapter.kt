/*
 * Draws the slots of a medal wearing row, one MedalPit per item. Locked pits show a lock
 * background plus the pit's own icon. Unlocked pits show the worn medal at the same position in
 * wornMedals, or an empty slot. The owner fills wornMedals and sets canAdd, which picks the add or
 * the empty background for unworn slots.
 */
package com.garnozo.mobile.ui.me.user.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setInvisible
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.user.bean.MedalInfo
import com.pelridor.xchat_core.user.bean.MedalPit
import image.ImageLoadUtils
import image.Medals
import kotlin.jvm.internal.loadCustomSvg

class MedalWearAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.activity_medal_wear_list_item) {
    /**
     * Indexed by adapter position, not by count of unlocked slots, so wornMedals[i] belongs to row
     * i.
     */
    val wornMedals = ArrayList<MedalInfo>()
    var canAdd = false

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val medalPit = item as MedalPit? ?: return
        val ivMedalWear = helper.getView<SVGAImageView>(R.id.iv_wear_medal)
        val ivWearState = helper.getView<AppCompatImageView>(R.id.iv_wear_state)
        val lockIcon = helper.getView<AppCompatImageView>(R.id.iv_lock)
        // Locked pits ignore wornMedals entirely.
        if (medalPit.lock) {
            ivWearState.setVisible()
            ivMedalWear.setInvisible()
            ivWearState.setImageResource(R.mipmap.ic_wear_medal_lock_bg)
            lockIcon.setVisible()
            lockIcon.setImageResource(medalPit.imageResId)
        } else {
            lockIcon.setGone()
            // getOrNull turns an index past the end, or a negative position, into null, which
            // shows an empty slot; e.g. with two worn medals, unlocked row 3 gets the add or empty
            // background.
            val medal = wornMedals.getOrNull(helper.adapterPosition)
            if (medal != null) {
                ivWearState.setGone()
                ivMedalWear.setVisible()
                //customize动画
                val customUrl = medal.customize
                // Same order as the medal list: customize first, then the decrypted vgg animation,
                // but here there is no type or ownership check.
                if (customUrl != null) {
                    loadCustomSvg(ivMedalWear, customUrl)
                } else {
                    val vggUrl = medal.vggUrl
                    if (!vggUrl.isNullOrEmpty()) {
                        ivMedalWear.f(medal.getDecryptVggUrl())
                    } else {
                        ivMedalWear.m()
                        ivMedalWear.clearAnimation()
                        // The tag is cleared before the static image is loaded into the same view.
                        ivMedalWear.tag = null
                        ImageLoadUtils.loadUrlInto(ivMedalWear, medal.url, Medals)
                    }
                }
            } else {
                ivMedalWear.setInvisible()
                ivWearState.setVisible()
                ivWearState.setImageResource(if (canAdd) R.mipmap.ic_wear_medal_add_bg else R.mipmap.ic_wear_medal_empty_bg)
            }
        }
    }
}
