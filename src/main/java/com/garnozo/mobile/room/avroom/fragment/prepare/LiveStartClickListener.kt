/*
 * Handles the start-live tap. It ignores taps within 500 ms of the last handled one, then either
 * starts directly through UserInfoRoomStarter or, for roomType 3 topics not marked canLive, first
 * offers a price picker.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import android.view.View
import com.garnozo.mobile.compose.list.ListActionLambda
import com.garnozo.mobile.ui.widget.dialog.WheelPickerDialog
import com.pelridor.xchat_core.R

class LiveStartClickListener(val view: View,val fragment: LivePreviewFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The timestamp lives in view's tag R.id.view_click_limit, and a missing tag reads as 0L,
        // so the first tap passes. Example: a tap 300 ms after the stored time returns early.
        if (System.currentTimeMillis() - ((view.getTag(R.id.view_click_limit) as? Long)
                ?: 0L) < 500
        ) {
            return
        }
        val block1 = LiveStartPostAction(view,fragment,2)
        if(fragment.roomType==3){
            val subTypeInfos = fragment
                    .getLiveViewModel()
                    .subTypeInfos(fragment.roomType)
            val subTypeInfo = subTypeInfos
                    ?.find { it.subType == fragment.topicType.topicType }
            // The picker needs a non-null subTypeInfos list. A topic missing from that list gives
            // an empty price list and starts directly.
            if (subTypeInfo?.canLive != true && subTypeInfos != null) {
                val price = subTypeInfo?.priceList.orEmpty()
                if (price.isEmpty()) {
                    block1()
                } else {
                    fragment.showDialogFragment(
                        WheelPickerDialog(
                            ListActionLambda(1, fragment, block1),
                            price
                        )
                    )
                }
            } else {
                block1()
            }
        }else{
            block1()
        }
        // Stamped after every handled tap, including one that only opened the dialog.
        view.setTag(R.id.view_click_limit, System.currentTimeMillis())
    }

}
