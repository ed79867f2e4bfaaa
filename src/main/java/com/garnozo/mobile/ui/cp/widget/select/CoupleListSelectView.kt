/*
 * Shows the name of a chosen couple category and opens a selection popup anchored to itself. The
 * offered items are rebuilt from isSwitch on every read, and setSelectType only accepts a type
 * found there, so setLink must run before setSelectType. showPopupForAnchor hands the popup the
 * current type, items and callback, and places it by the view's vertical position on screen.
 */
package com.garnozo.mobile.ui.cp.widget.select

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.obdarel.sdk.pri_mini.ScreenUtils
import coupleselect.CoupleSelectItem
import coupleselect.TypeAll
import coupleselect.TypeCouple
import coupleselect.TypeDinner
import coupleselect.TypeFriend
import coupleselect.TypeLover
import coupleselect.UnlinkedFirstType
import coupleselect.UnlinkedSecondType
import coupleselect.UnlinkedThirdType
import app.couple.ui2.CoupleSelectClickListener
import razerdp.basepopup.BasePopupWindow

class CoupleListSelectView(
  context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

  // The offered items depend on whether the link mode is on
  private val list: Array<CoupleSelectItem>
    get() = if (isSwitch) {
      arrayOf(
        TypeAll,
        TypeFriend,
        TypeDinner,
        TypeLover,
        TypeCouple
      )
    } else {
      arrayOf(
        UnlinkedFirstType,
        UnlinkedSecondType,
        UnlinkedThirdType
      )
    }

  /**
   * Integer division runs before the multiplication: if ScreenUtils.screenHeight returns 1400, upperBound is 280 * 4
   * = 1120 and lowerBound is 100 * 13 = 1300.
   */
  private val upperBound = ScreenUtils.screenHeight(context) / 5 * 4
  private val lowerBound = ScreenUtils.screenHeight(context) / 14 * 13
  var coupleListSelectCallback: ((CoupleSelectItem) -> Unit)? = null

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    this.setOnClickListener(CoupleSelectClickListener(this, this))
  }

  companion object {
    fun showPopupForAnchor(anchor: CoupleListSelectView) {
      val xy = IntArray(2)
      anchor.getLocationOnScreen(xy)
      // A top edge above upperBound gets the popup with flag false and TOP gravity. Between the
      // bounds it gets flag true and BOTTOM gravity. At or past lowerBound, for example y = 1350
      // with the numbers above, nothing is shown.
      if (xy[1] < anchor.upperBound) { //上面
        CoupleListSelectPopupWindow(
          anchor.context, false, anchor.selectType, anchor.list,
          anchor.coupleListSelectCallback
        ).setBackground(ColorDrawable(Color.TRANSPARENT))
          .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE)
          .setPopupGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP)
          .showPopupWindow(anchor)
      } else if (xy[1] < anchor.lowerBound && xy[1] >= anchor.upperBound) { //下面
        CoupleListSelectPopupWindow(
          anchor.context, true, anchor.selectType, anchor.list,
          anchor.coupleListSelectCallback
        ).setBackground(ColorDrawable(Color.TRANSPARENT))
          .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE)
          .setPopupGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
          .showPopupWindow(anchor)
      }
    }
  }

  private var selectType = 1

  /**
   * Unknown types are ignored, which leaves both the text and selectType unchanged.
   */
  fun setSelectType(type: Int) {
    val selectItem = list.find { it.type == type }
    if (selectItem != null) {
      text = context?.getString(selectItem.nameRes)
      selectType = type
    }
  }

  private var isSwitch: Boolean = true

  /**
   * The text is not refreshed here; the change only affects later reads of list.
   */
  fun setLink(isSwitch: Boolean) {
    this.isSwitch = isSwitch
  }
}
