/*
 * Base for banner handlers. It holds the queue view they load into, an animation spec built once
 * on first use, and a tap hook that does nothing by default.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga.banner

import com.pelridor.xchat_framework.util.config.BasicConfig
import imageoption.AnimationSpec

/**
 * SVGA 文件处理器
 */
abstract class BannerHandler(eventType: Int) {

    var view: FullBannerQueueView? = null

    val lazyLoader = lazy {
        AnimationSpec()
    }

    fun getText(resId: Int): String {
        return BasicConfig.INSTANCE.appContext.getString(resId)
    }

    open fun onTapped(clickedKey: String) {

    }
}
