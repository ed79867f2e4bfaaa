/*
 * SVGA image view that is shown or hidden through setupRoomMissionUpdateView. It implements c_2,
 * leaving u and onStart without action and using i as its hide path.
 */
package com.garnozo.mobile.room.avroom.widget.room

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.c_2
import com.pelridor.xchat_core.manager.config.loadOnlineId

/**
 * desc: 房间升级view
 */
class RoomMissionUpdateView : SVGAImageView, c_2 {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun u(frame: Double, percentage: Int) {

    }

    override fun onStart() {

    }

    /**
     * Sets the view to GONE and clears any view animation before calling m.
     */
    override fun i() {
        this.visibility = View.GONE
        this.clearAnimation()
        m()
    }

    /**
     * true makes the view visible and calls loadOnlineId with the star_level_up string. false goes
     * through i, so hiding from this call and from the callback follow the same path.
     */
    fun setupRoomMissionUpdateView(isShow: Boolean) {
        if (isShow) {
            this.visibility = View.VISIBLE
            loadOnlineId(R.string.star_level_up)
        } else {
            i()
        }
    }

}
