/*
 * Click listener of the Discover popular strip's couple row (PopularAdapter sets it with kind 11 on
 * the row and on its avatar group): opens the couple screen through CpViewHolder.openCoupleActivity
 * with the clicked view. Moved unchanged out of the merged app.room.action.SwitchClickListener.
 */
package discover

import android.view.View

class CpRowClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            11 -> {
                // The clicked view is passed along with the holder so the helper can use it when
                // opening the activity.
                CpViewHolder.openCoupleActivity(this.target as CpViewHolder, v)
            }
        }
    }
}
