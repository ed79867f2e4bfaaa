/*
 * Gives the first two adapter positions a top offset computed by i2_2.h from the fragment's
 * context and 12.0f; all other items keep zero offsets.
 */
package app.syvinex

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.ui.me.shopping.fragment.SyviNexMallItemFragment
import com.obdarel.sdk.pri_mini.i2_2

class SyviNexSpacingDecoration(private val fragment: SyviNexMallItemFragment) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view without an adapter position reports -1, so it also gets the offset.
        if (parent.getChildAdapterPosition(view) < 2) {
            outRect.top = i2_2.h(SyviNexMallItemFragment.getFragmentContext(fragment), 12.0f)
        }
    }
}
