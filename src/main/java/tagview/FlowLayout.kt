/*
 * Arranges children left to right in rows. It wraps to a new row when the next child plus its
 * start and end margins would pass the width inside the padding. Each row is as tall as its
 * tallest child, margins included. onMeasure measures every child and, unless a dimension is
 * EXACTLY, sizes the view to the widest row and the summed row heights. onLayout splits the
 * children again from their measured sizes into per-row views, heights and widths, then places
 * each row according to gravity.
 */
package tagview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max
import resources.FlowLayoutAttrs

/**
 * 流式布局，支持靠 right 对齐展示； 不建议外部修改 子view 的 margin 值；
 */
abstract class FlowLayout(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
        ViewGroup(context, attrs, defStyleAttr) {

  private val tag = "RtlFlowLayout"
  /**
   * rows, rowHeights and rowWidths are parallel: index i of each describes the same row.
   */
  private val rows: MutableList<MutableList<View>> = ArrayList()
  private val rowHeights = ArrayList<Int>()
  private val rowWidths = ArrayList<Int>()
  /**
   * Replaced by a new list on each wrap rather than cleared, so rows already stored keep their own
   * views.
   */
  private var currentRow = ArrayList<View>()
  private var gravity = -1

  init {
    val typedArray =
            context?.obtainStyledAttributes(attrs, FlowLayoutAttrs.FLOW_LAYOUT_ATTRS)
    // A null context or a missing attribute leaves -1, which is start alignment.
    gravity = typedArray?.getInt(FlowLayoutAttrs.GRAVITY_ATTR, -1) ?: -1
    typedArray?.recycle()
  }

  /**
   * supported gravity:
   *
   * - -1: align to start
   * - 0: center horizontally
   * - 1: align to the right
   *
   * @param gravity
   */
  fun setGravity(gravity: Int) {
    // Takes effect on the next layout pass; nothing here requests one.
    this.gravity = gravity
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    // All row state is rebuilt on every pass, so nothing is carried over from a previous layout.
    rows.clear()
    rowHeights.clear()
    rowWidths.clear()
    currentRow.clear()
    // Uses the view's actual width, which includes padding.
    val measuredWidth = width
    var rowH = 0
    run {
      var rowW = 0
      val childCount = childCount
      // 分行
      if (childCount > 0) {
        for (i in 0 until childCount) {
          val childView = getChildAt(i)
          if (childView.visibility == GONE) {
            continue
          }
          val lp = childView.layoutParams as MarginLayoutParams
          val childW = childView.measuredWidth
          val childH = childView.measuredHeight
          // Example: width 300 with padding 10 on each side leaves 280. With rowW 200, a 70 wide
          // child with margins 5 and 5 totals exactly 280 and stays on the row; one pixel more
          // wraps it.
          if (rowW + childW + lp.marginStart + lp.marginEnd > measuredWidth - paddingStart -
                          paddingEnd
          ) // 换行
          {
            rowHeights.add(rowH)
            rows.add(currentRow)
            rowWidths.add(rowW)
            // The new row starts at the wrapping child's height; the line below then keeps the
            // maximum.
            rowH = childH + lp.topMargin + lp.bottomMargin
            rowW = 0
            currentRow = ArrayList()
          }
          rowW += (childW + lp.marginStart + lp.marginEnd)
          rowH = rowH.coerceAtLeast(childH + lp.topMargin + lp.bottomMargin)
          currentRow.add(childView)
        }
      }
      // The last row is committed after the loop; with no visible children this stores one empty
      // row of height 0 and width 0.
      rowHeights.add(rowH)
      rowWidths.add(rowW)
      rows.add(currentRow)
    }
    // 布局
    var curLeft: Int = paddingStart
    var curTop: Int = paddingTop
    run {
      val rowsSize = rows.size
      if (rowsSize > 0) {
        for (i in 0 until rowsSize) {
          val row: List<View> = rows[i]
          rowH = rowHeights[i]
          val curRowW = rowWidths[i]
          // any other gravity value keeps the position left by the previous row
          when (gravity) {
            // Example: width 300, no padding, and a row 200 wide give curLeft = 50.
            0 -> curLeft = paddingStart + (measuredWidth - paddingStart - paddingEnd - curRowW) / 2
            // Example: paddingEnd 10, width 300 and a row 200 wide give curLeft 90.
            1 -> curLeft = measuredWidth - paddingEnd - curRowW
            -1 -> curLeft = paddingStart
          }
          val childSize = row.size
          for (j in 0 until childSize) {
            val childView: View = row[j]
            if (childView.visibility == GONE) {
              continue
            }
            val lp = childView.layoutParams as MarginLayoutParams
            // The child is offset by its start and top margins and keeps its measured size.
            childView.layout(
                    curLeft + lp.marginStart,
                    curTop + lp.topMargin,
                    curLeft + lp.marginStart + childView.measuredWidth,
                    curTop + lp.topMargin + childView.measuredHeight
            )
            // Advances by the child's full footprint, margins included, matching how rowW was
            // summed.
            curLeft += (childView.measuredWidth + lp.marginStart + lp.marginEnd)
          }
          // Moves down by this row's tallest child, margins included.
          curTop += rowH
        }
      }
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    var selfWidth = MeasureSpec.getSize(widthMeasureSpec)
    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    var selfHeight = MeasureSpec.getSize(heightMeasureSpec)
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    var maxRowWidth = 0
    var childTop = 0
    val childCount = childCount
    if (childCount > 0) {
      var lastChildW = 0
      var lastChildH = 0

      for (i in 0 until childCount) {
        val childView = getChildAt(i)
        if (childView.visibility == GONE) {
          // A GONE last child still has to close the open row, which the visible-child branch
          // below would otherwise do.
          if (i == childCount - 1) {
            maxRowWidth = max(lastChildW, maxRowWidth)
            childTop += lastChildH
          }
          continue
        }

        measureChild(childView, widthMeasureSpec, heightMeasureSpec)
        val lp = childView.layoutParams as MarginLayoutParams
        val childW = childView.measuredWidth + lp.marginStart + lp.marginEnd
        var childH = childView.measuredHeight + lp.topMargin + lp.bottomMargin

        // Same wrap test as onLayout, here against the spec size instead of the laid-out width.
        if (lastChildW + childW > selfWidth - paddingStart - paddingEnd) { // 本行满了
          maxRowWidth = max(maxRowWidth, lastChildW)
          // Wrapping adds the finished row's height; the new row starts with this child alone.
          childTop += lastChildH
          lastChildW = childW
        } else {
          lastChildW += childW
          // childH becomes the running row maximum and is carried forward through lastChildH.
          childH = childH.coerceAtLeast(lastChildH)
        }

        // The final row's height is added only here, since no later wrap will add it.
        if (i == childCount - 1) { // 最后一个节点
          maxRowWidth = max(lastChildW, maxRowWidth)
          childTop += childH
        }
        lastChildH = childH
      }
    }
    // Unless EXACTLY, the width shrinks to fit, e.g. rows of 180 and 240 with padding 10 on each
    // side give 260.
    if (widthMode != MeasureSpec.EXACTLY) {
      selfWidth = paddingStart + maxRowWidth + paddingEnd
    }
    if (heightMode != MeasureSpec.EXACTLY) {
      // Height is the summed row heights plus vertical padding.
      selfHeight = childTop + paddingTop + paddingBottom
    }
    setMeasuredDimension(selfWidth, selfHeight)
  }

  /**
   * All three generators produce MarginLayoutParams, so the casts in onMeasure and onLayout hold
   * for children added without explicit params.
   */
  override fun generateDefaultLayoutParams(): LayoutParams {
    return MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    )
  }

  override fun generateLayoutParams(p: LayoutParams): LayoutParams {
    return MarginLayoutParams(p)
  }

  override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
    return MarginLayoutParams(context, attrs)
  }

  companion object
}
