/*
 * Builds a timing entry for each topic sub-type of the fragment's room type and shows them in a
 * topic-change bottom sheet on the UI thread. The sheet's first callback shows loading and passes
 * its value to TopicInfoLoader. Renewing NORMAL only shows an error toast. Renewing any other
 * topic shows loading and starts TopicRenewJob, which offers its prices. Both jobs run in
 * centerLoadScope.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.micro.topic.RoomTopicChangeBottomDialog
import com.garnozo.mobile.room.avroom.widget.micro.topic.TopicTimeBean
import com.pelridor.xchat_core.room.bean.prepare.RoomAvatarInfo
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import kotlinx.coroutines.launch

class TopicLeftTimeLoader(private val fragment: AudioRoomDetailFragment) {

    suspend operator fun invoke(list: List<RoomAvatarInfo>?) {
        // Read once so that every entry is measured against the same instant.
        val currentTimeMillis = System.currentTimeMillis()
        val timeList = fragment.giftRoomModel.getSubTypeInfoList(fragment.roomType)
            ?.map {
                val topic = AudioRoomTopicType.getFromType(it.subType)
                if (it.canLive == true) {
                    var blockTime = it.blockTime ?: 0L
                    val leftTime = it.leftTime ?: 0L
                    // leftTime is used as an absolute time in ms. For example, a leftTime of now +
                    // 90_000 gives millis 90_000, which becomes 90 seconds. A leftTime of 0 gives
                    // a negative value.
                    val millis = leftTime - currentTimeMillis
                    // A special topic without any timing yet gets a three-hour block
                    if (leftTime == 0L && blockTime == 0L) {
                        if (topic != AudioRoomTopicType.NORMAL) {
                            // Three hours is 10_800_000 ms, which becomes 10_800 s after the
                            // division below.
                            blockTime = 3 * 3_600 * 1_000L
                        }
                    }
                    TopicTimeBean(topic, millis / 1000L, blockTime / 1000L)

                } else {
                    // Sub-types that can't go live get zero for both times.
                    TopicTimeBean(topic, 0, 0)
                }
            } ?: emptyList()

        fragment.view?.post {
            showTopicChangeDialog(fragment, timeList)
        }
    }

    companion object {

        private fun showTopicChangeDialog(fragment: AudioRoomDetailFragment, list: List<TopicTimeBean>) {
            // Closes any dialog the manager has open before the sheet appears.
            fragment.dialogManager?.dismissDialog()
            fragment.showDialogFragment(
                RoomTopicChangeBottomDialog(list, {
                    fragment.showLoading()
                    fragment.centerLoadScope.launch {
                        TopicInfoLoader(fragment, it).invoke(true)
                    }
                }) { topic ->
                    if (topic == AudioRoomTopicType.NORMAL) {
                        fragment.toastError(R.string.again_change_topic)
                    } else {
                        fragment.showLoading()
                        fragment.centerLoadScope.launch {
                            TopicRenewJob(fragment, topic).invoke(this)
                        }
                    }
                }
            )
        }

    }

}
