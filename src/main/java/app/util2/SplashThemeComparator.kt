/*
 * Orders the start-up lists, with the constructor's kind choosing the comparison: kind 5 sorts
 * splash entries (SplashComponent) by id, kinds 6 and 7 sort theme configs (ThemeConfigBean) by
 * startTime. These kinds were moved unchanged out of SortComparator, whose other kinds serve room
 * and library code; InitPresenter and AppInitModel use this one.
 */
package app.util2

import com.pelridor.xchat_core.home.ThemeConfigBean
import com.pelridor.xchat_core.initial.SplashComponent
import java.util.Comparator

/** Comparator whose ordering is chosen by [kind]: 5, 6 or 7; any other kind reads as 7. */
class SplashThemeComparator(val kind: Int) : Comparator<Any> {
	override fun compare(o1: Any?, o2: Any?): Int = when (kind) {
		5 -> compareSplashData(o1, o2)
		
		6 -> compareGiftSort(o1, o2)
		
		else -> compareGiftList(o1, o2)
	}
	
	private fun compareSplashData(o1: Any?, o2: Any?): Int {
		val splashData1 = o1!! as SplashComponent
		val splashData2 = o2!! as SplashComponent
		
		return splashData1.id.compareTo(splashData2.id)
	}
	
	private fun compareGiftSort(o1: Any?, o2: Any?): Int {
		// Unlike the other branches there is no !!, so a null element fails in the cast itself;
		// kinds 6 and 7 produce the same ordering by startTime.
		val activityData1 = o1 as ThemeConfigBean
		val activityData2 = o2 as ThemeConfigBean
		
		return activityData1.startTime.compareTo(activityData2.startTime)
	}
	
	private fun compareGiftList(o1: Any?, o2: Any?): Int {
		val activityData1 = o1 as ThemeConfigBean
		val activityData2 = o2 as ThemeConfigBean
		
		return activityData1.startTime.compareTo(activityData2.startTime)
	}
}
