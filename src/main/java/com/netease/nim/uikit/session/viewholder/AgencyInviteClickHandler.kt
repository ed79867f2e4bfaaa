/*
 * OK button of the agency invitation message (case 13, moved unchanged out of the merged
 * app.home.ClickHandler; same constructor): hands the holder, its AgencyInviteAttachment and the
 * clicked view to the holder's accept step.
 */
package com.netease.nim.uikit.session.viewholder

import android.view.View
import com.pelridor.xchat_core.im.custom.bean.AgencyInviteAttachment

class AgencyInviteClickHandler(val caseId: Int, val instance: Any?, val rawData: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            13 -> {
                MsgViewHolderInvitationAgency.h(instance as MsgViewHolderInvitationAgency, rawData as AgencyInviteAttachment, view)
            }
        }
    }
}
