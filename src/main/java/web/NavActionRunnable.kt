/*
 * Toolbar actions a web page asks for through BaseJsInterface, run on the screen's UI thread:
 * kind 0 hides the web screen's toolbar (hideNav), kind 1 shows it again (showNav), kind 2 opens
 * the share sheet of a CommonWebViewActivity (openSharePage), as JSInterface does for its pages.
 */
package web

import android.view.View
import app.ui.share.ShareBottomSheetDialog
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.garnozo.mobile.ui.web.js.BaseJsInterface

class NavActionRunnable(
    @JvmField val jsInterface: BaseJsInterface,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        val activity = jsInterface.activity ?: return
        when (kind) {
            0 -> activity.toolBar?.visibility = View.GONE
            1 -> activity.toolBar?.visibility = View.VISIBLE
            else -> if (activity is CommonWebViewActivity) {
                val dialog = ShareBottomSheetDialog(activity)
                dialog.setShareActions(activity)
                dialog.show()
            }
        }
    }
}
