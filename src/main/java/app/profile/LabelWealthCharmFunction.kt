/*
 * Adds a wealth or charm level label to a UserInfoLabelView when invoked with an image URL, with
 * flag choosing the variant. Each call asks for a fresh game label and fills in its background,
 * text, icon and click handling. The two variants differ in drawable, text colour, string and
 * click listener.
 */
package app.profile

import android.graphics.Color
import android.view.View
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.user.widget.UserInfoLabelView
import image.ImageLoadUtils
import image.Normal

class LabelWealthCharmFunction(
    val labelView: UserInfoLabelView,
    val flag: Int // 0 for the wealth level label, otherwise the charm level label
) : Function1<String, Unit> {

    override fun invoke(p0: String) {
        when (flag) {
            0 -> {
                val addGameLabelView = labelView.addGameLabel()
                // addGameLabel may return null, in which case the call does nothing.
                addGameLabelView?.run {
                    frameLayout.setBackgroundResource(R.drawable.bg_user_info_label_exper)
                    infoLabel.setTextColor(Color.parseColor("#FF751B00"))
                    infoLabel.text = labelView.context.getString(R.string.user_info_wealth_level)
                    // Only this branch makes the text visible; the charm branch leaves visibility
                    // as the label had it.
                    infoLabel.visibility = View.VISIBLE
                    ImageLoadUtils.loadUrlInto(ivLabel, p0, Normal)
                    frameLayout.setOnClickListener(
                        LevelOneLabelClickListener(
                            frameLayout,
                            labelView
                        )
                    )
                }
            }
            else -> {
                val addGameLabelView = labelView.addGameLabel()
                addGameLabelView?.run {
                    frameLayout.setBackgroundResource(R.drawable.bg_user_info_label_charm)
                    infoLabel.setTextColor(Color.parseColor("#FF700013"))
                    infoLabel.text = labelView.context.getString(R.string.user_info_charm_level)
                    ImageLoadUtils.loadUrlInto(ivLabel, p0, Normal)
                    // Clicks go to LevelLabelClickListener, which opens the level page unless the
                    // profile is the user's own, at most once per 500 ms.
                    frameLayout.setOnClickListener(
                        LevelLabelClickListener(
                            frameLayout,
                            labelView
                        )
                    )
                }
            }
        }
    }
}
