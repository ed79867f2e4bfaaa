/*
 * Describes one gold-bean bill entry and builds a signed amount text.
 */
package com.pelridor.xchat_core.bills.bean

import androidx.annotation.Keep

@Keep
data class GoldBeanInfo(
    val name: String? = null,
    val url: String? = null,
    val goldBean: String? = null,
    val id: Int? = null,
    val remainGoldBean: String? = null,
    val roomId: Any? = null,
    val tableIndex: Int? = null,
    val type: Int? = null,
    val uid: Int? = null
) : BaseBillInfo() {
    /**
     * Text containing a minus sign is kept as is; anything else gets a plus prefix, so "5" becomes
     * "+5" and a null goldBean becomes "+".
     */
    fun getGoldBeanString(): String {
        return (goldBean ?: "").let {
            if (isMinusGold()) {
               it
            } else {
                "+$it"
            }
        }
    }

    fun isMinusGold(): Boolean {
        return goldBean?.contains("-") ?: false
    }
}
