/*
 * Base for banner decoders keyed by queueType. It holds an optional FullBannerQueueView, and its
 * color and string helpers read from the application context, so they work without a view.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga.banner

import androidx.core.content.ContextCompat
import com.garnozo.mobile.R
import app.imageload.ImageLoadConfig
import com.pelridor.xchat_framework.util.config.BasicConfig

abstract class BaseDecode(
    val queueType: Int
) {

    /**
     * Null until assigned and set back to null by clearBannerView. stopCurrentView does nothing
     * while it is null.
     */
    var bannerView: FullBannerQueueView? = null

    /**
     * Does nothing by default; subclasses may override it.
     */
    open fun onKey(key: String) = Unit

    protected fun stopCurrentView() {
        bannerView?.resetState()
    }

    protected fun getColorRes(colorId: Int): Int {
        return ContextCompat.getColor(BasicConfig.INSTANCE.appContext, colorId)
    }

    protected fun getStringRes(strId: Int): String {
        return BasicConfig.INSTANCE.getAppContext().getString(strId)
    }

    protected fun getFormattedString(strId: Int, vararg formatArgs: Any?): String {
        return BasicConfig.INSTANCE.getAppContext().getString(strId, *formatArgs)
    }

    /**
     * Avatar load config of 80x80 with a default gift-avatar drawable. It is created once, on
     * first access.
     */
    protected val loadConfig by lazy(LazyThreadSafetyMode.NONE) {
        ImageLoadConfig.CustomSizeConfig(-1, 80, 80, R.drawable.ic_gift_avatar_default)
    }

    fun clearBannerView() {
        bannerView = null
    }

}
