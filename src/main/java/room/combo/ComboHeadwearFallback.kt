/*
 * Fallback of a combo gift row's avatar frame: when the frame's animated (SVGA) headwear cannot be
 * loaded, the frame view loads the gift sender's plain headwear URL instead, for a sender that has
 * one. Kind 13 of the merged ui/me/shopping/compose/ComposeActionHandler, moved here with its
 * constructor.
 */
package room.combo

import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.gift.ComboGiftVoInfo
import com.pelridor.xchat_core.manager.svg.loadFormUrl

class ComboHeadwearFallback(val owner: Any?, val arity: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val view = arg as SVGAImageView
        val url = (owner as ComboGiftVoInfo).headwearUrl
        if (!url.isNullOrEmpty()) view.loadFormUrl(url)
        return Unit
    }
}
