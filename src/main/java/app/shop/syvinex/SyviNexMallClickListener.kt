/*
 * Click handler for the dress-up mall screen whose mode picks the action: mode 0 shows the
 * use-rules dialog, and any other mode opens the backpack activity.
 */
package app.shop.syvinex

import android.content.Intent
import android.view.View
import com.garnozo.mobile.ui.me.shopping.activity.BackpackActivity
import com.garnozo.mobile.ui.me.shopping.activity.SyviNexMallActivity
import com.garnozo.mobile.ui.me.shopping.dialog.UseRulesDialog

class SyviNexMallClickListener(private val activity: SyviNexMallActivity, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> activity.showDialogFragment(UseRulesDialog())
            else -> activity.startActivity(Intent(activity, BackpackActivity::class.java))
        }
    }
}
