/*
 * Holds shared pixel sizes for room, gift and video layouts, all taken from the application
 * context through ScreenUtils helpers. Every val except dp1 is computed once, in declaration order, when
 * Dimens is first used; dp1 waits for its first read. The message-area heights come from
 * subtracting these fixed bar and panel sizes from the screen height.
 */
package com.pelridor.xchat_core.constant

import com.pelridor.xchat_framework.util.config.BasicConfig
import com.obdarel.sdk.pri_mini.ScreenUtils

object Dimens {


    /**
     * Lazy, so it is computed once on first read, unlike the eagerly set vals below.
     */
    val dp1 by lazy { computeDp1() }
    private fun computeDp1(): Int {
        return ScreenUtils.dpToPx(BasicConfig.INSTANCE.appContext,1.0f)
    }

    @JvmStatic
    fun dp(
        value : Int
    ) : Int {
        // Converts the value afresh rather than scaling the cached dp1, so rounding happens only
        // once on the final size.
        return ScreenUtils.dpToPx(BasicConfig.INSTANCE.appContext, value.toFloat())
    }

    /** 除开顶部和底部的语聊房消息高度 单位px */
    fun getAudioMessageViewHeight(micNum: Int = 9) : Int {
        // Exactly 9 mics subtract the 216f panel; any other micNum, including 0, subtracts the
        // 324f panel.
        val statusHeight = if (micNum == 9) {
            screenHeight - statusBarHeight - audioBottomViewHeight - audioTopContentHeight - audioMicroViewMinHeight
        } else {
            screenHeight - statusBarHeight - audioBottomViewHeight - audioTopContentHeight - audioMicroViewMaxHeight
        }

        return statusHeight
    }

    val giftRvItemGiftTagSize =
        ScreenUtils.dpToPx(BasicConfig.INSTANCE.appContext,15.0f)

    @JvmField
    val HD_640_H =
        ScreenUtils.dpToPx(BasicConfig.INSTANCE.appContext,640f)

    @JvmField
    val HD_360_W =
        ScreenUtils.dpToPx(BasicConfig.INSTANCE.appContext,360f)

    val screenWidth =
        ScreenUtils.screenWidth(BasicConfig.INSTANCE.appContext)

    val screenHeight =
        ScreenUtils.screenHeight(BasicConfig.INSTANCE.appContext)

    private val statusBarHeight =
        ScreenUtils.statusBarHeight(BasicConfig.INSTANCE.appContext)

    private val audioBottomViewHeight =
        ScreenUtils.dpToPx(BasicConfig.INSTANCE.appContext, 65.0f)

    private val marginTopHeight =
        ScreenUtils.dpToPx(BasicConfig.INSTANCE.appContext, 100.0f)

    val giftWidth =
        ScreenUtils.dpToPx(BasicConfig.INSTANCE.appContext, 80.0f)

    private val audioTopContentHeight =
        ScreenUtils.dpToPx(BasicConfig.INSTANCE.appContext, 126.0f)

    private val audioMicroViewMinHeight =
        ScreenUtils.dpToPx(BasicConfig.INSTANCE.appContext, 216.0f)

    private val audioMicroViewMaxHeight =
        ScreenUtils.dpToPx(BasicConfig.INSTANCE.appContext, 324.0f)

    val margin = ScreenUtils.dpToPx(BasicConfig.INSTANCE.appContext,100.0f)

    val multiVideoMessageViewHeight: Int
        get() {
        return screenHeight - screenWidth - statusBarHeight - audioBottomViewHeight - marginTopHeight
    }

    @JvmStatic
    fun getVideoRoomPkLayoutMargin(): Int {
        return ScreenUtils.statusBarHeight(BasicConfig.INSTANCE.appContext) + ScreenUtils.dpToPx(BasicConfig.INSTANCE.appContext, 96.0f)
    }
}
