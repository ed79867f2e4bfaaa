/*
 * Orders gifts by gold price for the gift panel's sort: kind 8 cheapest first, kind 9 (the
 * operands swapped) dearest first. Kinds 8 and 9 moved unchanged out of app/util2/SortComparator,
 * same (kind) constructor; GiftRvFragment.sortGifts uses them.
 */
package com.garnozo.mobile.room.gift.fragment

import com.pelridor.xchat_core.gift.GiftInfo
import java.util.Comparator

/** Comparator whose ordering is chosen by [kind]: 8, or 9 for any other kind. */
class GiftPriceComparator(val kind: Int) : Comparator<Any> {
	override fun compare(o1: Any?, o2: Any?): Int = when (kind) {
		8 -> compareGiftPrice(o1, o2)
		
		else -> compareUpperGiftGrade(o1, o2)
	}
	
	private fun compareGiftPrice(o1: Any?, o2: Any?): Int {
		val giftInfo3 = o1!! as GiftInfo
		val giftInfo4 = o2!! as GiftInfo
		
		return giftInfo3.goldPrice.compareTo(giftInfo4.goldPrice)
	}
	
	private fun compareUpperGiftGrade(o1: Any?, o2: Any?): Int {
		// o2 is taken as the first operand, which gives the reverse of kind 8's goldPrice order.
		val giftInfo3 = o2!! as GiftInfo
		val giftInfo4 = o1!! as GiftInfo
		
		return giftInfo3.goldPrice.compareTo(giftInfo4.goldPrice)
	}
}
