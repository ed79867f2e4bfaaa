/*
 * Partner avatar of the profile's couple card (case 7, moved unchanged out of the merged
 * app.home.ClickHandler; same constructor): opens the partner's page with the card's context.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import app.util.UserInfoNavigator
import app.binding.UserInfoCoupleBinding
import com.pelridor.xchat_core.user.bean.UserInfo

class CoupleTargetClickHandler(val caseId: Int, val instance: Any?, val rawData: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            // Runs only when the UserInfo is non-null and passes its uid together with the context
            // of the couple binding's root view.
            7 -> {
                (instance as UserInfo?)?.let {
                    UserInfoNavigator.openUserInfo(
                        it.uid,
                        (rawData as UserInfoCoupleBinding).root.context
                    )
                }
            }
        }
    }
}
