/*
 * Hands the chosen friends back to the caller on click. Only when tvSubmit is in its selected
 * state does it gather the rows with isSelect set, put them under "friendList" with RESULT_OK and
 * finish. Otherwise the click only disables the view.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.pelridor.xchat_core.ext.disabled
import com.pelridor.xchat_core.share.ShareMemberInfo

class ChooseFriendsConfirmListener constructor(
    private val view: View,
    private val activity: ChooseFriendsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.disabled()
        if (activity._binding.tvSubmit.isSelected) {
            @Suppress("UNCHECKED_CAST")
            val friendList = arrayListOf(
                *activity._itemListViewWrapper.getData().filter { it.isSelect }.toTypedArray()
            )
            val instance = Intent()
            instance.putParcelableArrayListExtra("friendList", friendList)
            activity.setResult(Activity.RESULT_OK, instance)
            activity.finish()
        }
        // DelayedRunnable in mode 1 is posted 500 ms later, including after finish().
        view.postDelayed(DelayedRunnable(view, 1), 500)
    }
}
