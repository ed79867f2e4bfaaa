/*
 * The wallet toolbar's right-title action: opens BillActivity from the WalletActivity it holds.
 * Split out of the merged ui.home.fragment.rank.SwitchingCallback (its BillCallback part, code 21),
 * with the same constructor.
 */
package com.garnozo.mobile.ui.me.wallet.activity

import android.content.Intent
import com.garnozo.mobile.ui.me.bills.activity.BillActivity
import com.qualerix.androidx.widget.BillCallback

class BillOpenCallback(private val f: Any, private val i: Int) : BillCallback {

    override fun openBill() {
        // Ignores i. The smart cast lets f start BillActivity from the WalletActivity's own
        // context.
        f as WalletActivity
        f.startActivity(Intent(f, BillActivity::class.java))
    }
}
