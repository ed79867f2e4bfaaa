/*
 * Sorts many unrelated element types through one Comparator<Any>, with the constructor's kind
 * choosing which private comparison compare runs. Each comparison casts both arguments to the one
 * type it expects and compares a single field, so a collection sorted with a given kind must hold
 * only that type. A mismatch throws ClassCastException, and most branches throw
 * NullPointerException on a null element through !!. Several kinds read the same field with the
 * operands swapped to reverse the order. kind is fixed at construction, so one instance always
 * applies the same ordering.
 */
package app.util2

import android.view.View
import androidx.compose.animation.s0_2
import androidx.core.view.u0_2
import androidx.viewpager.widget.c_2
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean
import com.pelridor.xchat_core.gift.MagicGiftBackInfo
import com.pelridor.xchat_core.user.bean.MedalPit
import com.garnozo.mobile.room.avroom.widget.micro.VideoGuestMicroView
import sized.SizedItem
import java.io.File
import java.util.Comparator

/** Comparator whose ordering is chosen by [kind]. */
class SortComparator(val kind: Int) : Comparator<Any> {
	/**
	 * Kinds 0 to 21 each map to one method (5 to 7 moved to SplashThemeComparator, 8 and 9 to
	 * room/gift/fragment/GiftPriceComparator); any other value,
	 * negative or above 21, falls through to compareFirstSortArray, which reads position exactly as
	 * kind 18 does.
	 */
	override fun compare(o1: Any?, o2: Any?): Int = when (kind) {
		0 -> compareBottomButton(o1, o2)
		
		1 -> compareCircleColor(o1, o2)
		
		2 -> compareDrawerFilter(o1, o2)
		
		3 -> compareList(o1, o2)
		
		4 -> compareWidthPer(o1, o2)
		
		10 -> compareStartTime(o1, o2)
		
		11 -> compareEndTime(o1, o2)
		
		12 -> compareMedalPit(o1, o2)
		
		13 -> compareMedalLock(o1, o2)
		
		14 -> compareMagicGiftList(o1, o2)
		
		15 -> compareBpirFinal(o1, o2)
		
		16 -> compareGeneral(o1, o2)
		
		17 -> compareStoreFile(o1, o2)
		
		18 -> comparePosition(o1, o2)
		
		19 -> compareWidthAsc(o1, o2)
		
		20 -> comparePosDesc(o1, o2)
		
		21 -> compareWidthDesc(o1, o2)
		
		else -> compareFirstSortArray(o1, o2)
	}
	
	private fun compareFirstSortArray(o1: Any?, o2: Any?): Int {
		val sortItem1 = o1!! as VideoGuestMicroView
		val sortItem2 = o2!! as VideoGuestMicroView
		
		return sortItem1.position.compareTo(sortItem2.position)
	}
	
	private fun comparePosDesc(o1: Any?, o2: Any?): Int {
		val sortItem1 = o1!! as VideoGuestMicroView
		val sortItem2 = o2!! as VideoGuestMicroView
		
		// The second item's view.x is passed first, so the order is the reverse of what passing
		// (first, second) to compareTo would give.
		return sortItem2.view.x.compareTo(sortItem1.view.x)
	}
	
	private fun compareWidthDesc(o1: Any?, o2: Any?): Int {
		val sortItem1 = o1!! as VideoGuestMicroView
		val sortItem2 = o2!! as VideoGuestMicroView
		
		// Reads view.y, not a width, with the second item first; compareWidthAsc passes the same
		// two values the other way round.
		return sortItem2.view.y.compareTo(sortItem1.view.y)
	}
	
	private fun compareWidthAsc(o1: Any?, o2: Any?): Int {
		val sortItem1 = o1!! as VideoGuestMicroView
		val sortItem2 = o2!! as VideoGuestMicroView
		
		return sortItem1.view.y.compareTo(sortItem2.view.y)
	}
	
	private fun compareBottomButton(o1: Any?, o2: Any?): Int {
		val bottomButton1 = o1!! as OrderedItem
		val bottomButton2 = o2!! as OrderedItem
		
		return bottomButton1.order.compareTo(bottomButton2.order)
	}
	
	private fun compareCircleColor(o1: Any?, o2: Any?): Int {
		val circleColor1 = o1!! as SizedItem
		val circleColor2 = o2!! as SizedItem
		
		// Larger size first: sizes 3 and 5 give 5 - 3 = 2, a positive result, so the size-3 item
		// sorts after the size-5 one.
		return circleColor2.size() - circleColor1.size()
	}
	
	// Elements of this kind cannot be ordered; this always throws.
	private fun compareDrawerFilter(o1: Any?, o2: Any?): Int {
		o1!! as s0_2
		throw NullPointerException()
	}
	
	// Higher value first.
	private fun compareList(o1: Any?, o2: Any?): Int {
		val value1 = u0_2.m(o1!! as View)
		val value2 = u0_2.m(o2!! as View)
		
		// Equal values return 0; for example, values 4 and 2 return -1, so the 4 is placed first.
		return when {
			value1 > value2 -> {
				-1
			}
			value1 < value2 -> {
				1
			}
			else -> {
				0
			}
		}
	}
	
	private fun compareWidthPer(o1: Any?, o2: Any?): Int {
		val rI = o1!! as c_2
		val rI1 = o2!! as c_2
		
		// Ascending by b as a plain difference; b values 7 and 3 give 4, so the second argument
		// sorts first.
		return rI.b - rI1.b
	}
	
	private fun compareStartTime(o1: Any?, o2: Any?): Int {
		// events is nullable, and when it is null the start time passed on is null.
		val activityData1 = (o1!! as EventsCalendarBean.LiveActivityDayVO.DayEventsWrapper).events
		val l1 = activityData1?.startTime
		val activityData2 = (o2!! as EventsCalendarBean.LiveActivityDayVO.DayEventsWrapper).events
		val l2 = activityData2?.startTime
		
		return l1.compareTo(l2)
	}
	
	private fun compareEndTime(o1: Any?, o2: Any?): Int {
		// Same handling as compareStartTime but on endTime; a null events value again passes null.
		val activityData1 = (o1!! as EventsCalendarBean.LiveActivityDayVO.DayEventsWrapper).events
		val l1 = activityData1?.endTime
		val activityData2 = (o2!! as EventsCalendarBean.LiveActivityDayVO.DayEventsWrapper).events
		val l2 = activityData2?.endTime
		
		return l1.compareTo(l2)
	}
	
	private fun compareMedalPit(o1: Any?, o2: Any?): Int {
		val medalPit1 = o1!! as MedalPit
		val medalPit2 = o2!! as MedalPit
		
		return medalPit1.pitShowLocation.compareTo(medalPit2.pitShowLocation)
	}
	
	private fun compareMedalLock(o1: Any?, o2: Any?): Int {
		val medalPit1 = o1!! as MedalPit
		val medalPit2 = o2!! as MedalPit
		
		return medalPit1.lock.compareTo(medalPit2.lock)
	}
	
	private fun compareMagicGiftList(o1: Any?, o2: Any?): Int {
		val magicGiftBackInfo1 = o1!! as MagicGiftBackInfo
		val magicGiftBackInfo2 = o2!! as MagicGiftBackInfo
		
		return magicGiftBackInfo1.proportion.compareTo(magicGiftBackInfo2.proportion)
	}
	
	private fun compareBpirFinal(o1: Any?, o2: Any?): Int {
		val byteArray1 = o1!! as ByteArray
		val byteArray2 = o2!! as ByteArray
		
		// Shorter arrays first: sizes 4 and 10 give -6.
		return byteArray1.size - byteArray2.size
	}
	
	private fun compareGeneral(o1: Any?, o2: Any?): Int {
		val nodeName1 = o1!! as okio.internal.g_2
		val nodeName2 = o2!! as okio.internal.g_2
		
		return nodeName1.a.compareTo(nodeName2.a)
	}
	
	// Oldest file first.
	private fun compareStoreFile(o1: Any?, o2: Any?): Int {
		val file1 = o1!! as File
		val file2 = o2!! as File
		
		// File.lastModified returns 0 for a file that does not exist or cannot be read, so such
		// files sort ahead of every existing one.
		return file1.lastModified().compareTo(file2.lastModified())
	}
	
	private fun comparePosition(o1: Any?, o2: Any?): Int {
		val sortItem1 = o1!! as VideoGuestMicroView
		val sortItem2 = o2!! as VideoGuestMicroView
		
		return sortItem1.position.compareTo(sortItem2.position)
	}
}
