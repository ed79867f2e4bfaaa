/*
 * The distribution channel this build was set up with (for example "google_play"), as the app
 * configuration holds it; the wallet shows or hides recharging by it.
 */
package com.garnozo.mobile.manager

import com.pelridor.xchat_framework.util.config.BasicConfig

object ChannelHelper {
    @JvmStatic
    fun getChannel(): String? = BasicConfig.INSTANCE.channel
}
