/*
 * Bottom-sheet dialog that shows a title, a message, a selectable item list and OK/Cancel buttons,
 * all filled from popupData. The caller must set popupData before the view is created; otherwise
 * the sheet dismisses itself at once. initViews binds the views, resolves itemIds to strings and
 * hands the dialog to SelectPopupAdapter. OK reports selectedPosition through onItemSelected and
 * then dismisses. Subclasses can swap the layout through getLayoutRes, extend initViews and
 * override onItemSelected; okButton and recyclerView give them the OK button and the item list.
 */
package com.pelridor.erban.libcommon.widget.dialog

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garnozo.mobile.R
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_framework.util.config.BasicConfig
import dialogs.LoggingMeta
import app.ui.SelectPopupAdapter
import app.ui.TopSpacingDecoration

/**
 * # CommonSelectPopupDialog
 *
 * 封装用于弹出 item select 列表
 *
 * @see BottomSheetDialogFragment
 */
open class CommonSelectPopupDialog : BottomSheetDialogFragment() {

    var popupData: LoggingMeta? = null

    /**
     * Starts at -1, so tapping OK before anything sets it passes -1 to onItemSelected.
     */
    var selectedPosition: Int = -1

    protected lateinit var btOk: DrawableTextView
    private lateinit var btCancel: DrawableTextView
    private lateinit var tvTitle: TextView
    private lateinit var tvMessage: TextView
    protected lateinit var rvItem: RecyclerView
    val okButton: DrawableTextView get() = btOk
    val recyclerView: RecyclerView get() = rvItem

    override fun getTheme(): Int {
        return R.style.ErbanBottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    protected open fun getLayoutRes(): Int {
        return R.layout.layout_common_select_popup_dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // popupData is a plain field and is not kept in saved state, so after recreation it is
        // null and the sheet closes instead of showing empty views.
        if (popupData == null) {
            dismissAllowingStateLoss()
        } else {
            initViews(view)
        }
    }

    protected open fun initViews(view: View) {
        rvItem = view.findViewById(R.id.rv_item)
        btOk = view.findViewById(R.id.bt_ok)
        btCancel = view.findViewById(R.id.bt_cancel)
        tvTitle = view.findViewById(R.id.tv_title)
        tvMessage = view.findViewById(R.id.tv_message)

        popupData?.let { popupData ->
            tvTitle.text = popupData.title
            tvMessage.text = popupData.message
            btOk.text = popupData.okText
            btCancel.text = popupData.cancelText
            // When itemIds is present, items is replaced by the looked-up strings in the same
            // order; for example, two ids give a two-element array.
            popupData.itemIds?.let { itemIds ->
                popupData.items = itemIds.map { BasicConfig.getStringFromId(it) }.toTypedArray()
            }
        }

        // The callback runs before dismissal, so a subclass handles the choice while the dialog is
        // still shown.
        btOk.setOnClickListener {
            onItemSelected(selectedPosition)
            dismissAllowingStateLoss()
        }
        btCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        rvItem.layoutManager = LinearLayoutManager(context)
        rvItem.addItemDecoration(TopSpacingDecoration(context?.resources?.getDimensionPixelOffset(com.garnozo.mobile.R.dimen.dp_6) ?: 0))
        rvItem.adapter = SelectPopupAdapter(this)

    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps both cancel the sheet, and this is reapplied every time it
        // starts.
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)

        dialog?.window?.let { window ->
            context?.let { context ->

                val lp = window.attributes
                // Width and height both use MATCH_PARENT, so the sheet's window spans the whole
                // screen.
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT

                val wm = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                val point = DisplayMetrics()
                wm.defaultDisplay.getRealMetrics(point)
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT

                // The attributes must be assigned back for the window to apply the new size.
                window.attributes = lp
                window.setWindowAnimations(R.style.ErbanCommonWindowAnimationStyle)
            }
        }
    }

    /**
     * Does nothing by default; overrides receive the chosen position, which may be -1.
     */
    open fun onItemSelected(position: Int) {}
}
