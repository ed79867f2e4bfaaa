/*
 * Lays out and animates up to six video guest seats inside a FrameLayout container. setLayout
 * builds six cell rectangles anchored at the container's bottom-right for a layout mode.
 * findCellIndex and updatePositions map view centres onto those cells, and animateToPositions
 * resizes and shifts every tracked seat view with 300 ms animators. The container, views, cells
 * and animators are state shared across these calls. As a lifecycle observer, onDestroy releases
 * every seat view and its rtc display and drops the container.
 */
package app.micro

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garnozo.mobile.room.avroom.widget.micro.VideoGuestMicroView
import com.qualerix.library_utils.log.LogUtil
import java.util.ArrayList
import java.util.Vector
import kotlin.jvm.internal.Ref

class MicroLayoutManager : DefaultLifecycleObserver {
    /** 麦位布局的容器 */
    var container: FrameLayout? = null
    /**
     * Holds the six cells built by setLayout; index i lies in column i / 3 and row i % 3.
     */
    var cells: ArrayList<MicroCell> = ArrayList()
    private var currentLayout: Int = 0
    var views = Vector<LayoutItem>()
    var animators = ArrayList<ValueAnimator>()
    /**
     * Maps layout mode to scale; modes missing here use scale 1.
     */
    var scaleMap = hashMapOf<Int, Float>()
    var scale = 0f
    var offsetX = 0
    var itemWidth = 0
    var itemHeight = 0
    var baseHeight = 0
    var gapX = 0
    var gapY = 0
    var bottomMargin: Int = 0


    fun animateToPositions(maxWidth: Float) {
        // Running animators from the previous call are ended, which jumps them to their final
        // frame, and discarded, so each view has only one animation at a time.
        val iterator = animators.iterator()
        while (iterator.hasNext()) {
            val animator = iterator.next()
            if (animator.isRunning) {
                animator.end()
            }
            iterator.remove()
        }
        for (item in views) {
            val startY = item.view.y
            val startHeight = Ref.IntRef()
            startHeight.element = item.view.height
            // A view that has not been measured yet has height 0, so it starts from baseHeight
            // instead.
            if (startHeight.element == 0) {
                startHeight.element = baseHeight
            }
            val animator = ValueAnimator.ofFloat(0f, 1f)
            // This is the height change needed to reach baseHeight times scale. With baseHeight
            // 200, scale 1.5 and a current height 200, it is 100.
            val viewHeight = baseHeight * scale - startHeight.element
            // 起始Y坐标
            val startY_temp = (container?.height ?: 0) - bottomMargin + .0f
            // 计算偏移位置
            val diff = (if (maxWidth < 1) {
                // This reduces to the view's distance from the bottom line divided by maxWidth. A
                // distance of 200 with maxWidth 0.5 gives 400 before scaling.
                startY_temp - (startY_temp - (startY_temp - item.view.y) / maxWidth)
            } else {
                startY_temp - item.view.y
            }) * scale
            // 目标位置限制在容器内，再减去当前位置得到偏移量
            val yDelta = (startY_temp - diff).let {
                it.coerceIn(0F, ((container?.height ?: 0) - baseHeight).toFloat()) }.minus(item.view.y)

            animator.addUpdateListener(
                    SeatHeightUpdateListener(
                            item as VideoGuestMicroView,
                            startHeight,
                            viewHeight,
                            this,
                            startY,
                            yDelta
                    )
            )
            animator.duration = 300L
            animator.start()
            animators.add(animator)
        }
    }

    fun setLayout(layoutMode: Int) {
        // Repeated calls with the same mode do nothing. Since currentLayout starts at 0, a first
        // call with mode 0 builds no cells.
        if (layoutMode == currentLayout) return
        cells.clear()
        val r = scaleMap[layoutMode]
        scale = r ?: 1F
        // Without a container, the cells stay cleared and scale takes the new mode, while
        // currentLayout keeps the old mode so a later call with this mode still builds the cells.
        val width = container?.width ?: return
        val height = container?.height ?: return
        currentLayout = layoutMode
        val currentHeight = (baseHeight * scale).toInt()
        for (i in 0..5) {
            val column: Int = i / 3
            val row: Int = i % 3
            // Each column step is itemWidth + gapY + gapX wide and each row step is currentHeight
            // + itemHeight + offsetX tall. Steps are counted leftward and upward from the
            // bottom-right corner, above bottomMargin. With width 1080 and a column step of 300,
            // column 1 spans x 480 to 780.
            val rect = Rect(width - (itemWidth + gapY + gapX) * (column + 1),
                    height - (currentHeight + itemHeight + offsetX) * (row + 1) - bottomMargin,
                    width - (itemWidth + gapY + gapX) * column,
                    height - (currentHeight + itemHeight + offsetX) * row  - bottomMargin)

            val cell = MicroCell()
            cell.index = i
            cell.bounds = rect
            cells.add(cell)
        }

    }

    fun findCellIndex(screenX: Float, screenY: Float): Int {
        for (cell in cells) {
            if (cell.bounds.contains(screenX.toInt(), screenY.toInt())) {
                return cell.index
            }
        }

        // 99 marks a point outside every cell, which SeatHeightUpdateListener's position check
        // treats like a seat beyond the grid.
        return 99
    }

    fun areAdjacent(first: Int, second: Int): Boolean {
        val firstColumn = first / 3
        val secondColumn = second / 3
        val columnDiff = Math.abs(firstColumn - secondColumn)

        val firstRow = first % 3
        val secondRow = second % 3
        val rowDiff = Math.abs(firstRow - secondRow)
        // Cells are adjacent only in neighbouring columns with rows at most one apart. So 0 and 4
        // are adjacent, while 0 and 1, in the same column, are not.
        return columnDiff == 1 && rowDiff <= 1
    }

    /**
     * 根据索引获取top
     */
    fun getCellTop(index: Int): Float {
        // This throws IndexOutOfBoundsException if setLayout has not built the cells or the index
        // is 99.
        val cell = cells[index]
        val top = cell.bounds.top + offsetX
        return top.toFloat()
    }

    /**
    * 根据唯一key获取对应的小部件
     */
    fun findViewByKey(key: String): View? {
        var itemView = views.find {
            it.key == key
        }
        // The cast works only when the matching LayoutItem is itself a View; the result is null
        // when no key matches.
        return itemView as View?
    }


    fun updatePositions() {
        for (view in views) {
            val maxX = container?.width ?: 0
            // Views whose x lies past the container width minus one item width are skipped and
            // keep their old position.
            if (view.view.x > maxX - itemWidth) continue
            // The view's centre, using the scaled seat height, is what gets matched against the
            // cells.
            val x = (view.view.x + itemWidth / 2).toFloat()
            val y = view.view.y + (baseHeight * scale) / 2
            val index = findCellIndex(x, y)
            view.position = index
            view.nextPosition = view.position
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        for (item in views) {
            item.view.clearAnimation()
            LogUtil.d("VideoGuestMicroView", "release--")
            // 释放数据持有
            item.roomQueueInfo = null
            // 释放rtc
            item.rtcDisplayView?.release()
            item.rtcDisplayView = null
            // 清除视图
            item.binding.frameContainer.removeAllViews()
            // 从容器中移除视图
            container?.removeView(item.view)
        }
        // 清除队列的视图
        views.clear()
        // 清除全部动画
        for (animator in animators) {
            // cancel leaves each view at its current frame, unlike the end call in
            // animateToPositions.
            animator.cancel()
        }
        animators.clear()
        // With no container, later setLayout calls return early, and animateToPositions uses 0 as
        // the container height.
        container = null
    }

}
