/*
 * Hosts a ViewPager2 inside a FrameLayout and turns it into an auto-playing banner. The caller's
 * RecyclerView adapter is wrapped in BannerAdapter, and a self-rescheduling Runnable moves one
 * page per interval while the banner is at least half visible on an interactive screen. A touch
 * pauses that timer on press and restarts it on release. setAdapter and state restore also restart
 * it, each first removing any pending tick so only one is queued. Every page move goes through
 * scrollToPage, which either jumps directly or animates a pixel distance with a ValueAnimator, and
 * SavedState carries the selected position across recreation.
 */
package com.garnozo.mobile.view.viewpager2banner

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.os.PowerManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import banner.BannerAdapter
import banner.BannerPageChangeCallback
import banner.ReportRuleCallback
import com.pelridor.xchat_core.ext.ViewPager2UpdateListener
import app.ui.anim.SwitchAnimatorListener

import kotlin.jvm.internal.Ref

class ViewPager2Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 内置的 viewpager
     */
    private val viewPager: ViewPager2 by lazy { ViewPager2(context) }

    /**
     * 内置的 Adapter 封装类
     */
    var wrapperAdapter: BannerAdapter? = null

    /**
     * 轮播间隔时间
     */
    var interval = 3000L

    /**
     * 轮播滑动动画执行时间
     */
    var animDuration = 500L

    /**
     * 是否可以自动轮播
     */
    private var autoPlayEnabled = true

    /**
     * 当前选中的坐标
     */
    var currentPosition = -1

    /**
     * 自动轮播器
     */
    private val autoScroller: Runnable = object : Runnable {
        // When autoplay is paused or the banner is hidden, the page move is skipped but the
        // runnable still reposts itself, so playback resumes on its own once the banner is visible
        // again. An interval of 100 ms or less ends the loop, because nothing reposts it.
        override fun run() {
            if (autoPlayEnabled && isBannerVisibleToUser()) {
                scrollToPage(getNextPosition(), true)
            }
            if (interval > 100) {
                postDelayed(this, interval)
            }
        }
    }

    /**
     * 用于RecyclerView数据改变后更新轮播状态变化
     */
    private val dataObserver = ReportRuleCallback(this)


    init {
        viewPager.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Keeps one neighbouring page laid out on each side of the current one.
        viewPager.offscreenPageLimit = 1
        viewPager.registerOnPageChangeCallback(BannerPageChangeCallback(this))
        addView(viewPager)
    }


    /**
     * Pauses autoplay for the length of a gesture. A press clears any queued tick, and release,
     * cancel or an outside touch re-enables autoplay and waits a full interval before the next
     * move. The event is always passed to super, so the pager still receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val action = ev?.actionMasked
        when (action) {
            MotionEvent.ACTION_DOWN ->
                autoPlayEnabled = false.also { removeCallbacks(autoScroller) }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_CANCEL ->
                    autoPlayEnabled = true.also {
                        removeCallbacks(autoScroller)
                        if (interval > 100) {
                            postDelayed(autoScroller, interval)
                        }
                    }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onSaveInstanceState(): Parcelable {
        val state = SavedState(super.onSaveInstanceState())
        state.mCurrentItem = currentPosition
        return state
    }

    /**
     * After restoring, jumps to the saved position without animation and restarts the timer from a
     * full interval, cancelling any tick already queued.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            currentPosition = state.mCurrentItem
            super.onRestoreInstanceState(state.superState)
            scrollToPage(currentPosition,  false)
            autoPlayEnabled = true
            removeCallbacks(autoScroller)
            if (interval > 100) {
                postDelayed(autoScroller, interval)
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }


    /**
     * With smoothScroll false, any fake drag is ended first, because ViewPager2 throws on
     * setCurrentItem while fake dragging. The page transformer is then reapplied on a later frame
     * through requestTransform.
     */
    private fun scrollToPage(position: Int, smoothScroll: Boolean) {
        val duration: Long = animDuration
        if (!smoothScroll) {
            if (viewPager.isFakeDragging) {
                viewPager.endFakeDrag()
            }
            viewPager.setCurrentItem(position, false)
            viewPager.post { viewPager.requestTransform() }
        } else {
            val interpolator = AccelerateDecelerateInterpolator()
            val pixels = if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                viewPager.width
            } else {
                viewPager.height
            }
            // The animator runs from 0 to pixels times the page difference. For a 1080 px wide
            // horizontal pager moving from item 3 to item 4 that is 0 to 1080, and moving from 3
            // back to 2 gives 0 to -1080.
            val currentAmountToDrag =
                pixels * (position - viewPager.currentItem) - pixels
            // A fresh IntRef per scroll is handed to the update listener as mutable state shared
            // across the frames of this one animator.
            val previousAnimatedValue = Ref.IntRef()
            ValueAnimator.ofInt(0, currentAmountToDrag + pixels).apply {
                addUpdateListener(
                    ViewPager2UpdateListener(
                        previousAnimatedValue,
                        viewPager,
                        1
                    )
                )
                addListener(SwitchAnimatorListener(viewPager, 1))
                this.interpolator = interpolator
                this.duration = duration
            }.start()
        }
    }

    /**
     * @return 获取内置的ViewPager2对象
     */
    fun getViewPager2(): ViewPager2 = viewPager

    /**
     * @return 获取设置的Adapter对象
     */
    fun getAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>? {
        // Returns the caller's adapter, not the BannerAdapter wrapper set on the pager.
        return wrapperAdapter?.adapter
    }

    /**
     * 获取设置的Adapter的条目数量
     */
    fun getCount(): Int {
        // Counts items in the caller's adapter, which can differ from countItems, which asks the
        // wrapper; returns 0 when no adapter is set.
        return wrapperAdapter?.adapter?.itemCount ?: 0
    }

    /**
     * @return 当前选中页索引值
     */
    fun getPosition(): Int {
        // Maps the wrapper's position to an index in the caller's adapter through getRealPosition;
        // returns -1 when no adapter is set.
        wrapperAdapter?.let {
            return it.getRealPosition(it.banner.currentPosition)
        }
        return -1
    }

    /**
     * 设置 ViewPager2 的滚动方向
     *
     * @param orientation ViewPager2.ORIENTATION_HORIZONTAL or
     * [ViewPager2.ORIENTATION_VERTICAL]
     */
    fun setOrientation(@ViewPager2.Orientation orientation: Int) {
        viewPager.orientation = orientation
    }

    /**
     * 获取setOrientation()设置后的值
     */
    fun getOrientation(): Int = viewPager.orientation

    /**
     * @param adapter 为 ViewPager2 添加 Adapter，该方法会对该 Adapter 再包一层。
     * 可通过 getAdapter() 拿到设置的Adapter
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // Stops dataObserver from listening to the previous inner adapter before it is replaced.
        wrapperAdapter?.let {
            it.adapter?.unregisterAdapterDataObserver(dataObserver)
        }
        wrapperAdapter = BannerAdapter(this, adapter)
        adapter.registerAdapterDataObserver(dataObserver)
        viewPager.adapter = wrapperAdapter
        wrapperAdapter?.notifyDataSetChanged()
        // A new adapter always starts at wrapper position 1 rather than 0, without animation, and
        // the autoplay timer restarts from a full interval.
        scrollToPage(1, false)
        autoPlayEnabled = true
        removeCallbacks(autoScroller)
        if (interval > 100) {
            postDelayed(autoScroller, interval)
        }
    }

    /**
     * @param transformer 请查看 [ViewPager2.setPageTransformer]
     */
    fun setPageTransformer(transformer: ViewPager2.PageTransformer) {
        viewPager.setPageTransformer(transformer)
    }

    /**
     * @param decor 请查看 [ViewPager2.addItemDecoration]
     */
    fun addItemDecoration2(decor: RecyclerView.ItemDecoration) {
        viewPager.addItemDecoration(decor)
    }


    /**
     * 获取当前页的下一页
     */
    fun getNextPosition(): Int {
        // Follows the layout direction: with currentPosition 2, the next page is 3 left to right
        // and 1 right to left.
        return if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            currentPosition + 1
        } else {
            currentPosition - 1
        }
    }

    private fun countItems(): Int {
        return wrapperAdapter?.let {
            return it.itemCount
        } ?: 0
    }

    // 可见且可见面积不少于本控件一半时视为对用户可见
    private fun isBannerVisibleToUser(): Boolean {
        // Requires the view to be shown, the screen to be interactive, and the pager's visible
        // rect to cover at least half of this view's area. A 1080 x 400 banner with 1080 x 150
        // visible gives 162000 / 432000 = 0.375, so autoplay skips that tick.
        return viewPager.isShown && (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive && Rect().let {
            val visible = viewPager.getLocalVisibleRect(it)
            !((it.width() * it.height() * 1.0f) / ((width * height).toFloat()) < 0.5f) && visible
        }
    }


    /**
     * Parcels the selected position after the base View state; readValues must read fields in the
     * same order that writeToParcel writes them.
     */
    class SavedState : View.BaseSavedState {
        var mCurrentItem = 0

        constructor(source: Parcel) : super(source) {
            readValues(source)
        }

        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            readValues(source)
        }

        private fun readValues(source: Parcel) {
            mCurrentItem = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(mCurrentItem)
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = SavedStateCreator()
        }

    }

    companion object {
        const val stableFlag = RecyclerView.SCROLL_STATE_IDLE
    }

}
