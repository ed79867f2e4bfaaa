/*
 * Supplies a view on demand for HourRankView: variant 0 inflates the hour-rank layout, and any
 * other variant returns findMarquee's possibly null result.
 */
package app.rank.widget

import android.view.View
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.rank.HourRankView
import com.pelridor.xchat_core.ext.inflate

class HourRankLazyInflater(
	private val rankView: HourRankView,
	private val variant: Int,
) : () -> View? {
	override fun invoke(): View? {
		return when (variant) {
			0 -> rankView.inflate(R.layout.layout_widget_hour_rank)
			else -> rankView.findMarquee()
		}
	}
}
