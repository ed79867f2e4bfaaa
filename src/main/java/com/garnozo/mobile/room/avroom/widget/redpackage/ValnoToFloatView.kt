/*
 * Implements a draggable floating lucky-bag button with a countdown before it can be opened. While
 * attached, chat-room events reach dispatchRoomEvent. Code 121 shows the button for a bag, and
 * code 122 hides it when the result names the same bag. updateRemainTime starts a once-per-second
 * countdown and sets grabLocked while seconds remain. Once none remain and the bag was not
 * grabbed, updateShakeAnimation loops a shake on the icon. Touches move the view within bounds,
 * and a short tap either shows a wait toast or asks the fragment given to setFragment to open the
 * bag.
 */
package com.garnozo.mobile.room.avroom.widget.redpackage

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ValnoToFloatBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import com.pelridor.xchat_framework.util.util.TimeUtils
import com.obdarel.sdk.pri_mini.ScreenUtils
import app.widget.floating.ViewAttachTracker
import io.reactivex.disposables.Disposable
import valnoto.ShakeAnimationListener

class ValnoToFloatView : ConstraintLayout{
    private val binding: ValnoToFloatBinding = ValnoToFloatBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Top limit for dragging. maxX and maxY are recomputed on every ACTION_DOWN, when width
     * reflects the laid-out view rather than the 0 it has before layout.
     */
    private val minY: Int = ScreenUtils.statusBarHeight(context)
    private var maxX: Int = 0
    private var maxY: Int = 0

    /**
     * Captured on ACTION_DOWN: the press time for tap detection, the pointer's raw screen
     * position, and the view's own x and y, which ACTION_MOVE offsets by the pointer's travel.
     */
    private var touchDownTime: Long = 0
    private var touchDownX: Float = 0.0f
    private var touchDownY: Float = 0.0f
    private var startX: Float = 0.0f
    private var startY: Float = 0.0f
    private var shakeAnimator: ObjectAnimator? = null


    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0){
        maxX =  ScreenUtils.screenWidth(context) - width
        maxY = ScreenUtils.screenHeight(context)
        addOnAttachStateChangeListener(attachStateListener)
    }
    var valnoToInfo: ValnoToInfo? = null
        private set
    /**
     * A null info stops pending ticks, clears the bag and hides the view. Otherwise the countdown
     * restarts from info.remainSecond before the view is shown.
     */
    fun setupValnoToFloatView(info: ValnoToInfo?){
        info?.also {
            updateRemainTime(true, info)
            valnoToInfo = info
            visibility = VISIBLE
        } ?: kotlin.run {
            countdownHandler.removeCallbacksAndMessages(null)
            valnoToInfo = null
            visibility = GONE
        }
    }

    /**
     * Does nothing unless a bag is shown and the result carries the same luckyBagsId. In that case
     * it hides the view, stops ticks and the shake, and unlocks tapping. valnoToInfo itself is
     * kept; taps are still ignored because the view is GONE.
     */
    private fun setupValnoToResultFloatView(info: ValnoToInfo?) {
        info?:return
        valnoToInfo?: return
        if (info.luckyBagsId == valnoToInfo?.luckyBagsId) {
            visibility = GONE
            countdownHandler.removeCallbacksAndMessages(null)
            shakeAnimator?.also {
                binding.ivIcon.clearAnimation()
                it.cancel()
            }
            grabLocked = false
        }
    }
    /**
     * Read only on tap and cast back to BaseRoomDetailFragment, so whatever is stored must be that
     * type. Assigning a BaseRoomDetailFragment in setFragment compiles only because it is a
     * ValnoToFloatViewDelegate.
     */
    private var _delegate: ValnoToFloatViewDelegate? by WeakReferenceDelegate<ValnoToFloatViewDelegate>()
    fun setFragment(fragment: BaseRoomDetailFragment<*, *>) {
        this._delegate = fragment
    }
    private var lastTickTime: Long = 0
    private var countdownInterval: Long = 1000
    /**
     * Returns the delay to the next tick, correcting for lateness. The first call sets
     * lastTickTime one second ahead and returns 1000. Later calls subtract how far the call ran
     * past lastTickTime and advance lastTickTime by 1000. With lastTickTime T+1000 and a call at
     * T+1015, the delay becomes 985 and lastTickTime becomes T+2000. If the delay drops below 980,
     * as after running 30 ms late, it resets to 1000.
     */
    fun nextCountdownInterval(): Long{
        val current = System.currentTimeMillis();
        if (lastTickTime != 0L) {
            countdownInterval -= (current - lastTickTime)
            lastTickTime += 1000
        }else {
            lastTickTime = current + 1000
        }

        if (countdownInterval < 980) {
            countdownInterval = 1000
        }
        return countdownInterval
    }

    /**
     * If isComplete is false or no time remains, the timer text is hidden, tapping is unlocked and
     * remainSeconds becomes 0. Otherwise the text shows the formatted time, the tick state is
     * reset so nextCountdownInterval starts fresh, the first tick is queued and tapping stays
     * locked. Pending ticks are removed first, before any new one is queued.
     */
    fun updateRemainTime(isComplete: Boolean, info: ValnoToInfo?){
        countdownHandler.removeCallbacksAndMessages(null)
        var unlocked = false
        if (isComplete) {
            remainSeconds = info?.remainSecond ?: 0
            binding.textView.text = TimeUtils.secToTime(remainSeconds)
            if ((remainSeconds) > 0){
                lastTickTime = 0
                countdownInterval = 1000
                binding.textView.setVisible()
                LogUtil.d("ValnoToFloatView", "releasePostDelayMessage -- start")
                countdownHandler.sendEmptyMessageDelayed(0, nextCountdownInterval())
                unlocked = true
            } else {
                binding.textView.setGone()
                unlocked = false
                remainSeconds = 0
            }
            grabLocked = (unlocked)
        } else {
            binding.textView.setGone()
            grabLocked = false
            remainSeconds = 0
        }

        // The shake decision uses the remainSeconds just set, so a bag still counting down or
        // already grabbed does not shake.
        info?.also {
            updateShakeAnimation(remainSeconds, it.isHadGrab)
        }
    }

    private val attachStateListener = ViewAttachTracker()

    // Drives the countdown ticks
    private val countdownHandler = Handler(Looper.getMainLooper()) { onCountdownTick(); true }

    /**
     * One countdown tick: a second less on the timer and the next tick queued; the last one hides
     * the timer, unlocks tapping and lets the icon shake if the bag is still there to grab.
     */
    private fun onCountdownTick() {
        remainSeconds--
        if (remainSeconds > 0) {
            binding.textView.text = TimeUtils.secToTime(remainSeconds)
            countdownHandler.sendEmptyMessageDelayed(0, nextCountdownInterval())
        } else {
            remainSeconds = 0
            binding.textView.setGone()
            grabLocked = false
            valnoToInfo?.also { updateShakeAnimation(0, it.isHadGrab) }
        }
    }

    /**
     * True while the countdown runs. A tap then shows the seconds left instead of opening the bag.
     */
    private var grabLocked: Boolean = false
    private val defaultRemainSeconds: Int = 60
    private var remainSeconds: Int = defaultRemainSeconds
    /**
     * Keyframe holders are built on the first shake and reused afterwards. onDetachedFromWindow
     * clears them, so they are rebuilt after the view is attached again.
     */
    private var scaleXHolder: PropertyValuesHolder? = null
    private var scaleYHolder: PropertyValuesHolder? = null
    private var rotationHolder: PropertyValuesHolder? = null
    /**
     * Starts the shake only for an ungrabbed bag with no time left. Any other case cancels the
     * stored animator, if there is one.
     */
    fun updateShakeAnimation(remainSeconds: Int, isHadGrab: Boolean) {
        if (!isHadGrab && remainSeconds <= 0) {
            shakeAnimator?.cancel()
            shakeAnimator = binding.ivIcon?.let {
                // Scale keyframes: the icon shrinks to 0.9 over the first 20% of each cycle, holds
                // 1.1 from 30% to 90%, then returns to 1.
                if (scaleXHolder == null) {
                    val keyframe0 = Keyframe.ofFloat(0f, 1f)
                    val keyframe1 = Keyframe.ofFloat(0.1f, 0.9f)
                    val keyframe2 = Keyframe.ofFloat(0.2f, 0.9f)
                    val keyframe3 = Keyframe.ofFloat(0.3f, 1.1f)
                    val keyframe4 = Keyframe.ofFloat(0.4f, 1.1f)
                    val keyframe5 = Keyframe.ofFloat(0.5f, 1.1f)
                    val keyframe6 = Keyframe.ofFloat(0.6f, 1.1f)
                    val keyframe7 = Keyframe.ofFloat(0.7f, 1.1f)
                    val keyframe8 = Keyframe.ofFloat(0.8f, 1.1f)
                    val keyframe9 = Keyframe.ofFloat(0.9f, 1.1f)
                    val keyframe10 = Keyframe.ofFloat(1f, 1f)
                    // 定义第一个属性动画，颤振动画
                    scaleXHolder = PropertyValuesHolder.ofKeyframe(
                        View.SCALE_X,
                        keyframe0, keyframe1, keyframe2, keyframe3, keyframe4, keyframe5, keyframe6, keyframe7, keyframe8, keyframe9, keyframe10
                    )
                }
                if (scaleYHolder == null) {
                    val keyframe0 = Keyframe.ofFloat(0f, 1f)
                    val keyframe1 = Keyframe.ofFloat(0.1f, 0.9f)
                    val keyframe2 = Keyframe.ofFloat(0.2f, 0.9f)
                    val keyframe3 = Keyframe.ofFloat(0.3f, 1.1f)
                    val keyframe4 = Keyframe.ofFloat(0.4f, 1.1f)
                    val keyframe5 = Keyframe.ofFloat(0.5f, 1.1f)
                    val keyframe6 = Keyframe.ofFloat(0.6f, 1.1f)
                    val keyframe7 = Keyframe.ofFloat(0.7f, 1.1f)
                    val keyframe8 = Keyframe.ofFloat(0.8f, 1.1f)
                    val keyframe9 = Keyframe.ofFloat(0.9f, 1.1f)
                    val keyframe10 = Keyframe.ofFloat(1f, 1f)
                    scaleYHolder = PropertyValuesHolder.ofKeyframe(
                        View.SCALE_Y,
                        keyframe0, keyframe1, keyframe2, keyframe3, keyframe4, keyframe5, keyframe6, keyframe7, keyframe8, keyframe9, keyframe10
                    )
                }
                // Rotation alternates between -15 and 15 degrees at each tenth of the cycle and
                // ends at 0, so every loop starts and ends upright.
                if (rotationHolder == null) {
                    val keyframe0 = Keyframe.ofFloat(0f, 0f)
                    val keyframe1 = Keyframe.ofFloat(0.1f, -15f)
                    val keyframe2 = Keyframe.ofFloat(0.2f, -15f)
                    val keyframe3 = Keyframe.ofFloat(0.3f, 15f)
                    val keyframe4 = Keyframe.ofFloat(0.4f, -15f)
                    val keyframe5 = Keyframe.ofFloat(0.5f, 15f)
                    val keyframe6 = Keyframe.ofFloat(0.6f, -15f)
                    val keyframe7 = Keyframe.ofFloat(0.7f, 15f)
                    val keyframe8 = Keyframe.ofFloat(0.8f, -15f)
                    val keyframe9 = Keyframe.ofFloat(0.9f, 15f)
                    val keyframe10 = Keyframe.ofFloat(1f, 0f)
                    rotationHolder = PropertyValuesHolder.ofKeyframe(
                        View.ROTATION,
                        keyframe0, keyframe1, keyframe2, keyframe3, keyframe4, keyframe5, keyframe6, keyframe7, keyframe8, keyframe9, keyframe10
                    )
                }

                // All three properties run together on the icon, one cycle lasting 2500 ms.
                ObjectAnimator.ofPropertyValuesHolder(it, scaleXHolder, scaleYHolder, rotationHolder).setDuration(2500)
            }?.also {
                it.addListener(ShakeAnimationListener(this))
                // -1 is ValueAnimator.INFINITE, so the shake loops until it is cancelled.
                it.repeatCount = -1
                it.start()
            }
        } else {
            shakeAnimator?.also {
                clearAnimation()
                it.cancel()
            }
        }
    }


    override fun onAttachedToWindow() {
        // Events arrive only while the view is attached; onDetachedFromWindow disposes this
        // subscription.
        chatSubscription = RxJavaSubjectProvider.get().chatRoomEventObservable.subscribe {
            dispatchRoomEvent(this, it)
        }
        super.onAttachedToWindow()
    }
    private var chatSubscription: Disposable? = null
    /**
     * Resets everything bound to the current bag. Clearing valnoToInfo makes taps do nothing,
     * ticks stop, and the shake loses its listeners and is cancelled. The cached holders are
     * dropped so the next shake rebuilds them.
     */
    override fun onDetachedFromWindow() {
        valnoToInfo = null
        chatSubscription?.let {
            if (it.isDisposed) null else it
        }?.dispose()
        countdownHandler.removeCallbacksAndMessages(null)
        binding?.ivIcon?.clearAnimation()
        shakeAnimator?.also {
            it.removeAllListeners()
            it.cancel()
        }
        shakeAnimator = null
        scaleXHolder = null
        scaleYHolder = null
        rotationHolder = null
        super.onDetachedFromWindow()
    }

    /**
     * Longest time in milliseconds from ACTION_DOWN to ACTION_UP that still counts as a tap.
     */
    private val clickTimeout: Int = 150
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
                startX = x;
                startY = y
                touchDownX = event.rawX
                touchDownY = event.rawY
                maxX =  ScreenUtils.screenWidth(context) - width
                maxY = ScreenUtils.screenHeight(context)
            }
            MotionEvent.ACTION_UP -> {
                val now = System.currentTimeMillis()
                // Taps are judged by duration only, and a hidden view or one without a bag ignores
                // them. valnoToInfo is checked non-null in this same condition, which the !!
                // below relies on.
                if ((now - touchDownTime) < clickTimeout && visibility != GONE && valnoToInfo != null) {
                    if (grabLocked) {
                        SingleToastUtil.showShortToast(context.getString(R.string.after_second_receive, remainSeconds))
                        return true
                    }
                    _delegate?.let { d ->
                        (d as BaseRoomDetailFragment<*, *>).openValnoTo(valnoToInfo!!)
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // The new position is the view's position at ACTION_DOWN plus the pointer's
                // travel. For example, x 100 with raw x moving from 300 to 250 gives 50. It is
                // then clamped to 0..maxX horizontally and to minY..maxY minus the view's height
                // vertically.
                var newX: Float = startX + event.rawX - touchDownX
                if (newX < 0) {
                    newX = 0f
                }
                if (newX > maxX) {
                    newX = maxX.toFloat()
                }
                x = newX
                var newY = startY + event.rawY - touchDownY

                if (newY < minY) {
                    newY = minY.toFloat()
                }
                if (newY > (maxY - this.height)) {
                    newY = (maxY - this.height).toFloat()
                }
                y = newY
            }
            else -> {}
        }
        // Returning true for every event, DOWN included, keeps the whole gesture, MOVE and UP as
        // well, coming to this view.
        return true
    }

    /**
     * Every visibility change, including those from setup and result events, is passed to
     * attachStateListener with whether the view is now VISIBLE.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        ViewAttachTracker.adjustAboveAttachedViews(this, visibility == VISIBLE)
    }
    companion object {
        /**
         * Event code 0 is skipped before the switch. For code 121 a null valnoToInfo hides the
         * view, because setupValnoToFloatView treats null as no bag.
         */
        fun dispatchRoomEvent(view: ValnoToFloatView, me: RoomEvent?) {
            me ?: return
            me.takeIf { it.event != 0 }?.also { e ->
                when (e.event) {
                    121 -> {
                        view.setupValnoToFloatView(e.valnoToInfo)
                    }
                    122 -> {
                        view.setupValnoToResultFloatView(e.valnoToInfo)
                    }
                    else -> { /* Ignored */ }
                }
            }
        }
    }

}
