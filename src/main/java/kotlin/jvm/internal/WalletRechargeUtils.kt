/*
 * Opens the wallet on its recharge page. Moved unchanged out of RoomViewUtils.kt (which does not
 * compile yet) so the screens that offer a recharge (page code 1, the face panel, web pages, room
 * actions) need only the wallet screen.
 */
package kotlin.jvm.internal

import android.content.Context
import android.content.Intent
import com.garnozo.mobile.ui.me.wallet.activity.WalletActivity

/**
 * Opens WalletActivity with RECHARGE_TYPE set to 0. The context is used both to build the Intent
 * and to start it, so whatever launch rules apply to that context apply here too.
 */
fun startWalletRecharge(context: Context) {
    context.startActivity(Intent(context, WalletActivity::class.java).also { it.putExtra("RECHARGE_TYPE", 0) })
}
