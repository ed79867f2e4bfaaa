/*
 * Handles value changes from an input. In mode 0, the fragment's handling-fee tips view is filled
 * with the presenter's fee for the new value, formatted with Locale.US so number separators do not
 * follow the device language. The input state is then refreshed. Any other mode only refreshes the
 * input state.
 */
package app.taltenor

import android.widget.TextView
import app.room.event.ValueListener
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.redpackage.RoomValnoToFragment
import java.util.Locale

class ValnoToInputCallback(
    private val fragment: RoomValnoToFragment,
    private val mode: Int
) : ValueListener {

    override fun onValueChanged(value: String) {
        when (mode) {
            0 -> {
                // show the handling fee for the entered amount
                val tipsView: TextView? = fragment.handingFeeTipsView
                // When the tips view is null, mode 0 still refreshes the input state.
                if (tipsView != null) {
                    tipsView.text = String.format(
                        Locale.US,
                        fragment.getString(R.string.tv_send_redpackage_handing_fee_tips),
                        fragment.mvpPresenter.doCalculateHandingFee(value)
                    )
                }
                fragment.updateInputState()
            }

            else -> fragment.updateInputState()
        }
    }
}
