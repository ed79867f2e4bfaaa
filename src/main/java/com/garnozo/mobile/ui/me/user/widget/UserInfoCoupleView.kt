/*
 * Inflates the couple section of the user profile and binds it through IntimacyBinding. Clicks on
 * tvNext and on ivBg go to the couple profile and couple avatar listeners. Each listener receives
 * the clicked view, this view and the context.
 */
package com.garnozo.mobile.ui.me.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.garnozo.mobile.R
import com.pelridor.xchat_core.user.bean.UserInfo

import app.binding.IntimacyBinding

import app.profile.CoupleAvatarClickListener
import app.profile.CoupleProfileClickListener

class UserInfoCoupleView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: IntimacyBinding
    @JvmField
    var userInfo: UserInfo? = null

    init {
        View.inflate(context, R.layout.view_user_info_couple, this)
        binding = IntimacyBinding.bind(this)
        this.apply {
            binding.tvNext.setOnClickListener(CoupleProfileClickListener(binding.tvNext, this, context))
            binding.ivBg.setOnClickListener(CoupleAvatarClickListener(binding.ivBg, this, context))
        }
    }
}
