/*
 * Connectivity receiver of the start-up model. While the init request has not gone through, each
 * connectivity change that finds a usable network sends the init requests again; the init success
 * unregisters it.
 */
package com.garnozo.mobile.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelridor.xchat_framework.util.util.NetworkUtils

class NetworkReceiver(private val model: AppInitModel) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // requestInitConfigs returns at once while a request is under way or has succeeded.
        if (NetworkUtils.isNetworkAvailable(context)) {
            model.requestInitConfigs()
        }
    }
}
