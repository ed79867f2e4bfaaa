/*
 * Shows medals in a list that can also serve as a picker. The owner sets selectMode and
 * selectedMedals, and a row counts as selected when its id matches any medal in selectedMedals.
 * Medal art comes from the customize animation first, then the decrypted vgg animation, then a
 * static image. Type 1 medals the user does not have are grayed.
 */
package com.garnozo.mobile.ui.me.user.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.user.bean.MedalInfo
import image.ImageLoadUtils
import image.Medals
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.loadCustomSvg

/**
 *   desc   :勋章
 */
class MedalListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.fragment_medal_list_item) {
    var selectMode: Boolean = false
    var selectedMedals: List<MedalInfo>? = null

    //置灰
    private val grayFilter by lazy(LazyThreadSafetyMode.NONE) {
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f)
        val colorFilter = ColorMatrixColorFilter(colorMatrix)
        colorFilter
    }

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val medal = item as MedalInfo? ?: return
        // A null selectedMedals counts as nothing selected.
        val selected = selectedMedals?.any { it.id == medal.id } ?: false
        helper.setText(R.id.tv_medal_name, medal.name)
            .setGone(R.id.iv_select, selectMode && selected)
        val ivVgg = helper.getView<SVGAImageView>(R.id.iv_vgg_medal)
        //type为1且未拥有时置灰
        if (medal.type == 1 && !medal.isHave) {
            // Both branches set the filter because rows are recycled; without the null reset, a
            // grayed view would stay gray when it is reused for an owned medal.
            ivVgg.colorFilter = grayFilter
        } else {
            ivVgg.colorFilter = null
        }
        //customize动画
        val customUrl = medal.customize
        // Customize wins regardless of type or ownership.
        if (customUrl != null) {
            loadCustomSvg(ivVgg, customUrl)

        } else {
            val vggUrl = medal.vggUrl
            // The animation is used only when vggUrl is non-empty and the medal is not an unowned
            // type 1 one; e.g. type 1 with isHave false and vggUrl set falls through to the static
            // image, grayed above.
            if (!vggUrl.isNullOrEmpty() && (medal.type != 1 || medal.isHave)) {
                ivVgg.f(medal.getDecryptVggUrl())
            } else {
                ivVgg.c()
                ivVgg.d()
                ImageLoadUtils.loadUrlInto(ivVgg, medal.url, Medals)
            }
        }
        val viewBackground = helper.getView<View>(R.id.view_background)
        // Reset to false outside select mode, so a recycled background never keeps a stale
        // selection.
        if (selectMode) {
            viewBackground.isSelected = selected
        } else {
            viewBackground.isSelected = false
        }
    }
}
