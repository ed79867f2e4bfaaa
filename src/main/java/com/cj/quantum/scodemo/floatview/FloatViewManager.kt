/*
 * Arranges floating views in a grid anchored to the bottom-right of a container, sliding them in,
 * reflowing neighbours and sliding them out with short animations. The Builder supplies fixed
 * geometry. setPage rebuilds the slot rectangles for the current item count and scale.
 * animateSlots resizes and moves every item toward that new layout. add and remove first snap
 * items to the slot under their centre, then change the page, then animate. Positions live in each
 * item's position/nextPosition pair: remove writes nextPosition and updateTargets applies it. The
 * slots, items and animators lists are shared by every step and emptied in onDestroy.
 */
package com.cj.quantum.scodemo.floatview

import android.animation.ValueAnimator
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.garnozo.mobile.room.avroom.widget.micro.VideoGuestMicroView
import floatitem.FloatItem
import floatslot.Slot
import java.util.Vector
import kotlin.math.abs

/**
 * Registered on the builder's lifecycle at construction, so onDestroy tears down its views and
 * animators.
 */
class FloatViewManager(builder: Builder) : DefaultLifecycleObserver {
    companion object {
        /**
         * All sizes and margins are used directly as pixel offsets and layout sizes; columns and
         * rows are fixed at 3 and 2, giving six slots.
         */
        class Builder {
            var container: ViewGroup? = null
            var lifecycle: Lifecycle? = null
            var maxCount = 3
            val columns = 3
            val rows = 2
            var topMargin = 16
            var rowGap = 16
            var leftMargin = 16
            var columnGap = 16
            var bottomMargin = 160
            var itemHeight = 160
            var itemWidth = 100
            /**
             * Keyed by the page number setPage receives, which callers set to the current item
             * count; a missing key means scale 1.
             */
            var scales = HashMap<Int, Float>()

            fun build(): FloatViewManager {
                return FloatViewManager(this)
            }
        }
    }

    private var lifecycle: Lifecycle? = builder.lifecycle
    private var container: ViewGroup? = builder.container
    private var maxCount = builder.maxCount
    private var columns = builder.columns
    private var rows = builder.rows//显示行数
    /**
     * Starts at 0, and setPage skips unchanged pages, so the first add with zoom (page 1) is what
     * first builds the slots.
     */
    private var currentPage = 0//当前页码
    private var topMargin = builder.topMargin
    private var rowGap = builder.rowGap
    private var leftMargin = builder.leftMargin
    private var columnGap = builder.columnGap
    private var bottomMargin = builder.bottomMargin
    private var itemHeight = builder.itemHeight//子View的高度
    private var itemWidth = builder.itemWidth//子View的宽度
    private var scales = builder.scales//缩放比例集合
    /**
     * Applies only to heights; item widths are never scaled.
     */
    private var scale = 1f//当前缩放比例

    /**
     * Indexed by position: slots[i].index == i, filled by setPage.
     */
    private val slots = ArrayList<Slot>()
    /**
     * Running height/y animators, ended or cancelled before new ones start and on destroy.
     */
    private val animators = ArrayList<ValueAnimator>()
    private val items = Vector<FloatItem>()//当前操作views的集合

    init {
        lifecycle?.a(this)
    }

    /**
     * Width stays itemWidth while height follows the current scale, e.g. 160 * 0.8 gives 128.
     */
    private fun createLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(itemWidth, (itemHeight * scale).toInt())
    }

    /**
     * Slots are cleared before the container check, so with no container the list stays empty.
     * Index i2 / columns picks a vertical strip counted leftward from the right edge. i2 % columns
     * picks a cell counted upward from bottomMargin. Example for 1080x1920 at scale 1: slot 0 is
     * (948, 1568, 1080, 1760) and slot 4 is (816, 1376, 948, 1568).
     */
    private fun setPage(page: Int) {
        if (page == currentPage) return
        slots.clear()
        currentPage = page
        scale = scales[page] ?: 1f
        val group = container ?: return
        val width = group.width
        val height = group.height
        val itemHeight1 = (itemHeight * scale).toInt()
        for (i2 in 0 until rows * columns) {
            val rect = Rect(
                width - (itemWidth + columnGap + leftMargin) * (i2 / columns + 1),
                height - (itemHeight1 + rowGap + topMargin ) * (i2 % columns + 1) - bottomMargin,
                width - (itemWidth + columnGap + leftMargin) * (i2 / columns),
                height - (itemHeight1 + rowGap + topMargin) * (i2 % columns) - bottomMargin
            )
            slots.add(Slot(i2, rect))
        }
    }

    /**
     * Groups the other items by position and picks one lead item per group, chosen by how its
     * position relates to fromPosition. When the slot at fromPosition reports that it contains the
     * lead's view, the lead animates to its own slot x (near strip) or y (same strip). The rest of
     * the group is shifted by the same delta.
     */
    private fun reflowItems(fromPosition: Int) {
        if (items.isEmpty()) return
        // Keys are positions; several items can share one when they were dropped onto the same
        // slot.
        val arrayItems = SparseArray<ArrayList<FloatItem>>()
        items.forEach { item ->
            if (fromPosition == item.position) return@forEach
            arrayItems[item.position]?.add(item) ?: arrayItems.put(
                item.position, arrayListOf(item)
            )
        }
        // Positions already settled, starting with the inserted one; a moved lead is appended so
        // later groups can chain from it.
        val flagPositionY = arrayListOf(fromPosition)
        val flagPositionX = arrayListOf(fromPosition)
        var startPosition: FloatItem
        for (i in 0 until arrayItems.size()) {
            var isInSlotPosition1 = false
            var isInSlotPosition2 = false
            val key = arrayItems.keyAt(i)
            val value = arrayItems.valueAt(i)
            // In a neighbouring strip the rightmost item leads. Within the same strip, the lowest
            // item leads for positions above fromPosition and the highest for positions below.
            if (value.size > 1) {
                if (isNearby(key, fromPosition)) {
                    if (value.size > 1) {
                        value.sortWith(LeftDescComparator())
                    }
                }else if (isSideBySide(key,fromPosition)){
                    if (key > fromPosition) {
                        if (value.size > 1) {
                            value.sortWith(TopDescComparator())
                        }
                    }else {
                        if (value.size > 1) {
                            value.sortWith(TopComparator())
                        }
                    }
                }
                startPosition = value[0]
            } else {
                startPosition = value[0]
            }
            // return@forEach only skips to the next flagged position; every entry is still
            // checked.
            flagPositionY.forEach {
                if (isNearby(startPosition.position, it)) {
                    if (slots[fromPosition].contains(startPosition.view)) isInSlotPosition1 = true
                    return@forEach
                }
            }
            flagPositionX.forEach {
                if (isSideBySide(startPosition.position, it)) {
                    if (slots[fromPosition].contains(startPosition.view)) isInSlotPosition2 = true
                    return@forEach
                }
            }
            // Deltas are measured from the lead's current x/y to its slot, so followers keep their
            // offset from the lead.
            var dx = 0F
            var dy =0F
            if (isInSlotPosition1) {
                moveX(startPosition)
                flagPositionY.add(startPosition.position)
                dx = slotX(startPosition.position) - startPosition.view.x
            }
            if (isInSlotPosition2) {
                moveY(startPosition)
                flagPositionX.add(startPosition.position)
                dy = slotY(startPosition.position) - startPosition.view.y
            }
            value.forEachIndexed { index, item ->
                if (index==0) return@forEachIndexed
                if (isInSlotPosition1) {
                    shiftX(item, dx)
                }
                if (isInSlotPosition2) {
                    shiftY(item, dy)
                }
            }
        }
    }

    /**
     * Sorting by position after the snap makes items[0] the lowest position once the removed item is gone.
     */
    fun remove(key: String) {
        val item = items.firstOrNull { it.key == key } ?: return
        snapToGrid()
        if (items.size > 1) items.sortWith(PositionOrderComparator())
        // Keeps the old scale so animateSlots can rescale each item's distance from the baseline
        // by scale / fraction.
        val f = scale
        setPage(items.size - 1)
        animateSlots(f)
        items.remove(item)
        removeWithAnimation(item)
        if (items.isEmpty()) return
        // Only removals inside the first strip (position < columns) renumber anything.
        if (item.position >= columns) return
        // Counts items still sharing the removed item's position, i.e. stacked there.
        val count = items.count { it.position == item.position }
        if (count > 0) {
            //如果移除后按position排序的第一个元素的position比移除元素的position最多大1，不用移位直接返回
            if (items[0].position - item.position <= 1) {
                return
            }
            items.forEach {
                if (it.position > item.position) {
                    it.nextPosition = it.position - 1
                }
            }
        } else {
            // With nothing stacked, first-strip items above the gap each take the next lower freed
            // position. Example: removing 0 with items at 1 and 2 gives 1→0 and 2→1.
            var temp = -1
            items.forEach {
                if (it.position > item.position && it.position < columns) {
                    if (temp > -1) {
                        it.nextPosition = temp
                    } else it.nextPosition = item.position
                    temp = it.position
                }
            }
        }
        updateTargets()
    }

    /**
     * Returns the existing view, after rebinding it, when the key is present. Returns null when
     * maxCount is reached, no position is free, or the class is not supported.
     */
    fun add(
        clazz: Class<*>,
        key: String,
        data: Any?,
        isZoomOutView: Boolean = true,
        isInAnim: Boolean = true
    ): View? {
        // Drops items whose views were removed from the container elsewhere, so they stop counting
        // toward maxCount.
        removeDetached()
        items.firstOrNull { it.key == key }?.let {
            it.bind(data)
            return it as View
        }
        if (items.size < maxCount) {
            // Returns a position in 0 until maxCount that no item holds as nextPosition.
            val position = findFreeSlot()
            if (position < 0) return null //没有空闲位置不能添加
            var view = createView(clazz) ?: return null
            // Snap and rescale happen before the new view is placed, so the slot geometry used for
            // it below matches the new page.
            snapToGrid()
            if (isZoomOutView || slots.isEmpty()) {
                val f = scale
                setPage(items.size + 1)
                animateSlots(f)
            }

            // Every touch recomputes position from the view centre and syncs nextPosition;
            // returning false leaves the event unconsumed.
            view.setOnTouchListener { _, _ ->
                (view as FloatItem).position = findSlot(view.x + view.width / 2,view.y + view.height / 2)
                (view as FloatItem).nextPosition = (view as FloatItem).position
                return@setOnTouchListener false
            }
            val item = view as FloatItem
            item.key = key
            item.position = position
            item.nextPosition = item.position
            item.bind(data)
            // Starts itemWidth + columnGap to the right of the slot's x, i.e. offset to the right
            // for the slide-in.
            view.x = slots[item.position].rect.left + leftMargin + columnGap + itemWidth.toFloat()
            view.y = slotY(item.position)
            container?.addView(item.view, createLayoutParams())
            items.add(item)
            if (isInAnim) {
                view.x =
                    slots[item.position].rect.left + leftMargin + columnGap + itemWidth.toFloat()
                slideToSide(item)
            } else {
                // Without the slide, the view is placed straight at its slot x and neighbours
                // reflow around it at once.
                view.x =
                    slots[item.position].rect.left + leftMargin + 0F
                reflowItems(item.position)
            }
            return view
        } else {
            return null
        }
    }

    /**
     * Views whose x exceeds containerWidth - itemWidth are skipped and keep their position. Every
     * other view takes the slot under its centre, or 99 when no slot contains it.
     */
    private fun snapToGrid() {
        items.forEach {
            val containerWidth = container?.width ?: 0
            val targetX = containerWidth - itemWidth
            if (it.view.x > targetX)
                return@forEach
            it.position =
                findSlot(it.view.x + itemWidth / 2, it.view.y + itemHeight * scale / 2)
            it.nextPosition = it.position
        }
    }

    private fun shiftX(item: FloatItem, x: Float) {
        item.view.animate().xBy(x).setDuration(300).start()
    }

    private fun shiftY(item: FloatItem, y: Float) {
        item.view.animate().yBy(y).setDuration(300).start()
    }

    /**
     * Slides the view down by its own height and fades it out, then detaches it after the same 300
     * ms.
     */
    private fun removeWithAnimation(item: FloatItem) {
        item.view.animate().yBy(item.view.height.toFloat()).setDuration(300).start()
        item.view.animate().alpha(0f).setDuration(300).start()
        container?.postDelayed({ removeItemView(item, this) }, 300)
    }

    private fun removeItemView(
        item: FloatItem,
        manager: FloatViewManager
    ) {
        item.view.clearAnimation()
        manager.container?.removeView(item.view)
        item.onDestroy()
    }

    /**
     * Animates to containerWidth - itemWidth - columnGap while reflow starts at the same time.
     */
    private fun slideToSide(item: FloatItem) {
        item.view.animate().x((container?.width ?: 0) - itemWidth - columnGap.toFloat())
            .setDuration(300).start()
        reflowItems(item.position)
    }


    /**
     * Stored in animators so animateSlots or onDestroy can end or cancel it.
     */
    private fun animateY(view: View, to: Float) {
        val animator = ValueAnimator.ofFloat(view.y, to)
        animator.duration = 300
        animator.addUpdateListener {
            setAnimatedY(view, it)
        }
        animator.start()
        animators.add(animator)
    }

    private fun setAnimatedY(
        view: View,
        it: ValueAnimator
    ) {
        view.y = it.animatedValue as Float
    }

    private fun moveX(item: FloatItem) {
        item.view.animate().x(slotX(item.position)).setDuration(300).start()
    }

    private fun moveY(item: FloatItem) {
        item.view.animate().y(slotY(item.position)).setDuration(300).start()
    }

    /**
     * fraction is the scale before the page change. Running animators are ended first so their
     * final height/y are applied before the new start values are read. Example: a 1760 baseline, y
     * = 1568, old scale 0.8 and new scale 1 gives 1760 - 192 / 0.8 = 1520. The result is then
     * clamped to [0, containerHeight - itemHeight].
     */
    private fun animateSlots(fraction: Float) {
        val finalItemHeight = itemHeight * scale
        val iterator = animators.iterator()
        while (iterator.hasNext()) {
            val animator = iterator.next()
            if (animator.isRunning)
                animator.end()
            iterator.remove()
        }
        items.forEach { item ->
            var startHeight = item.view.height
            // A view not yet measured reports height 0, so the unscaled itemHeight is used as the
            // start.
            if (startHeight == 0) startHeight = itemHeight
            val animator = ValueAnimator.ofFloat(0f, 1f)
            val deltaHeight = finalItemHeight - startHeight
            val startY = item.view.y
            val containerHeight = (container?.height ?: 0) - bottomMargin.toFloat()
            val finalY = if (fraction < 1f) {
                containerHeight - (containerHeight - (containerHeight - (containerHeight - item.view.y) / fraction)) * scale
            } else {
                containerHeight - (containerHeight - item.view.y) * scale
            }
            val finalY1 = finalY.coerceIn(0f, ((container?.height ?: 0) - itemHeight).toFloat())
            val deltaY = finalY1 - item.view.y
            animator.addUpdateListener { anim ->
                applyAnimationFrame(item, startHeight, deltaHeight, this, startY, deltaY, anim)
            }
            animator.duration = 300L
            animator.start()
            animators.add(animator)
        }
    }

    /**
     * Interpolates height and y for one animation frame; requestLayout is needed for the changed
     * layoutParams height to take effect.
     */
    private fun applyAnimationFrame(
        item: FloatItem,
        startHeight: Int,
        deltaHeight: Float,
        manager: FloatViewManager,
        startY: Float,
        deltaY: Float,
        animation: ValueAnimator
    ) {
        val fraction = animation.animatedValue as Float
        item.view.layoutParams.height = startHeight + (deltaHeight * fraction).toInt()
        // Items at 99 or outside the grid keep their y and only change height.
        if (item.position < manager.columns * manager.rows) {
            item.view.y = (startY + deltaY * fraction).coerceAtLeast(0f)
        }
        item.view.requestLayout()
    }

    /**
     * position is committed as soon as the y animation starts, not when it ends.
     */
    private fun updateTargets() {
        if (items.size > 1) items.sortWith(PositionComparator())
        items.forEach {
            if (it.nextPosition == it.position) return@forEach
            animateY(it.view, slotY(it.nextPosition))
            it.position = it.nextPosition
        }
    }

    /**
     * Only items whose view is still a direct child of container remain.
     */
    private fun removeDetached() {
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val parent = item.view.parent
            if (parent == null || parent != container)
                iterator.remove()
        }
    }

    /**
     * Unsupported classes yield null, which add passes on as its result.
     */
    private fun createView(clazz: Class<*>): View? {
        val container = container ?: return null
        val context = container.context ?: return null
        return when (clazz) {
            VideoGuestMicroView::class.java -> VideoGuestMicroView(context)
            else -> null
        }
    }

    private fun findFreeSlot(): Int {
        val allPositions = HashSet<Int>()
        for (i in 0 until maxCount) {
            allPositions.add(i)
        }
        items.forEach {
            allPositions.remove(it.nextPosition)
        }
        if (allPositions.isEmpty()) {
            return -1
        } else {
            return allPositions.first()
        }
    }

    /**
     * slotX and slotY index slots by position and add the margin inset inside that slot.
     */
    private fun slotX(row: Int): Float {
        return slots[row].rect.left + leftMargin.toFloat()
    }

    private fun slotY(column: Int): Float {
        return slots[column].rect.top + topMargin.toFloat()
    }

    /**
     * Returns 99 when no slot rectangle contains the point.
     */
    private fun findSlot(x: Float, y: Float): Int {
        slots.forEach {
            if (it.rect.contains(x.toInt(), y.toInt()))return it.index
        }
        return 99
    }

    /**
     * True for positions in adjacent strips whose cells differ by at most one; e.g. with columns
     * 3, 0 and 4 qualify.
     */
    private fun isNearby(fromPosition: Int, toPosition: Int): Boolean {
        return abs(fromPosition / columns - toPosition / columns) == 1 && abs(fromPosition % columns - toPosition % columns) <= 1
    }

    /**
     * True for neighbouring cells of one strip; e.g. 1 and 2 qualify, 2 and 3 do not.
     */
    private fun isSideBySide(fromPosition: Int, toPosition: Int): Boolean {
        return (fromPosition / columns == toPosition / columns) && (abs(fromPosition % columns - toPosition % columns) == 1)
    }

    /**
     * Looks up by key only; clazz does not affect the result.
     */
    fun find(clazz: Class<*>, key: String): View? {
        return items.firstOrNull { it.key == key } as View?
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Destroys and detaches every item and cancels all animators; with container nulled, later add
     * calls return null.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        items.forEach {
            it.view.clearAnimation()
            it.onDestroy()
            container?.removeView(it.view)
        }
        items.clear()
        animators.forEach {
            it.cancel()
        }
        animators.clear()
        container = null
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Null items sort as position 0.
     */
    private class PositionOrderComparator : Comparator<FloatItem> {
        override fun compare(o1: FloatItem?, o2: FloatItem?): Int {
            return compareValues(o1?.position ?: 0, o2?.position ?: 0)
        }
    }

    /**
     * Used by updateTargets; compareValues places a null position before any number.
     */
    private class PositionComparator : Comparator<FloatItem> {
        override fun compare(o1: FloatItem?, o2: FloatItem?): Int {
            return compareValues(o1?.position, o2?.position)
        }
    }

    /**
     * Orders by ascending y, topmost first.
     */
    private class TopComparator : Comparator<FloatItem> {
        override fun compare(o1: FloatItem?, o2: FloatItem?): Int {
            return compareValues(o1?.view?.y ?: 0f, o2?.view?.y ?: 0f)
        }
    }

    /**
     * Orders by descending y, lowest on screen first.
     */
    private class TopDescComparator : Comparator<FloatItem> {
        override fun compare(o1: FloatItem?, o2: FloatItem?): Int {
            return compareValues(o2?.view?.y ?: 0f, o1?.view?.y ?: 0f)
        }
    }

    /**
     * Orders by descending x, rightmost first.
     */
    private class LeftDescComparator : Comparator<FloatItem> {
        override fun compare(o1: FloatItem?, o2: FloatItem?): Int {
            return compareValues(o2?.view?.x ?: 0f, o1?.view?.x ?: 0f)
        }
    }
}
