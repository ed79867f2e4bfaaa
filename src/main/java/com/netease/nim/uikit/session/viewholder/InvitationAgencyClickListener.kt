/*
 * The agency invitation message's two buttons: id 10 rejects the invitation, id 11 enters the
 * agency. Moved unchanged out of the merged
 * com.garnozo.mobile.ui.me.user.dialog.ActionClickListener, same (target, actionId) constructor.
 */
package com.netease.nim.uikit.session.viewholder

import android.view.View
import com.pelridor.xchat_core.im.custom.bean.AgencyInviteAttachment

class InvitationAgencyClickListener : View.OnClickListener {
    @JvmField
    val target: Any
    @JvmField
    val actionId: Int

    constructor(target: Any, actionId: Int) {
        this.target = target
        this.actionId = actionId
    }

    override fun onClick(v: View) {
        when (this.actionId) {
            10 -> MsgViewHolderInvitationAgency.onRejectInviteClick(this.target as MsgViewHolderInvitationAgency, v)
            11 -> MsgViewHolderInvitationAgency.onEnterAgencyClick(this.target as AgencyInviteAttachment, v)
        }
    }
}
