/*
 * The web page's navigation-bar item style (BaseJsInterface.setupNavigationBarItemStyle), run on
 * the screen's UI thread: style 2 gives the web screen's toolbar a black back arrow and title,
 * any other style white ones, as JSInterface does for its pages. Kind 17 of the merged runnable
 * the decompiled call names (androidx.media3.exoplayer.d_2, which exists nowhere), same arguments.
 */
package web

import androidx.core.content.ContextCompat
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.web.js.BaseJsInterface

class NavigationBarStyleRunnable(
    @JvmField val style: Int,
    @JvmField val kind: Int,
    @JvmField val jsInterface: BaseJsInterface,
) : Runnable {

    override fun run() {
        val activity = jsInterface.activity ?: return
        val toolBar = activity.toolBar ?: return
        val black = style == 2
        toolBar.setLeftImgRes(if (black) R.drawable.arrow_left_black else R.drawable.arrow_left_white)
        toolBar.setTitleColor(ContextCompat.getColor(activity, if (black) R.color.black else R.color.white))
    }
}
