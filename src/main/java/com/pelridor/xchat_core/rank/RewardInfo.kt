/*
 * Wraps the globalTop3 list of user entries, which defaults to null.
 */
package com.pelridor.xchat_core.rank

data class RewardInfo(val globalTop3: List<RewardUserInfo>? = null)
