/*
 * ViewPager that keeps page order natural for right-to-left layouts: when the layout direction is
 * RTL, the first page sits at the right end, so swiping left-to-right moves forward. Callers keep
 * using their own positions: the adapter they set is wrapped so positions are mirrored inside the
 * pager, and currentItem, setCurrentItem and page-change callbacks are mirrored back. In a
 * left-to-right layout it behaves exactly like ViewPager.
 */
package com.garnozo.mobile.ui.widget

import android.content.Context
import android.database.DataSetObserver
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

open class RtlViewPagerFixed @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var userAdapter: PagerAdapter? = null
    private val listeners = HashMap<OnPageChangeListener, OnPageChangeListener>()

    private val isRtl: Boolean
        get() = layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** Mirrors a position when the layout is RTL; the same call maps both ways. */
    private fun mirror(position: Int): Int {
        val count = userAdapter?.count ?: 0
        return if (isRtl && count > 0) count - 1 - position else position
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        (super.getAdapter() as? MirroredAdapter)?.observe(false)
        userAdapter = adapter
        super.setAdapter(adapter?.let { MirroredAdapter(it) })
        if (adapter != null && isRtl) super.setCurrentItem(mirror(0), false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (super.getAdapter() as? MirroredAdapter)?.let { if (it.observe(true)) it.notifyDataSetChanged() }
    }

    override fun onDetachedFromWindow() {
        (super.getAdapter() as? MirroredAdapter)?.observe(false)
        super.onDetachedFromWindow()
    }

    /** The adapter the caller set, not the mirroring wrapper. */
    override fun getAdapter(): PagerAdapter? = userAdapter

    override fun getCurrentItem(): Int = mirror(super.getCurrentItem())

    override fun setCurrentItem(item: Int) = super.setCurrentItem(mirror(item))

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) =
        super.setCurrentItem(mirror(item), smoothScroll)

    override fun addOnPageChangeListener(listener: OnPageChangeListener) {
        val wrapped = MirroredListener(listener)
        listeners[listener] = wrapped
        super.addOnPageChangeListener(wrapped)
    }

    override fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        listeners.remove(listener)?.let { super.removeOnPageChangeListener(it) }
    }

    private inner class MirroredListener(private val target: OnPageChangeListener) : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (!isRtl || positionOffset == 0f) {
                target.onPageScrolled(mirror(position), positionOffset, positionOffsetPixels)
            } else {
                // Between mirrored pages p and p+1 the caller sees pages mirror(p+1) and mirror(p).
                target.onPageScrolled(mirror(position + 1), 1f - positionOffset, width - positionOffsetPixels)
            }
        }

        override fun onPageSelected(position: Int) = target.onPageSelected(mirror(position))

        override fun onPageScrollStateChanged(state: Int) = target.onPageScrollStateChanged(state)
    }

    /** Hands the pager's positions to the caller's adapter in mirrored order. */
    private inner class MirroredAdapter(private val delegate: PagerAdapter) : PagerAdapter() {

        private var registered = false
        private val observer = object : DataSetObserver() {
            override fun onChanged() = notifyDataSetChanged()
        }

        init {
            observe(true)
        }

        /** Registers or unregisters the observer on the delegate; returns whether that changed. */
        fun observe(on: Boolean): Boolean {
            if (on == registered) return false
            if (on) delegate.registerDataSetObserver(observer) else delegate.unregisterDataSetObserver(observer)
            registered = on
            return true
        }

        override fun getCount(): Int = delegate.count

        override fun isViewFromObject(view: View, item: Any): Boolean = delegate.isViewFromObject(view, item)

        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            delegate.instantiateItem(container, mirror(position))

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) =
            delegate.destroyItem(container, mirror(position), item)

        override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) =
            delegate.setPrimaryItem(container, mirror(position), item)

        override fun startUpdate(container: ViewGroup) = delegate.startUpdate(container)

        override fun finishUpdate(container: ViewGroup) = delegate.finishUpdate(container)

        override fun getItemPosition(item: Any): Int {
            val position = delegate.getItemPosition(item)
            return if (position >= 0) mirror(position) else position
        }

        override fun getPageTitle(position: Int): CharSequence? = delegate.getPageTitle(mirror(position))

        override fun getPageWidth(position: Int): Float = delegate.getPageWidth(mirror(position))

        override fun saveState(): Parcelable? = delegate.saveState()

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) = delegate.restoreState(state, loader)
    }
}
