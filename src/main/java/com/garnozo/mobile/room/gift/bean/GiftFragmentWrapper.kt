/*
 * Pairs a gift type value with the GiftRvFragment that shows it.
 */
package com.garnozo.mobile.room.gift.bean

import androidx.annotation.Keep
import com.garnozo.mobile.room.gift.fragment.GiftRvFragment

@Keep
data class GiftFragmentWrapper(val giftType: Int, val giftRvFragment: GiftRvFragment)
