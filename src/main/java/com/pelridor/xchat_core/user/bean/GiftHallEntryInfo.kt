/*
 * Gift hall counts, defaulting to 0 yet nullable, plus a super gift URL list.
 */
package com.pelridor.xchat_core.user.bean

import androidx.annotation.Keep

@Keep
data class GiftHallEntryInfo (
        val lightedGiftNum: Int? = 0,
        val hallGiftNum: Int? = 0,
        val superGiftUrls: List<String>?
        )
