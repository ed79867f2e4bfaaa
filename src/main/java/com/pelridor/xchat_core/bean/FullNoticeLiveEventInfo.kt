/*
 * Holds live-room event data as a FullNoticeBanner: a nullable list of ranking entries, each with
 * user fields and fractional shares that the text getters turn into whole percentages.
 */
package com.pelridor.xchat_core.bean

import androidx.annotation.Keep
import kotlin.math.roundToInt

/**
 * 直播间活动信息
 */
@Keep
data class FullNoticeLiveEventInfo(
    var liveRandTop: List<LiveEventInfo>? = null
) : FullNoticeBanner() {

    /**
     * 直播间活动，top配置信息
     */
    @Keep
    data class LiveEventInfo(
        var uid: Long? = null,
        var erbanNo: Long? = null,
        var actId: Long? = null,
        var nick: String? = null,
        var avatar: String? = null,
        var top: Int? = null,
        var per: Double? = null,
        var perTop1: Double? = null,
        var perTop23: Double? = null,
        var weed: Boolean? = null
    ) {

        /**
         * Scales the fraction to a rounded whole percent, e.g. 0.456 gives "46"; a null per gives
         * "0".
         */
        fun getPerText() = per?.let { (it * 100).roundToInt().toString() } ?: "0"

        /**
         * Same rounding for perTop1, with "0" when null.
         */
        fun getPer1Text() = perTop1?.let { (it * 100).roundToInt().toString() } ?: "0"

        /**
         * Same rounding for perTop23, with "0" when null.
         */
        fun getPer23Text() = perTop23?.let { (it * 100).roundToInt().toString() } ?: "0"

    }

}
