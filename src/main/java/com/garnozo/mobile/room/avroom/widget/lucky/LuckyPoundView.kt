/*
 * Shows a draggable room widget with a level, a point value and a progress bar, and swaps the bar
 * for a per-second countdown label when a blast grade arrives. Room or banner data enters through
 * setupLuckyPoundView, which passes string fields to applyPoundState. That method parses them into
 * shared fields and then calls startCountdown or refreshPound. refreshPound writes the fraction of
 * the current level's point range into the state holder that the progress composition reads.
 * startCountdown schedules handler messages whose delays come from tickCountdown. resetPound and
 * onDetachedFromWindow clear the countdown and any pending messages, and taps are routed to the
 * bound delegate.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import app.binding.EggTimerBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.initial.LuckyPoundConfigure
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.config.loadOnlineId
import com.pelridor.xchat_core.room.bean.LuckyPoundBannerInfo
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.TimeUtils
import com.obdarel.sdk.pri_mini.ScreenUtils
import com.pelridor.xchat_core.ext.inflate
import image.ImageLoadUtils
import image.Normal
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode
import kotlin.collections.getOrNull
import logging.DebugLogger

class LuckyPoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * GONE rather than INVISIBLE, so a hidden widget takes no layout space; onTouchEvent also
     * checks this visibility before it treats an up event as a tap.
     */
    private fun setupLuckyEggView(show: Boolean) {
        visibility = if (show) VISIBLE else GONE
    }

    /**
     * Stored through delegateWeakRef and always read with ?., so tap handling and the countdown
     * gift animation do nothing when no delegate is present.
     */
    fun bindFragment(fragment: BaseRoomDetailFragment<*, *>) {
        _delegate = fragment
    }

    /**
     * Returns the delay for the next tick and compensates for late delivery. The first call after
     * startCountdown only records the expected time (now + 1000) and returns 1000. Each later call
     * subtracts the lateness (now minus the expected time) and moves the expected time on by 1000.
     * For example, a tick 15 ms late gives 985, and an early tick lengthens the delay.
     */
    fun tickCountdown(): Long {
        val now = System.currentTimeMillis()
        if (lastTickTime != 0L) {
            countdownMillis -= (now - lastTickTime)
            lastTickTime += 1000
        } else {
            lastTickTime = now + 1000
        }
        // Accumulated lateness beyond about 20 ms resets the delay to a full second. For example,
        // 970 is reset to 1000 instead of shrinking further.
        if (countdownMillis < 1000 - 20) {
            countdownMillis = 1000L
        }
        return countdownMillis
    }


    /**
     * Expected wall-clock time of the next tick; 0 means the countdown's first tick has not run
     * yet, and startCountdown restores that value.
     */
    private var lastTickTime = 0L

    /**
     * Current points, compared against the mConfigure thresholds in refreshPound.
     */
    private var mCurrentBoomValue = 0.0


    /**
     * Level 1..maxLevel; it selects the threshold pair in refreshPound and, minus one, the icon
     * index.
     */
    private var mNowLevel = 1


    /**
     * Guards startCountdown against restarting and keeps refreshPound from replacing the countdown
     * display in applyPoundState.
     */
    private var isCountdown: Boolean = false


    private var chatRoomSubscription: Disposable? = null

    /**
     * Matches the seven entries of each resource array below, which are indexed by level minus
     * one.
     */
    private val maxLevel = 7

    /**
     * Delay in ms handed to the handler; startCountdown resets it to 1000 and only tickCountdown
     * changes it afterwards.
     */
    private var countdownMillis = 1000L

    /**
     * Value shown through TimeUtils.secToTime when a countdown starts; -1 means none, and
     * startCountdown does nothing while it is negative.
     */
    private var mEggTimer = -1

    /**
     * -1 means no blast grade; values 1..7 choose the countdown animation and title.
     */
    private var mBlastGrade = -1

    /**
     * Holds the progress fraction that the composition set up in refreshPound reads; it is written
     * only through mNowProgressWeak.
     */
    private val mNowProgress = mutableFloatStateOf(0.0f)

    private var mNowProgressWeak by mNowProgress

    /**
     * Static icon per level, loaded into ivBoom while no countdown runs.
     */
    private val mBoomIconKls = arrayOf(
        R.drawable.ic_boom_level_1,
        R.drawable.ic_boom_level_2,
        R.drawable.ic_boom_level_3,
        R.drawable.ic_boom_level_4,
        R.drawable.ic_boom_level_5,
        R.drawable.ic_boom_level_6,
        R.drawable.ic_boom_level_7
    )
    /**
     * SVGA asset paths played on ivBoom during a countdown, chosen by blast grade minus one.
     */
    private val startSvgK1s = arrayOf(
        "bomb/ic_boom_level_1.svga",
        "bomb/ic_boom_level_2.svga",
        "bomb/ic_boom_level_3.svga",
        "bomb/ic_boom_level_4.svga",
        "bomb/ic_boom_level_5.svga",
        "bomb/ic_boom_level_6.svga",
        "bomb/ic_boom_level_7.svga"
    )
    /**
     * String resources passed to the delegate's gift layout when a countdown starts with
     * animation.
     */
    private val mBoomTileICons = arrayOf(
        R.string.boom_level_1,
        R.string.boom_level_2,
        R.string.boom_level_3,
        R.string.boom_level_4,
        R.string.boom_level_5,
        R.string.boom_level_6,
        R.string.boom_level_7
    )
    private val delegateWeakRef = WeakReferenceDelegate<LuckyPoundViewDelegate>()
    private var _delegate by delegateWeakRef
    /**
     * Built on first read with no synchronization; its show and grade1..grade7 values are the
     * point thresholds that refreshPound divides between.
     */
    private val mConfigure by lazy(LazyThreadSafetyMode.NONE) { LuckyLazyFactory(2)() as LuckyPoundConfigure }
    private val binding by lazy { EggTimerBinding.bind(inflate(R.layout.layout_widget_lucky_pound)) }


    /**
     * Room data path (eggResult 1): a positive blast grade starts a countdown; otherwise the egg
     * is refreshed.
     */
    fun setupLuckyPoundView(roomInfo: RoomInfo) {
        val eggResult = 1
        val eggTimerS = roomInfo.roomRocketTime
        val eggLeverS = roomInfo.roomRocketGrade
        val boomValueS = roomInfo.roomRocketWater
        val blastGradeS = roomInfo.roomBlastGrade
        applyPoundState(
            eggResult,
            eggTimerS,
            eggLeverS,
            boomValueS,
            blastGradeS
        )
    }

    /**
     * Banner path (eggResult 2): a blast grade of 0 or more never refreshes the egg.
     */
    fun setupLuckyPoundView(data: LuckyPoundBannerInfo) {
        val eggResult = 2
        val eggTimerS = data.roomRocketTime
        val eggLeverS = data.roomRocketGrade
        val boomValueS = data.roomRocketWater
        val blastGradeS = data.roomBlastGrade
        applyPoundState(
            eggResult,
            eggTimerS,
            eggLeverS,
            boomValueS,
            blastGradeS
        )
    }

    fun applyPoundState(
        eggResult: Int,
        eggTimerS: String,
        eggLeverS: String,
        boomValueS: String,
        blastGradeS: String
    ) {
        // 倒计时总值
        mEggTimer = eggTimerS.toInt()
        // An empty level keeps the previous mNowLevel, which is 1 after construction or detach.
        if (StringUtils.isNotEmpty(eggLeverS))
            mNowLevel = eggLeverS.toInt()

        // 倒计时中的砸蛋（等级）
        mBlastGrade = blastGradeS.toInt()

        // 当前蛋的积分
        mCurrentBoomValue = boomValueS.toDouble()

        when (eggResult) {
            1 -> {
                if (mBlastGrade > 0) {
                    startCountdown(mBlastGrade, false)
                }
                if (!isCountdown) {
                    refreshPound()
                }
            }

            2 -> {
                when {
                    // Grade 0 and grades above maxLevel land here but start nothing, so the
                    // display is left as it was apart from the log.
                    mBlastGrade >= 0 -> {
                        if (mBlastGrade in 1..maxLevel) {
                            startCountdown(mBlastGrade, false)
                        }
                        DebugLogger.d(mBlastGrade, "poundState 2 : mBlastGrade >> ", "LuckyPoundView")
                    }

                    !isCountdown -> {
                        // 当前未开始倒计时，展示蛋
                        refreshPound()
                    }
                }
            }

            // Stops the countdown: the flag is cleared first so refreshPound runs, pending ticks
            // are removed, and the progress bar returns.
            3 -> {
                isCountdown = false
                setCountdownVisible(false, true)
                mEggTimeHandler.removeCallbacksAndMessages(null)
                refreshPound()
                DebugLogger.d(mBlastGrade, "poundState 3 : mBlastGrade >> ", "LuckyPoundView")
            }

            else -> {
                DebugLogger.d(mBlastGrade, "poundState else : mBlastGrade >> ", "LuckyPoundView")
            }
        }


    }

    private var mTouchStartTime = 0L
    private var mTouchDownX = 0f
    private var mTouchDownY = 0f
    private var mViewDownX = 0f
    private var mViewDownY = 0f
    private var mIsTouchDown = false
    /** True while a finger is down on the view (a room's clear-screen gesture leaves it alone then). */
    val isTouching: Boolean get() = mIsTouchDown

    /**
     * Lower bound for the view's y while it is dragged.
     */
    private val mScreenMinY = ScreenUtils.statusBarHeight(context)
    /**
     * width is read at construction; ACTION_DOWN recomputes this bound with the laid-out width
     * before any move uses it.
     */
    private var mScreenMaxX = ScreenUtils.screenWidth(context) - width
    private var mScreenHeight = ScreenUtils.screenHeight(context)
    /**
     * Runs on the main looper, so its messages are handled on the UI thread; applyPoundState case
     * 3, resetPound and onDetachedFromWindow clear its queue.
     */
    private val mEggTimeHandler = Handler(Looper.getMainLooper()) { onEggTimerTick(); true }

    /**
     * One countdown tick: a second less on the time label and the next tick queued; when the time
     * is up the pound is reset (the blast is over).
     */
    private fun onEggTimerTick() {
        mEggTimer--
        if (mEggTimer > 0) {
            binding.tvEggTime.text = TimeUtils.secToTime(mEggTimer)
            mEggTimeHandler.sendEmptyMessageDelayed(0, tickCountdown())
        } else {
            resetPound()
        }
    }


    /**
     * Progress is the share of the current level's range already reached. For example, at level 2
     * with grade1 = 100, grade2 = 300 and 200 points, the result is (200 − 100) / (300 − 100) =
     * 0.5.
     */
    fun refreshPound() {
        mNowProgressWeak = 0f
        var progress = 0f
        when (mNowLevel) {
            1 -> {
                progress =
                        ((mCurrentBoomValue - mConfigure.show).toFloat() / (mConfigure.grade1 - mConfigure.show))
            }

            2 -> {
                progress =
                        ((mCurrentBoomValue - mConfigure.grade1).toFloat() / (mConfigure.grade2 - mConfigure.grade1))
            }

            3 -> {
                progress =
                        ((mCurrentBoomValue - mConfigure.grade2).toFloat() / (mConfigure.grade3 - mConfigure.grade2))
            }

            4 -> {
                progress =
                        ((mCurrentBoomValue - mConfigure.grade3).toFloat() / (mConfigure.grade4 - mConfigure.grade3))
            }

            5 -> {
                progress =
                        ((mCurrentBoomValue - mConfigure.grade4).toFloat() / (mConfigure.grade5 - mConfigure.grade4))
            }

            6 -> {
                progress =
                        ((mCurrentBoomValue - mConfigure.grade5).toFloat() / (mConfigure.grade6 - mConfigure.grade5))
            }

            7 -> {
                progress =
                        ((mCurrentBoomValue - mConfigure.grade6).toFloat() / (mConfigure.grade7 - mConfigure.grade6))
            }
        }
        // Fractions of 0.01 or less, including negative ones, show as an empty bar.
        mNowProgressWeak = if (progress > 0.01) progress else 0f

        var pound : RoomInfo? = null
        val currentRoomInfo = AvRoomDataManager.get().currentRoomInfo
        // Shown only when the current room exists, allows the egg, the points have reached the
        // show threshold and the level is in range; otherwise the view is GONE.
        if (currentRoomInfo != null && currentRoomInfo.isShowEgg
            && mCurrentBoomValue >= mConfigure.show && mNowLevel in 0..maxLevel
        ) {
            pound = currentRoomInfo
        }
        if (pound != null) {
            setupLuckyEggView(true)
            binding.ivBoom.c()
            // getOrNull turns a level outside 1..7 into no icon instead of an exception.
            mBoomIconKls.getOrNull(mNowLevel - 1)
                ?.let { ImageLoadUtils.loadResourceInto(binding.ivBoom, it, Normal) }
            setCountdownVisible(isShowCoutdown = false, true)
            // The holder itself is passed to the composition, not its current float.
            val progressValue = mNowProgress
            // A bar filled to the current level's share, redrawn as the state changes.
            binding.progress.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            binding.progress.setContent {
                LinearProgressIndicator(progress = { progressValue.floatValue }, modifier = Modifier.fillMaxSize())
            }
        } else {
            setupLuckyEggView(false)
        }
    }


    /**
     * Does nothing while a countdown runs or no timer value is set. Otherwise it shows the blast
     * animation, swaps the bar for the time label and posts the first tick.
     */
    fun startCountdown(blastGrade: Int, isAnimation: Boolean) {
        // 如果还没有开始倒计时，需要开始倒计时
        if (!isCountdown && mEggTimer >= 0) {
            isCountdown = true
            setupLuckyEggView(true)
            startSvgK1s.getOrNull(blastGrade - 1)
                ?.let { binding.ivBoom.f(it) }
            setCountdownVisible(isShowCoutdown = true, true)
            // Together with countdownMillis = 1000, this makes the first tickCountdown call return
            // a full 1000 ms delay.
            lastTickTime = 0

            countdownMillis = 1000L
            binding.tvEggTime.text = TimeUtils.secToTime(mEggTimer)
            mEggTimeHandler.sendEmptyMessageDelayed(0, tickCountdown())
            mBoomTileICons.getOrNull(blastGrade - 1)?.let {
                // Runs only when isAnimation is true and a delegate with a gift view is bound;
                // applyPoundState always passes false.
                _delegate?.takeIf { isAnimation }?.run {
                    getGiftLazyView()?.let { giftLazyView ->
                        giftLazyView.binding.giftEffectsView.binding.giftSvga
                            .loadOnlineId(it, com.opensource.svgaplayer.e(0, 0, 1, 31))
                    }
                }
            }
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The subscription is kept so that onDetachedFromWindow can dispose it.
        // Event 103 (the room's rocket was deleted) ends the countdown through poundState 3.
        chatRoomSubscription = RxJavaSubjectProvider.get().chatRoomEventObservable.subscribe { event ->
            event.luckyPoundBannerInfo?.takeIf { event.event == 103 }?.let {
                applyPoundState(3, it.roomRocketTime, it.roomRocketGrade, it.roomRocketWater, it.roomBlastGrade)
            }
        }
        binding.progress.disposeComposition()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending ticks are also removed, so no countdown message arrives after detach. The fields
        // go back to their initial values, so a reattached view starts clean.
        chatRoomSubscription?.takeIf { !it.isDisposed }?.dispose()
        chatRoomSubscription = null
        mEggTimeHandler.removeCallbacksAndMessages(null)
        mCurrentBoomValue = 0.0
        mNowLevel = 1
        mEggTimer = -1
        mBlastGrade = -1
        isCountdown = false
        mNowProgressWeak = 0f
    }


    /**
     * Ends any running transition on this layout first. A true second argument animates the swap.
     * The bar and the time label are always shown one at a time.
     */
    fun setCountdownVisible(isShowCoutdown: Boolean, isCancelAnim: Boolean) {
        TransitionManager.endTransitions(this)
        if (isCancelAnim) {
            TransitionManager.beginDelayedTransition(this, null)
        }
        binding.progress.visibility = if (isShowCoutdown) GONE else VISIBLE
        binding.tvEggTime.visibility = if (isShowCoutdown) VISIBLE else GONE
    }


    /**
     * Clears the timer so startCountdown stays idle until new data arrives, hides the countdown
     * without a transition, and refreshes or hides the egg depending on whether a room is current.
     */
    fun resetPound() {
        mEggTimer = -1
        isCountdown = false
        setCountdownVisible(false, false)
        mEggTimeHandler.removeCallbacksAndMessages(null)
        if (AvRoomDataManager.get().currentRoomInfo != null) {
            if (!isCountdown) {
                refreshPound()
            }
        } else {
            setupLuckyEggView(false)
        }
    }


    /**
     * Consumes every event so the view can be dragged. Moves keep the original finger-to-view
     * offset, and the result is clamped to the bounds computed on ACTION_DOWN.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mIsTouchDown = true
                mTouchStartTime = System.currentTimeMillis()
                mViewDownX = this.x
                mViewDownY = this.y
                mTouchDownX = event.rawX
                mTouchDownY = event.rawY

                // 重新计算边界
                mScreenMaxX = ScreenUtils.screenWidth(context) - width
                mScreenHeight = ScreenUtils.screenHeight(context)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // 移动View时，手指移动的距离 = View移动的距离
                var offsetX = event.rawX + mViewDownX - mTouchDownX
                if (offsetX < 0f) {
                    offsetX = 0f
                }
                val nowX =
                    if (offsetX > mScreenMaxX) {
                        mScreenMaxX.toFloat()
                    } else {
                        offsetX
                    }

                var offsetY = event.rawY + mViewDownY - mTouchDownY
                // y is clamped between mScreenMinY and mScreenHeight minus the view height, so the
                // whole view stays within that range.
                if (offsetY < mScreenMinY) {
                    offsetY = mScreenMinY.toFloat()
                }
                val nowY =
                    if (offsetY > mScreenHeight - height) {
                        (mScreenHeight - height).toFloat()
                    } else {
                        offsetY
                    }

                this.x = nowX
                this.y = nowY
                return true
            }

            MotionEvent.ACTION_UP -> {
                mIsTouchDown = false
                val touchTime = System.currentTimeMillis() - mTouchStartTime
                // A tap is judged by duration alone, so a quick drag under mClickThreshold also
                // counts. The delegate learns whether a countdown is running.
                if (touchTime < mClickThreshold && visibility == VISIBLE) {
                    // 点击事件
                    _delegate?.handleLuckyPoundAction(isCountdown)
                }
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                mIsTouchDown = false
                return true
            }

            else -> return true
        }
    }

    /**
     * Maximum press duration in milliseconds for a tap.
     */
    private val mClickThreshold = 150

}
