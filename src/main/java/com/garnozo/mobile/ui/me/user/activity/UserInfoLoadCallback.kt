/*
 * Receives two kinds of asynchronous result for UserInfoActivity, selected by the constructor
 * mode. Mode 0 gets the animation item, makes svgaView visible and runs an 800 ms alpha animation
 * on it. Any other mode gets an optional UserInfo, stores it on the activity and binds it to the
 * views.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_core.user.bean.UserInfo

class UserInfoLoadCallback constructor(private val activity: UserInfoActivity, private val mode: Int) :
    Function1<Any?, Any> {
    override fun invoke(o1: Any?): Any {
        when (mode) {
            0 -> {
                val videoItem = o1 as SVGADynamicEntity
                activity.getBinding().svgaView.setVisibility(View.VISIBLE)
                val animator: ObjectAnimator = ObjectAnimator
                    .ofFloat(activity.getBinding().svgaView, "alpha", 0.0f, 1.0f)
                    .setDuration(800)
                animator.setInterpolator(AccelerateDecelerateInterpolator())
                animator.start()
            }
            else -> {
                val info = o1 as UserInfo?
                if (info != null) {
                    // It is stored before binding so that handlers reading activity.userInfo, such
                    // as room entry in UserInfoClickListener, see the loaded profile.
                    activity.userInfo = info
                    activity.bindUserInfo(info)
                }
            }
        }
        return Unit
    }
}
