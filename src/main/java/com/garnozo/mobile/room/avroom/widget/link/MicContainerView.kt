/*
 * Stacks mic-apply tips in a container. Each addMicApplyTips call builds an AvatarLayout from the
 * tip layout, loads the given URL as its avatar and adds it at the end edge with wrapped width and
 * full height. It then hands the tip and this container to an AvatarLayoutListener registered on
 * the tip's global layout passes.
 */
package com.garnozo.mobile.room.avroom.widget.link

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout

import com.garnozo.mobile.R

import avatarview.AvatarLayout
import avatarview.AvatarLayoutListener

class MicContainerView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    init {
        inflate(context, R.layout.layout_mic_apply_tips_container, this)
    }

    fun addMicApplyTips(url: String?) {
        val avatarLayout = AvatarLayout(context, null, 0).apply {
            // Inflates into the new AvatarLayout itself, so the iv_avatar lookup below searches
            // only this tip.
            inflate(context, R.layout.layout_mic_apply_tips, this)
            setBackgroundResource(R.drawable.shape_micro_apply_tips)
            avatarView = findViewById(R.id.iv_avatar)
            setAvatar(url)
        }
        addView(
            avatarLayout,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.END
            })
        // One listener is registered per call, so each tip carries its own.
        avatarLayout.viewTreeObserver.addOnGlobalLayoutListener(
            AvatarLayoutListener(
                avatarLayout,
                this
            )
        )
    }
}
