/*
 * One listener class serves several callback interfaces. methodIndex, clickValue and target are
 * fixed at construction, and each callback casts target to the type it expects, so an instance
 * only works for the callback it was built for. onClick branches on methodIndex: 0 logs a
 * set-admin event and calls markManager (the web album branch moved to
 * ui/web/activity/GalleryPickClickHandler; the profile menu, showUserMenu, is in
 * ui/me/user/activity/UserMenuClickHandler), and
 * the remaining two callbacks pass the stored fields to static functions.
 */
package app.listeners

import android.os.Bundle
import app.dialog.ClickAction
import com.garnozo.mobile.room.avroom.other.MarkManagerCallback
import com.qualerix.androidx.widget.ActionClickListener
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.statistic.EventId
import com.pelridor.xchat_framework.coremanager.CoreManager

class ClickHandler(
    val clickValue: Boolean,
    val target: Any?, // The original object being acted upon or context
    val methodIndex: Int
) : ClickAction,
    ActionClickListener,
    com.netease.nimlib.n.f_2.b_2,
    com.netease.nimlib.net.a.d.b_2.a_2 {

    /**
     * Takes the same fields with target first, so both constructors produce identical instances.
     */
    constructor(target: Any?, clickValue: Boolean, methodIndex: Int) : this(clickValue, target, methodIndex)

    override fun onClick() {
        val clickValue = this.clickValue
        val target = this.target

        when (methodIndex) {
            0 -> {
                val bundle = Bundle().apply {
                    putString("set_admin", clickValue.toString())
                }
                EventId.onFirebaseEvent("click_set_admin_1370", bundle)
                // Here target must be the account id string or null, and clickValue is passed on
                // unchanged.
                IMNetEaseManager.get().markManager(
                    target as String?,
                    clickValue,
                    MarkManagerCallback()
                )
            }
        }
    }

    override fun onResponse(response: String, statusCode: Int, t: Throwable?) {
        // Hands target, clickValue and the response values unchanged to c_2.f. Target must be a
        // c_2 or null.
        com.netease.nimlib.abtest.c_2.f(target as com.netease.nimlib.abtest.c_2?, clickValue, response, statusCode, t)
    }

    override fun transform(value: Any?): Any? {
        // Target must be an e or null, and value must be an IMMessage or null, or the casts throw.
        val target = this.target as com.netease.nimlib.session.b.e?
        return com.netease.nimlib.session.b.d_2.f(clickValue, target, value as IMMessage?)
    }
}
