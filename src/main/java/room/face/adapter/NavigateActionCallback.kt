/*
 * Runs a dialog's confirm action: kind 0 opens the VIP privilege web page in the given context;
 * any other kind calls i_2.A with it.
 */
package room.face.adapter

import android.content.Context
import com.pelridor.xchat_core.constant.BaseWebUrl
import app.ui.ActionCallback
import kotlin.jvm.internal.startWalletRecharge
import web.startWebView

class NavigateActionCallback(
    val context: Context,
    val kind: Int,
) : ActionCallback {

    override fun onAction() = when (kind) {
        0 -> context.startWebView(BaseWebUrl.VIP_PRIVILEGE)
        else -> startWalletRecharge(context)
    }
}
