/*
 * Finds the price list for one topic within the fragment's room type and, if there is one, opens a
 * wheel picker for it on the UI thread, with a callback that toasts a purchase-success message.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import com.garnozo.mobile.R
import com.garnozo.mobile.ui.widget.dialog.WheelPickerDialog
import com.pelridor.xchat_core.room.bean.prepare.RoomAvatarInfo
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType

class TopicPriceLoader(
    private val fragment: AudioRoomDetailFragment,
    private val topic: AudioRoomTopicType
) {

    suspend operator fun invoke(list: List<RoomAvatarInfo>?) {
        // A null at any step leaves priceList null and shows nothing: no list, no entry for this
        // room type, no sub-type for this topic, or no prices.
        val priceList = list?.find {
            it.roomType == fragment.roomType
        }?.subTypeInfo?.find { it.subType == topic.topicType }?.priceList
        priceList?.apply {
            fragment.view?.post {
                fragment.showDialogFragment(
                    WheelPickerDialog(
                        TopicPriceCallback(fragment, topic) {
                            toastBuySuccess(fragment)
                        }, this
                    )
                )
            }
        }
    }

    companion object {

        private fun toastBuySuccess(fragment: AudioRoomDetailFragment) {
            fragment.toast(R.string.buy_success)
        }
    }
}
