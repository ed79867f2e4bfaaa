/*
 * A tap on a rank tab title (RankTabAdapter): kind 9 moves the video rank container's pager, kind
 * 11 the room message view's pager, to that tab; with no extra set the tap does nothing. Moved
 * unchanged out of the merged app.home.TabClickListener.
 */
package app.rank2

import android.view.View
import com.garnozo.mobile.room.avroom.widget.msg.MessageView
import com.garnozo.mobile.ui.rank.fragment.VideoRankContainerFragment

class RankTabClickListener(val position: Int, val kind: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            9 -> (owner as RankTabAdapter).extra?.let { (it as VideoRankContainerFragment).binding.viewpager.setCurrentItem(position) }
            11 -> (owner as RankTabAdapter).extra?.let { (it as MessageView).binding.messageViewpager.setCurrentItem(position) }
        }
    }
}
