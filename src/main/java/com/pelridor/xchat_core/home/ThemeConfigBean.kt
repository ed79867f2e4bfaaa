/*
 * Holds one home-screen theme's settings: resource strings for the top, bottom-tab and person
 * areas, color settings kept as a JSON string, and a status, platform, language list and time
 * window. Callers filter themes with show(currentTime) for time, status and platform, and with
 * isMyLanguage for a language code. configJsonBean parses colorConfigJson on first read and keeps
 * the result.
 */
package com.pelridor.xchat_core.home

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import androidx.annotation.Keep

import com.pelridor.xchat_framework.util.util.json.JsonParser

@Keep
class ThemeConfigBean: Parcelable {
    var id = 0

    var themeName: String? = null

    var cover: String? = null

    var topBackground: String? = null

    var topBackgroundSvga: String? = null

    var bottomBackground: String? = null

    var bottomBackgroundSvga: String? = null

    var topSearchIcon: String? = null

    var topRankIcon: String? = null

    var promptsPersonIcon: String? = null

    var setPersonIcon: String? = null

    var bottomHomepageIcon: String? = null

    var bottomHomepageClick: String? = null

    var bottomHomepageSvga: String? = null

    var bottomFollowIcon: String? = null

    var bottomFollowClick: String? = null

    var bottomFollowSvga: String? = null

    var bottomMessageIcon: String? = null

    var bottomMessageClick: String? = null

    var bottomMessageSvga: String? = null

    var bottomPersonIcon: String? = null

    var bottomPersonClick: String? = null

    var bottomPersonSvga: String? = null

    var bottomDebutIcon: String? = null

    var personBackground: String? = null

    var personBackgroundSvga: String? = null

    /**
     * 颜色配置参数json字符串
     */
    var colorConfigJson: String? = null

    /**
     * 是否是svga背景
     */
    var isBackgroundUseSvga = false

    /**
     * 是否是svga按钮
     */
    var isButtonUseSvga = false

    /**
     * 1生效中
     */
    var status = 0

    /**
     * 展示平台
     * 0全部
     * 1app
     */
    var platform = 0

    /**
     * 国家语言代码，逗号分隔，-1 表示全部
     */
    var language: String? = null

    /**
     * 开始时间
     */
    var startTime: Long = 0

    /**
     * 结束时间
     */
    var endTime: Long = 0

    /**
     * Parsed on demand: the first read with a non-empty colorConfigJson parses it and stores the
     * result, and later reads return that stored object. Changing colorConfigJson after a
     * successful parse has no effect here.
     */
    var configJsonBean: ThemeConfigJsonBean? = null
        get() {
            // If the parse gives null, the field stays null, so the next read tries the parse
            // again.
            if (field == null && !TextUtils.isEmpty(colorConfigJson)) {
                field = JsonParser.fromJson(colorConfigJson, ThemeConfigJsonBean::class.java) as ThemeConfigJsonBean?
            }
            return field
        }
        private set


    /**
     * Maps one numeric language id from the language list to a short code, for example "0" to "en"
     * and "5" to "zh". Any other id, including "-1", maps to "all".
     */
    private fun languageCodeToSort(code: String): String {
        return when (code) {
            "6" -> "es"
            "7" -> "th"
            "4" -> "in"
            "8" -> "tr"
            "5" -> "zh"
            "2" -> "vi"
            "0" -> "en"
            "1" -> "ar"
            "3" -> "pt"
            else -> "all"
        }
    }

    constructor() {}
    /**
     * 判断是否勾选All
     */
    val isAll: Boolean
        get() = language?.contains("-1") == true

    /**
     * 是否支持我的语言
     */
    fun isMyLanguage(code: String): Boolean {
        // Returns false when either the configured list or the given code is null or empty.
        if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(code)) {
            // Splits the list on commas and drops trailing empty pieces, so "0,5," gives ["0",
            // "5"].
            val config = language!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (item in config) {
                // This is a substring test on the caller's code: with language "0,5", the code
                // "en" matches through "0". A "-1" item matches only a code that contains "all".
                if (code.contains(languageCodeToSort(item))) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 0全部
     * 1app
     */
    fun show(currentTime: Long): Boolean {
        // Start is treated as exclusive: with startTime 1000, show(1000) is false and show(1001)
        // passes this step.
        val startSyn = (startTime + 1)
        // End is exclusive too: with endTime 2000, show(1999) passes and show(2000) returns false.
        if (currentTime < this.endTime  // 结束时间还没到
            && startSyn <= currentTime  // 开始时间已经到了
        ) {
        } else {
            return false
        }
        // Only status 1 counts as active; any other value hides the theme even inside the time
        // window.
        if (status != 1) {
            return false
        }
        // Platform 0 (all) and 1 (app) are shown; any other value returns false.
        return if (platform == 0 ||
            platform == 1
        ) {  // app
            true
        } else {
            false
        }
    }

    /**
     * Lists most fields, but cover, personBackground, personBackgroundSvga and colorConfigJson are
     * not included.
     */
    override fun toString(): String {
        return "ThemeConfigBean{" +
                "id=" + id +
                ", themeName='" + themeName + '\'' +
                ", topBackground='" + topBackground + '\'' +
                ", topBackgroundSvga='" + topBackgroundSvga + '\'' +
                ", bottomBackground='" + bottomBackground + '\'' +
                ", bottomBackgroundSvga='" + bottomBackgroundSvga + '\'' +
                ", topSearchIcon='" + topSearchIcon + '\'' +
                ", topRankIcon='" + topRankIcon + '\'' +
                ", promptsPersonIcon='" + promptsPersonIcon + '\'' +
                ", setPersonIcon='" + setPersonIcon + '\'' +
                ", bottomHomepageIcon='" + bottomHomepageIcon + '\'' +
                ", bottomHomepageClick='" + bottomHomepageClick + '\'' +
                ", bottomHomepageSvga='" + bottomHomepageSvga + '\'' +
                ", bottomFollowIcon='" + bottomFollowIcon + '\'' +
                ", bottomFollowClick='" + bottomFollowClick + '\'' +
                ", bottomFollowSvga='" + bottomFollowSvga + '\'' +
                ", bottomMessageIcon='" + bottomMessageIcon + '\'' +
                ", bottomMessageClick='" + bottomMessageClick + '\'' +
                ", bottomMessageSvga='" + bottomMessageSvga + '\'' +
                ", bottomPersonIcon='" + bottomPersonIcon + '\'' +
                ", bottomPersonClick='" + bottomPersonClick + '\'' +
                ", bottomPersonSvga='" + bottomPersonSvga + '\'' +
                ", bottomDebutIcon='" + bottomDebutIcon + '\'' +
                ", backgroundUseSvga=" + isBackgroundUseSvga +
                ", buttonUseSvga=" + isButtonUseSvga +
                ", status=" + status +
                ", platform=" + platform +
                ", language='" + language + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}'
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<ThemeConfigBean> {
        override fun createFromParcel(parcel: Parcel): ThemeConfigBean {
            parcel.readInt()
            return ThemeConfigBean()
        }

        override fun newArray(size: Int): Array<ThemeConfigBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeConfigBean> = Creator()
    }
}
