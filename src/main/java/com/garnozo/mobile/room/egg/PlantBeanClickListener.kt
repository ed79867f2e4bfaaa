/*
 * Clicks on the plant-bean dialog's buttons, told apart by view id: close, the four nutrition
 * lotteries, the rank/reward/record/rule lists, the animation switch and recharge. The default
 * branch (PlantBeanDialog builds it with kind 23) moved unchanged out of the merged
 * app.room.action.SwitchClickListener, same constructor.
 */
package com.garnozo.mobile.room.egg

import android.view.View
import com.garnozo.mobile.R
import kotlin.jvm.internal.startWalletRecharge

// [kind] selects which owner type [target] is and what the click does.
class PlantBeanClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            else -> {
                // Every kind falls through to here, so any kind value requires a PlantBeanDialog
                // target.
                val dialog = this.target as PlantBeanDialog
                // Ids that match none of the cases below are ignored.
                when (v.id) {
                    R.id.iv_close -> dialog.dismiss()
                    // The four nutrition buttons pass codes 1, 2, 4 and 5 in that order.
                    R.id.iv_nutrition_once -> dialog.startLottery(1)
                    R.id.iv_nutrition_10_times -> dialog.startLottery(2)
                    R.id.iv_nutrition_50_times -> dialog.startLottery(4)
                    R.id.iv_nutrition_100_times -> dialog.startLottery(5)
                    R.id.iv_rank -> dialog.showCommonList(1)
                    R.id.iv_reward -> dialog.showCommonList(0)
                    R.id.iv_record, R.id.tv_record -> dialog.showCommonList(2)
                    R.id.iv_rule, R.id.tv_rule -> dialog.showCommonList(3)
                    R.id.tv_anim_setting -> {
                        // The selected state is flipped first, and animEnabled is then set to its
                        // opposite, so a selected view means animations are off.
                        dialog.binding.animSettingView.setSelected(!dialog.binding.animSettingView.isSelected)
                        dialog.animEnabled = !dialog.binding.animSettingView.isSelected
                    }
                    R.id.iv_recharge_bg -> {
                        // The lottery is finished right after the context call.
                        startWalletRecharge(dialog.context)
                        dialog.finishLottery()
                    }
                }
            }
        }
    }
}
