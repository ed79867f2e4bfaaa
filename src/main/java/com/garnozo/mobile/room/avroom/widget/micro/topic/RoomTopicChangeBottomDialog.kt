/*
 * Bottom-anchored Compose dialog for changing a room topic, holding remembered topic-type and
 * visibility state and drawing a transparent card with width-scaled top corners.
 */
package com.garnozo.mobile.room.avroom.widget.micro.topic

import android.view.Gravity

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.garnozo.mobile.compose.base.BaseComposeDialog
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailCallback
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType

class RoomTopicChangeBottomDialog(

    private val countdownTime: List<Long>,

    val seatListener: AudioRoomDetailCallback?,

    private val topicListener: AudioRoomDetailCallback?,

    ) : BaseComposeDialog() {

    override fun getGravity(): Int {

        // Anchors the dialog window to the bottom of the screen.
        return Gravity.BOTTOM

    }


    override val dimAmount: Float get() {

        // A dim amount of zero leaves the room behind fully visible rather than darkened.
        return 0f

    }


    @Composable

    override fun Content() {

        // Holds an AudioRoomTopicType, starting at NORMAL; remember keeps it across
        // recompositions.
        val countdownTimeState =
            remember { mutableStateOf(AudioRoomTopicType.NORMAL) }
        // Visibility flag, remembered and initially true.
        val showState = remember { mutableStateOf(true) }
        // For example, a 360dp-wide screen gives 360 × 16 / 375 = 15.36dp corners, and a 375dp
        // screen gives exactly 16dp.
        Card(
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            // Top corners scale with the screen width against a 375dp design width
            shape = RoundedCornerShape(
                topStart = (LocalConfiguration.current.screenWidthDp * 16f / 375f).dp,
                topEnd = (LocalConfiguration.current.screenWidthDp * 16f / 375f).dp,
            ),
        ) {

        }

    }

}
