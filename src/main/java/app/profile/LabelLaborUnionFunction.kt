/*
 * Adds a host or agent union label to a UserInfoLabelView, using the invoked string as the label
 * text, with flag choosing the variant. Each call adds a new label through addUnionLabel and does
 * nothing if that returns null. The host variant shows anchor2LaborUnionId and the agent variant
 * shows president2LaborUnionId after a fixed prefix.
 */
package app.profile

import android.graphics.Color
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.user.widget.UserInfoLabelView
import com.pelridor.xchat_core.user.bean.UserInfo

class LabelLaborUnionFunction(
    val labelView: UserInfoLabelView,
    val userInfo: UserInfo,
    val flag: Int // 0 for the host label, otherwise the agent label
) : Function1<String, Unit> {

    override fun invoke(p0: String) {
        when (flag) {
            0 -> {
                val anchorId = userInfo.anchor2LaborUnionId
                labelView.addUnionLabel()?.run {
                    layoutRoot.setBackgroundResource(R.drawable.bg_user_info_label_anchor)
                    tvLabel.setTextColor(Color.parseColor("#FF00480A"))
                    tvLabel.text = p0
                    // A TextView must be selected for marquee scrolling, so this lets long text
                    // scroll if the layout uses marquee ellipsizing.
                    tvLabel.isSelected = true
                    tvName.setBackgroundResource(R.drawable.iv_user_info_host)
                    tvName.text = "Host:$anchorId"
                }
            }
            else -> {
                val presidentId = userInfo.president2LaborUnionId
                labelView.addUnionLabel()?.run {
                    layoutRoot.setBackgroundResource(R.drawable.bg_user_info_label_union)
                    tvLabel.setTextColor(Color.parseColor("#FF550066"))
                    tvLabel.text = p0
                    tvLabel.isSelected = true
                    tvName.setBackgroundResource(R.drawable.iv_user_info_agent)
                    tvName.text = "Agent:$presidentId"
                }
            }
        }
    }
}
