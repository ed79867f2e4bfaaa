/*
 * Click on a banner page (the last branch of the merged app.home.ClickHandler, moved unchanged; same
 * constructor; BannerAdapter passes case 23): hands the page's real position to the banner's
 * BannerClickListener.
 */
package app.banner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pager.BannerUtils

class BannerItemClickHandler(val caseId: Int, val instance: Any?, val rawData: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            else -> {
                (instance as BannerAdapter).apply {
                    // Returns when the adapter has no helper or the holder is no longer bound
                    // (NO_POSITION). Otherwise getRealPosition maps the adapter position onto the
                    // item list using items.size, and that index goes to the BannerClickListener;
                    // the check above is what makes helper!! hold.
                    val position = (rawData as BannerViewHolder).adapterPosition
                    if (this.helper == null || position == RecyclerView.NO_POSITION) {
                        return
                    }
                    val actualPosition = BannerUtils.getRealPosition(position, this.items.size)
                    (this.helper!!.pageClickListener as BannerClickListener).onBannerClick(actualPosition)
                }
            }
        }
    }
}
