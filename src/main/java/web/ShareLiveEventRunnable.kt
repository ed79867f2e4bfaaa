/*
 * The web page's "share this live event" call (ChatWebJsInterface.shareLiveActivity), run on the UI
 * thread: on the in-app web screen it opens the share sheet, whose fans and friends rows share the
 * event (arg, its id) through ShareLauncher. Kind 0 of the merged web.WebTaskRunnable, moved here
 * with the same constructor.
 */
package web

import app.share.ShareDialog
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity

class ShareLiveEventRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
) : Runnable {
    override fun run() {
        if (kind == 0) {
            val chatWebJsInterface = target as ChatWebJsInterface
            val activity = chatWebJsInterface.webActivity
            if (activity !is CommonWebViewActivity) {
                return
            }
            val shareDialog = ShareDialog(activity, false, true)
            shareDialog.delegate = ShareLauncher(activity, arg as String?)
            shareDialog.show()
        }
    }
}
