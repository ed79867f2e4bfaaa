/*
 * An image that floats over the room. showGame picks an icon from the game URL and shows it only
 * to the room owner. Touch handling lets the user drag the image while keeping it on screen, and a
 * short press counts as a tap. A tap, made while the image is visible, asks the LudoGameView
 * behind the registered callback to become clickable.
 */
package com.garnozo.mobile.room.avroom.widget.game

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.garnozo.mobile.R
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.obdarel.sdk.pri_mini.ScreenUtils
import ludo.LudoGameClickCallback

class LudoGameFloatView(context: Context, attr: AttributeSet?) : AppCompatImageView(context, attr) {
    var startX = 0f
    var startY = 0f
    var downRawX = 0f
    var downRawY = 0f
    /**
     * Width is still 0 during construction, so this starts as the full screen width. ACTION_DOWN
     * recomputes both limits from the laid-out size.
     */
    var maxX = ScreenUtils.screenWidth(getContext()) - width
    var maxY = ScreenUtils.screenHeight(getContext())
    /**
     * Upper bound for dragging, so the image never slides under the status bar.
     */
    val topLimit = ScreenUtils.statusBarHeight(context)
    var clickListener: LudoGameClickCallback? = null
    var gameUrl: String? = null
    var dragging = false
    var downTime: Long = 0
    /**
     * Tap threshold in milliseconds. Only the press duration is compared, not how far the finger
     * moved.
     */
    val clickTimeout = 150
    
    fun showGame(url: String?, isOwner: Boolean) {
        gameUrl = url
        if (isOwner) {
            val resId = getImageResource()
            // getImageResource returns 0 only when gameUrl is null. Any non-null URL, even one
            // matching no game, shows an icon.
            if (resId == 0) {
                visibility = View.GONE
                setImageResource(0)
            } else {
                setImageResource(resId)
                visibility = View.VISIBLE
            }
        } else {
            visibility = View.GONE
            setImageResource(0)
        }
    }

    private fun getImageResource(): Int {
        val url = gameUrl
        return when {
            url == null -> {
                0
            }
            // The first matching substring wins. Both fish markers map to the same icon, and an
            // unmatched URL falls through to the bejeweled icon.
            url.contains(BaseWebUrl.FISH_HALF) -> {
                R.mipmap.ic_fishing
            }
            url.contains(BaseWebUrl.SLOT_HALF) -> {
                R.mipmap.ic_slot_machine
            }
            url.contains(BaseWebUrl.AIRCRAFT_HALF) -> {
                R.mipmap.ic_plane_war
            }
            url.contains(BaseWebUrl.NEW_FISH) -> {
                R.mipmap.ic_fishing
            }
            else -> {
                R.mipmap.ic_bejeweled
            }
        }
    }
    
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragging = true
                downTime = System.currentTimeMillis()
                startX = x
                startY = y
                downRawX = event.rawX
                downRawY = event.rawY
                maxX = ScreenUtils.screenWidth(context) - width
                maxY = ScreenUtils.screenHeight(context)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves the view by the finger's offset from the down point. For example, with the
                // view at x=100 and a down at rawX=300, a move to rawX=350 gives 150, then clamped
                // to [0, maxX].
                var moveX = event.rawX + startX - downRawX
                if (moveX < 0) {
                    moveX = 0f
                }
                if (moveX > maxX) {
                    moveX = maxX.toFloat()
                }
                x = moveX
                var moveY = event.rawY + startY - downRawY
                if (moveY < topLimit) {
                    moveY = topLimit.toFloat()
                }
                // If the screen is shorter than topLimit plus the view height, this clamp wins
                // over the top limit.
                if (moveY > maxY - height) {
                    moveY = (maxY - height).toFloat()
                }
                y = moveY
            }
            MotionEvent.ACTION_UP -> {
                dragging = false
                val clickTime = System.currentTimeMillis() - downTime
                if (clickTime < clickTimeout) {
                    if (visibility == View.VISIBLE) {
                        // The callback's target must be a LudoGameView, or the cast throws on tap.
                        clickListener?.let {
                            (it.target as LudoGameView).updateClickable(true)
                        }
                    }
                }
            }
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true
    }
    
    fun setOnLudoGameFloatClickListener(l: LudoGameClickCallback?) {
        this.clickListener = l
    }
}
