/*
 * A SVGA image view that plays a bundled loading animation when a room is being entered and calls
 * c() otherwise; on detach it clears its view animation and calls m() and c().
 */
package com.garnozo.mobile.room.avroom.widget.enter

import android.content.Context
import android.util.AttributeSet

import com.opensource.svgaplayer.SVGAImageView

class EnterTransitionView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    SVGAImageView(context, attrs) {
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()
        m()
        c()
    }

    fun setupEnterTransitionView(isEnterRoom: Boolean) {
        if (!isEnterRoom) {
            c()
            return
        }
        f("svga/slave_enter_room_loading.svga")
    }
}
