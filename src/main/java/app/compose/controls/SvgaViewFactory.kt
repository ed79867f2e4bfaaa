/*
 * Factory that builds an SVGAImageView from a Context. It copies clearsAfterStop and tags the view
 * with the bean's vggUrl under svga_compose_last_url. It then passes the view, bean, type and
 * listener to i_2.o, and finally installs as callback an h0_2 holding onFinished, the view itself,
 * onStart and onStop.
 */
package app.compose.controls

import android.content.Context
import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean
import svga.SvgaLoadListener

class SvgaViewFactory(
    val clearsAfterStop: Boolean,
    val svgaBean: CustomizeSvgaBean,
    val type: Int,
    val listener: SvgaLoadListener,
    val onFinished: () -> Unit,
    val onStart: () -> Unit,
    val onStop: () -> Unit
) : (Context) -> SVGAImageView {

    override fun invoke(context: Context) =
        SVGAImageView(context).apply {
            this.clearsAfterStop = this@SvgaViewFactory.clearsAfterStop
            setTag(R.id.svga_compose_last_url, svgaBean.vggUrl)
            kotlin.jvm.internal.loadCustomSvg(this, svgaBean, this@SvgaViewFactory.type, this@SvgaViewFactory.listener)
            val callbackHolder = androidx.paging.h0_2()
            callbackHolder.a = onFinished
            callbackHolder.b = this
            callbackHolder.c = onStart
            callbackHolder.d = onStop
            callback = callbackHolder
        }

}
