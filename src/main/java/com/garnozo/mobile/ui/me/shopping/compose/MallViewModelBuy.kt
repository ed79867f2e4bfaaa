/*
 * Buys one dress-up item by posting its type and id to mallBuy, then either toasts success and
 * reloads the pager or shows a tip.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import android.content.Context
import com.garnozo.mobile.R
import com.garnozo.mobile.ext.fragmentActivityOf
import com.garnozo.mobile.ext.showTips
import com.pelridor.xchat_core.ext.tryCall

internal suspend fun MallViewModel.buySyviNex(context: Context, syviNexType: Int, syviNexId: Int) {
    // Loading is hidden before the request is sent, so no loading state is shown while the call
    // runs.
    hideLoading()
    tryCall {
        repository.service.mallBuy(repository.getDefaultParams().apply {
            put("syviNexType", syviNexType.toString())
            put("syviNexId", syviNexId.toString())
        })
    }.let { result ->
        if (result.isSuccess) {
            toast(R.string.buy_success)
            pager.invalidate()
        } else {
            // Code 2103 shows the go_recharge tip on the hosting activity's UI thread; any other
            // failure shows the server message.
            if (result.code == 2103) {
                context.fragmentActivityOf()?.let { activity ->
                    activity.runOnUiThread {
                        context.showTips(context.getString(R.string.go_recharge)) { }
                    }
                }
            } else {
                context.showTips(result.message.orEmpty()) { }
            }
        }
    }
}
