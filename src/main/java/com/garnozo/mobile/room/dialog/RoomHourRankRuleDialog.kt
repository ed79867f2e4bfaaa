/*
 * Bottom rule dialog for the hourly ranking that shows a fixed layout, spans the full width
 * without dimming the screen behind it, and closes through its iv_close button.
 */
package com.garnozo.mobile.room.dialog

import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.pelridor.xchat_core.ext.WeakReferenceDelegate

class RoomHourRankRuleDialog : BaseCustomDialogFragment() {

    /** The room screen; ViewClickDispatcher (type 4) reopens the hour-rank list on it. */
    var baseFragment: Fragment? by WeakReferenceDelegate()

    public override fun getLayoutResId(): Int {
        return R.layout.layout_dialog_room_hour_rank_rule
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initViews(view: View?) {
        val view1 = view?.findViewById<AppCompatImageView>(R.id.iv_close)
        view1?.setOnClickListener { dismiss() }
    }


    /**
     * dimAmount 0 leaves the content behind undimmed. Full width with content height, together
     * with BOTTOM gravity, keeps the dialog anchored to the bottom edge.
     */
    override fun applyWindowSize(window: Window) {
        window.attributes?.apply {
            dimAmount = 0f
        }
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    companion object {

    }
}
