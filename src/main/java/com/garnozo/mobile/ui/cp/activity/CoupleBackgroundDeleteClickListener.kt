/*
 * The list's save button: saves the background selected in the list activity's adapter as the
 * couple background (the view model's deleteBackground sends its id to the save request),
 * throttled to one handled click per 500 ms through a timestamp tag on clickView.
 */
package com.garnozo.mobile.ui.cp.activity

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.background.BackgroundInfo

class CoupleBackgroundDeleteClickListener(
    val clickView: AppCompatTextView,
    val activity: CoupleBackgroundListActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val lastTime = clickView.getTag(R.id.view_click_limit) as? Long ?: 0L
        if (now - lastTime < 500) return
        val adapter = activity.adapter
        var selected: BackgroundInfo? = null
        if (!adapter.selectedId.isNullOrEmpty()) {
            // An empty selection or an id absent from the loaded data leaves selected null, so
            // nothing is saved, yet the click time is still recorded below.
            selected = adapter.data.firstOrNull { it.id == adapter.selectedId }
        }
        val id = selected?.id
        if (id != null) {
            activity.viewModel.deleteBackground(id)
        }
        clickView.setTag(R.id.view_click_limit, System.currentTimeMillis())
    }

}
