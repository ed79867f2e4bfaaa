/*
 * Floating, draggable mini bubble for the current voice room, showing the room owner's avatar
 * spinning alongside an SVGA animation. Becoming visible looks up the room from AvRoomDataManager
 * and loads the owner's cached user info to show the avatar. Becoming invisible calls hide, which
 * stops the animation and the rotation. While attached, the view listens to chat-room events and
 * hides itself once the room info is null. Drags move it within bounds recomputed at each
 * touch-down, and a short tap re-enters the room through MainActivity's presenter.
 */
package com.garnozo.mobile.ui.widget.minimize

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnozo.mobile.ui.MainActivity
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.obdarel.sdk.pri_mini.ScreenUtils
import app.binding.LayoutWidgetMinimizeBinding
import image.AvatarSize
import image.loadUrlInto
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.ConsumerSingleObserver
import ui.minimize.MinimizeViewClickListener

class MinimizeView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    var _delegate: MinimizeCallback? = null

    val binding: LayoutWidgetMinimizeBinding =
        LayoutWidgetMinimizeBinding.inflate(LayoutInflater.from(context), this, true)

    private var roomEventSubscription: Disposable? = null

    /**
     * One full turn every 10 seconds at constant speed, repeated forever. Being lazy, it is
     * created on first use.
     */
    private val rotateAnim by lazy {
        ObjectAnimator.ofFloat(binding.avatarImage, "rotation", 0F, 360F).apply {
            duration = 10000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    private var startX = 0f
    private var startY = 0f
    private var touchDownTime = 0L

    /**
     * Milliseconds between down and up below which a touch counts as a tap.
     */
    private val CLICK_THRESHOLD = 150


    private var touchStartRawX = 0f
    private var touchStartRawY = 0f

    private val screenWidth: Int = ScreenUtils.screenWidth(context)
    private val screenHeight: Int = ScreenUtils.screenHeight(context)
    private val minTop: Int = ScreenUtils.statusBarHeight(context)


    /**
     * Width is still 0 at construction, so these starting limits are replaced by the values
     * computed on each ACTION_DOWN.
     */
    var maxX: Int = screenWidth - this.width
    var maxY =
        screenHeight - ScreenUtils.dpToPx(
            this.context,
            70f
        )


    fun hide() {
        binding.svgaAnimation.apply {
            c()
            m()
            clearAnimation()
            setVideoItem(null)
        }
        // Cancelling only a running animator lets hide be called any number of times.
        rotateAnim.takeIf { it.isRunning }?.let {
            rotateAnim.cancel()
        }
        visibility = View.GONE
    }


    fun showAvatar(avatar: String) {
        visibility = View.VISIBLE
        binding.apply {
            avatarImage.clearAnimation()
            // Starting only when idle keeps a reload from restarting the spin at 0 degrees.
            rotateAnim.takeIf { !it.isRunning }?.let {
                rotateAnim.start()
            }
            svgaAnimation.f("svga/audio.svga")
            avatarImage.loadUrlInto(avatar, AvatarSize.avatarSmall)
        }
    }


    fun loadRoomOwner(roomInfo: RoomInfo) {
        // A new click listener is installed on every load and replaces any earlier one.
        binding.ivFrame?.let {
            it.setOnClickListener(MinimizeViewClickListener(it, this@MinimizeView))
        }
        //头像
        val userCore = CoreManager.getCore(IUserCore::class.java)
        // The error handler is empty, so a failed lookup leaves the previous avatar and visibility
        // as they were.
        userCore?.getCacheUserInfoByUid(roomInfo.uid)?.subscribe(ConsumerSingleObserver<UserInfo>({
            showAvatar(it.avatar ?: "")
        }) { })

    }


    override fun onAttachedToWindow() {
        // Subscribed on attach and disposed on detach, so room events hide the view only while it
        // is in a window.
        roomEventSubscription = RxJavaSubjectProvider.get().chatRoomEventObservable.subscribe(Consumer {
            if (AvRoomDataManager.get().roomInfo == null) {
                hide()
            }
        })
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        roomEventSubscription?.takeIf { !it.isDisposed }?.dispose()
        roomEventSubscription = null
        rotateAnim.takeIf { it.isRunning }?.let {
            rotateAnim.cancel()
        }
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
                startX = x
                startY = y
                touchStartRawX = event.rawX
                touchStartRawY = event.rawY
                // Limits are refreshed here because the view's width is only known after layout.
                maxX = screenWidth - this.width
                maxY = screenHeight - ScreenUtils.dpToPx(
                    this.context,
                    70f
                )
            }
            MotionEvent.ACTION_MOVE -> {
                // The new position is the position at touch-down plus the finger's raw screen
                // movement. For example, starting at x=100 and moving the finger 30 px right gives
                // 130, then clamped to 0..maxX.
                var newX = startX + event.rawX - touchStartRawX
                if (newX < 0) {
                    newX = 0f
                }
                if (newX > maxX) {
                    newX = maxX.toFloat()
                }
                x = newX
                var newY = startY + event.rawY - touchStartRawY
                if (newY < minTop) {
                    newY = minTop.toFloat()
                }
                // Subtracting height keeps the bottom edge at or above maxY, while the top edge
                // stays at or below minTop.
                if (newY > maxY - height) {
                    newY = (maxY - height).toFloat()
                }
                y = newY
            }
            MotionEvent.ACTION_UP -> {
                // Only elapsed time is checked, not distance, so a drag that ends within 150 ms is
                // also treated as a tap.
                if (System.currentTimeMillis() - touchDownTime < CLICK_THRESHOLD && visibility == View.VISIBLE) {
                    _delegate?.let {
                        val activity = it as MainActivity
                        activity.mvpPresenter.reEnterRoom(activity)
                    }
                }
            }
        }
        // Consuming every event, ACTION_DOWN included, is what lets the view receive the following
        // MOVE and UP events.
        return true
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            val roomInfo = AvRoomDataManager.get().roomInfo
            if (roomInfo != null) {
                loadRoomOwner(roomInfo)
            }
        } else {
            // Any state other than VISIBLE, including GONE or INVISIBLE reported for an ancestor
            // through changedView, stops the animations.
            hide()
        }
    }
}
