/*
 * Gives the first two adapter positions a top offset computed by ScreenUtils.dpToPx from the fragment's
 * context and 12.0f; all other items keep zero offsets.
 */
package app.syvinex

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.ui.me.shopping.fragment.SyviNexMallItemFragment
import com.obdarel.sdk.pri_mini.ScreenUtils

class SyviNexSpacingDecoration(private val fragment: SyviNexMallItemFragment) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view without an adapter position reports -1, so it also gets the offset.
        if (parent.getChildAdapterPosition(view) < 2) {
            outRect.top = ScreenUtils.dpToPx(SyviNexMallItemFragment.getFragmentContext(fragment), 12.0f)
        }
    }
}
