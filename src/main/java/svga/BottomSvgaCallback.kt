/*
 * Failure callback of a bottom tab background SVGA load (kind 2: the mall's app theme preview).
 * AppThemePreviewDialog hands it to the tab background's SVGA load; when the animation cannot be
 * had, the theme's static bottom background URL is loaded into the dialog's tab background, with
 * the bundled tab image if that load fails too.
 */
package svga

import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.shopping.dialog.AppThemePreviewDialog
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.home.ThemeConfigBean
import image.ImageOptions
import image.loadUrlInto

class BottomSvgaCallback(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?,
) : (SVGAImageView) -> Any? {

    override fun invoke(view: SVGAImageView): Any? {
        when (kind) {
            2 -> {
                val background = (payload as ThemeConfigBean).bottomBackground
                (receiver as AppThemePreviewDialog).binding.tabBackground.loadUrlInto(
                    background,
                    ImageOptions(error = R.mipmap.icon_main_tab_bg),
                )
            }
        }
        return Unit
    }
}
