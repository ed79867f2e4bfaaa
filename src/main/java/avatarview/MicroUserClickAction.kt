/*
 * Click on one part of the room owner's header (MicroUserInfoView), by index: avatar 0, nickname 1,
 * headwear 2 and ID 3 tell the header's listener that the current room's owner was tapped; follow 4
 * praises (follows) the room owner unless the header already shows them followed. The header's
 * praise event then turns the follow button on.
 */
package avatarview

import android.view.View
import com.garnozo.mobile.room.avroom.widget.link.MicroUserInfoView
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.praise.IPraiseCore
import com.pelridor.xchat_framework.coremanager.CoreManager

class MicroUserClickAction(
    private val view: MicroUserInfoView,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            4 -> {
                val ownerUid = AvRoomDataManager.get().roomUid
                if (!view.attentionState) {
                    CoreManager.getCore(IPraiseCore::class.java).praise(ownerUid.toString())
                }
            }
            else -> view.microUserClickListener?.onCurrentRoomSelected()
        }
    }
}
