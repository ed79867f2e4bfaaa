/*
 * Opens the web page at BaseWebUrl.MY_LEVEL + 1 on click, ignoring repeat clicks within 500 ms by
 * keeping a timestamp in a tag on the given view.
 */
package com.garnozo.mobile.ui.message.activity

import android.view.View
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.constant.BaseWebUrl

class LevelInfoClickListener1(private val view:View) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Ignore clicks within 500 ms of the last handled one
        if (System.currentTimeMillis() - (view.getTag(R.id.view_click_limit) as? Long ?: 0L) < 500) {
            return
        }
        CommonWebViewActivity.start(view.context, BaseWebUrl.MY_LEVEL + 1)
        // The time is stored only after a click is handled, so ignored clicks do not push the
        // window forward.
        view.setTag(R.id.view_click_limit, System.currentTimeMillis())

    }
}
