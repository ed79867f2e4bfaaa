/*
 * Runs one of four callback bodies chosen by branch, each casting the stored target to the type
 * that body needs and always returning Unit. Branches 0 to 2 drive a CoupleActivity: 0 applies
 * loaded room info to the background, the top list and its empty view, 1 maps a loading flag to
 * the progress dialog, and 2 toggles the head-wear animation. Any other branch treats the target
 * as an SVGADynamicEntity and feeds it a Bitmap. A target or input of the wrong type for the
 * branch fails with a ClassCastException.
 */
package com.garnozo.mobile.ui.cp.activity

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_core.bean.CoupleRoomInfo
import com.pelridor.xchat_core.constant.Dimens
import image.DefaultImageSize
import image.loadUrlInto

class CoupleActivityCallback(
    val target: Any,
    val branch: Int,
) : (Any?) -> Any {

    override fun invoke(input: Any?): Any {
        when (branch) {
            0 -> {
                val target = target as CoupleActivity
                // A null room info still runs every step, so the empty view gets the find-cp tip
                // and the list receives null data.
                val data = input as CoupleRoomInfo?
                target.binding.svgaUser.f("svga/cp_head_wear_girl.svga")
                {
                    target.binding.svgaUser.startAnimation()
                }
                target.binding.ivBg.loadUrlInto(
                    data?.targetUser?.backgroundUrl,
                    DefaultImageSize(
                        0,
                        Dimens.HD_360_W,
                        Dimens.HD_640_H,
                        R.drawable.bg_couple_space
                    )
                )
                target.topAdapter.value.apply {
                    setEmptyView(
                        LayoutInflater.from(target).inflate(R.layout.layout_couple_top_empty, null)
                            .apply {
                                findViewById<TextView>(R.id.tv_tips)?.text =
                                    if (data?.targetUser?.hasCp == true) {
                                        target.getString(R.string.cp_room_top_empty)
                                    } else {
                                        target.getString(R.string.cp_room_top_empty_find_cp)
                                    }
                            }
                    )
                }
                // Only the owner's switch label changes; a null or empty cpUsers gives cp_list,
                // any entry gives cp_switch.
                if (target.viewModel.isCurrentUserCouple()) {
                    val hasCp = !data?.cpUsers.isNullOrEmpty()
                    target.binding.btnList.text = if (hasCp) {
                        target.getString(R.string.cp_switch)
                    } else {
                        target.getString(R.string.cp_list)
                    }
                }
                target.topAdapter.value.setNewData(data?.cpUsers)
                return Unit
            }

            1 -> {
                val target = target as CoupleActivity
                // Null and false both dismiss, so only an explicit true shows the progress dialog.
                val status = input as Boolean? == true
                if (status) {
                    target.getDialogManager().showProgressDialog()
                } else {
                    target.getDialogManager().dismissDialog()
                }
                return Unit
            }

            2 -> {
                val target = target as CoupleActivity
                val data = input as Pair<Boolean, Long>?
                val status = data?.first ?: true
                // A null pair defaults to status true and 1000 ms, which deselects the toggle and
                // animates; for example (false, 0) selects the toggle and hides the view without
                // animating.
                val animationDuration = data?.second ?: 1000L
                target.binding.ivScale.isSelected = !status  // 设置选中状态
                if (animationDuration > 0L) {
                    // 有动画持续时间
                    target.binding.svgaUser.visibility = View.VISIBLE  // 显示动画视图
                    target.animateHeadWear(target.binding.svgaUser, status, animationDuration)  // 启动动画
                } else {
                    // 无动画，立即隐藏
                    target.binding.svgaUser.visibility = View.GONE
                    target.binding.svgaUser.postDelayed({
                        target.binding.svgaUser.visibility = View.GONE
                    }, 200L)
                }
                return Unit
            }

            else -> {
                val target = target as SVGADynamicEntity
                // The cast fails on null input; the bitmap is bound to the key avatar1 of the
                // dynamic entity.
                target.setDynamicImage(input as Bitmap, "avatar1")
                return Unit
            }
        }
    }
}
