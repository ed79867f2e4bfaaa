/*
 * Shows a row of four room topics (normal, birthday, disco, dating), each with an icon, a label
 * and an optional countdown, and reports choices to the caller through onSelected. TopicSelector
 * finds each topic's entry in the list and turns it into an enable flag and a starting time for
 * TopicItem. TopicItem draws the item and forwards taps. TopicCountDown ticks the time down once
 * per second and calls back at zero. The chosen topic is kept only in TopicSelector's remembered
 * state, so a countdown finishing is reported only for the item that is currently selected.
 */
package com.garnozo.mobile.room.avroom.widget.micro.topic

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garnozo.mobile.R
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import kotlinx.coroutines.delay

@Composable
fun TopicSelector(
    countdownTime: List<TopicTimeBean>,
    onSelected: (topicType: AudioRoomTopicType, time: Long) -> Unit
) {
    // This starts at NORMAL on first composition whatever the list holds, and only taps change it,
    // never countdowns.
    var selectedTopicType by remember {
        mutableStateOf(AudioRoomTopicType.NORMAL)

    }

    // 尺寸按 375dp 设计宽度等比缩放
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = (LocalConfiguration.current.screenWidthDp * 5 / 375f).dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If the list has duplicates, the first matching entry wins. With no entry, both times
        // fall back to 0, so the item gets enable false and time 0 and shows no timer.
        val normalTopic = countdownTime.firstOrNull { it.topicType == AudioRoomTopicType.NORMAL }
        val normalRemainingTime = normalTopic?.remainingTime ?: 0L
        val normalDuration = normalTopic?.duration ?: 0L
        // A positive remainingTime sets defaultEnable and is shown as a static time. Otherwise the
        // full duration is shown and, because enable is false, it counts down: remainingTime 0 and
        // duration 90 ticks from 90 to zero and then calls onCountDownEnd(0).
        TopicItem(
            selectedTopicType == AudioRoomTopicType.NORMAL,
            selectedIcon = R.drawable.ic_room_topic_change_default_selected,
            unselectedIcon = R.drawable.ic_room_topic_change_default_unselected,
            stringResource(id = R.string.audio_topic_title_default),
            defaultEnable = normalRemainingTime > 0L,
            defaultTime = if (normalRemainingTime > 0L) normalRemainingTime else normalDuration,
            onCountDownEnd = { time ->
                if (selectedTopicType == AudioRoomTopicType.NORMAL) {
                    // The guard keeps a finished countdown from reporting this topic while another
                    // topic is selected.
                    onSelected(AudioRoomTopicType.NORMAL, time)
                }
            },
            onClick = { time ->
                selectedTopicType = AudioRoomTopicType.NORMAL
                onSelected(AudioRoomTopicType.NORMAL, time)
            }
        )

        val birthdayTopic = countdownTime.firstOrNull { it.topicType == AudioRoomTopicType.BIRTHDAY }
        val birthdayRemainingTime = birthdayTopic?.remainingTime ?: 0L
        val birthdayDuration = birthdayTopic?.duration ?: 0L
        TopicItem(
            selectedTopicType == AudioRoomTopicType.BIRTHDAY,
            selectedIcon = R.drawable.ic_room_topic_change_birthday_selected,
            unselectedIcon = R.drawable.ic_room_topic_change_birthday_unselected,
            stringResource(id = R.string.audio_topic_title_birthday),
            defaultEnable = birthdayRemainingTime > 0L,
            defaultTime = if (birthdayRemainingTime > 0L) birthdayRemainingTime else birthdayDuration,
            onCountDownEnd = { time ->
                if (selectedTopicType == AudioRoomTopicType.BIRTHDAY) {
                    onSelected(AudioRoomTopicType.BIRTHDAY, time)
                }
            },
            onClick = { time ->
                selectedTopicType = AudioRoomTopicType.BIRTHDAY
                onSelected(AudioRoomTopicType.BIRTHDAY, time)
            }
        )

        val discoTopic = countdownTime.firstOrNull { it.topicType == AudioRoomTopicType.DISCO }
        val discoRemainingTime = discoTopic?.remainingTime ?: 0L
        val discoDuration = discoTopic?.duration ?: 0L
        TopicItem(
            selectedTopicType == AudioRoomTopicType.DISCO,
            selectedIcon = R.drawable.ic_room_topic_change_disco_selected,
            unselectedIcon = R.drawable.ic_room_topic_change_disco_unselected,
            stringResource(id = R.string.audio_topic_title_disco),
            defaultEnable = discoRemainingTime > 0L,
            defaultTime = if (discoRemainingTime > 0L) discoRemainingTime else discoDuration,
            onCountDownEnd = { time ->
                if (selectedTopicType == AudioRoomTopicType.DISCO) {
                    onSelected(AudioRoomTopicType.DISCO, time)
                }
            },
            onClick = { time ->
                selectedTopicType = AudioRoomTopicType.DISCO
                onSelected(AudioRoomTopicType.DISCO, time)
            }
        )

        val datingTopic = countdownTime.firstOrNull { it.topicType == AudioRoomTopicType.DATING }
        val datingRemainingTime = datingTopic?.remainingTime ?: 0L
        val datingDuration = datingTopic?.duration ?: 0L
        TopicItem(
            selectedTopicType == AudioRoomTopicType.DATING,
            selectedIcon = R.drawable.ic_room_topic_change_dating_selected,
            unselectedIcon = R.drawable.ic_room_topic_change_dating_unselected,
            stringResource(id = R.string.audio_topic_title_dating),
            defaultEnable = datingRemainingTime > 0L,
            defaultTime = if (datingRemainingTime > 0L) datingRemainingTime else datingDuration,
            onCountDownEnd = { time ->
                if (selectedTopicType == AudioRoomTopicType.DATING) {
                    onSelected(AudioRoomTopicType.DATING, time)
                }
            },
            onClick = { time ->
                selectedTopicType = AudioRoomTopicType.DATING
                onSelected(AudioRoomTopicType.DATING, time)
            }
        )
    }
}

/**
 * Draws one selectable topic. The icon and label colour follow defaultSelected, the whole column
 * takes taps, and the countdown below feeds its final value back into remainingTime.
 */
@Composable
fun TopicItem(
    defaultSelected: Boolean,
    @DrawableRes selectedIcon: Int,
    @DrawableRes unselectedIcon: Int,
    text: String,
    defaultEnable: Boolean,
    defaultTime: Long,
    onCountDownEnd: ((time: Long) -> Unit)?,
    onClick: (time: Long) -> Unit
) {

    // This is remembered without a key, so it keeps the first defaultTime and ignores later
    // values. It changes only when the countdown reaches zero, and after that taps report 0.
    var remainingTime by remember {
        mutableLongStateOf(defaultTime)
    }

    // The width scales with the screen: on a 360dp screen it is 360 * 72 / 375 = 69.12dp.
    Column(
        modifier = com.bumptech.glide.d_2.m(
            Modifier.width((LocalConfiguration.current.screenWidthDp * 72 / 375f).dp)
        ) {
            // Reports remainingTime as it stands. While a countdown runs this is still the
            // starting value, so with defaultTime 90 a tap at 30 seconds left passes 90.
            onClick(remainingTime)
        },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(if (defaultSelected) selectedIcon else unselectedIcon),
            contentDescription = text,
            modifier = Modifier.size((LocalConfiguration.current.screenWidthDp * 60 / 375f).dp)
        )
        Spacer(Modifier.height((LocalConfiguration.current.screenWidthDp * 12 / 375f).dp))
        Text(
            text = text,
            modifier = kotlin.reflect.w_2.k(currentComposer, Modifier.fillMaxWidth()),
            color = Color(if (defaultSelected) 0xFF333333 else 0xFF999999),
            fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(currentComposer, 12),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height((LocalConfiguration.current.screenWidthDp * 5 / 375f).dp))
        // The countdown gets defaultTime and defaultEnable, not this item's remainingTime. Its end
        // callback stores the final time and then forwards it to onCountDownEnd if one was given.
        TopicCountDown(defaultTime, defaultEnable, onClick = { time ->
            remainingTime = time
            onCountDownEnd?.invoke(time)
        })
    }
}

/**
 * Shows a time in seconds as hours, minutes and seconds beside a clock icon, and counts it down
 * only when enable is false.
 */
@Composable
private fun TopicCountDown(
    remainingTime: Long, enable: Boolean, onClick: (time: Long) -> Unit
) {
    // This is remembered once from the first remainingTime, so later changes to the parameter are
    // not picked up.
    var time by remember {
        mutableLongStateOf(remainingTime)
    }
    if (!enable) {
        // Keying the effect on time makes each decrement restart it, so one run is one one-second
        // tick. If enable becomes true or the item leaves composition, the pending delay is
        // cancelled.
        LaunchedEffect(key1 = time, block = {
            //倒计时
            if (time > 0L) {
                delay(1000)
                time -= 1
                // This fires once, on the tick that takes time from 1 to 0. The next run sees time
                // 0 and does nothing.
                if (time <= 0L) {
                    onClick(time)
                }
            }
        })
    }

    // The fixed height keeps the item the same size after the timer hides at zero.
    Box(modifier = Modifier.height((LocalConfiguration.current.screenWidthDp * 18 / 375f).dp)) {
        if (time > 0L) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.ic_clock_room_topic),
                    contentDescription = "countdown clock",
                    modifier = Modifier.size((LocalConfiguration.current.screenWidthDp * 18 / 375f).dp)
                )
                Spacer(Modifier.height((LocalConfiguration.current.screenWidthDp * 2 / 375f).dp))
                // For example, 3725 seconds gives hour 1, minute 2, second 5. Hours are not
                // capped, so large values show as more hours.
                val hour = time / 3600
                val minute = time % 3600 / 60
                val second = time % 60
                // Each part is formatted separately and then joined with colons.
                val timeString = com.bumptech.glide.f_2.o(hour) + ":" + com.bumptech.glide.f_2.o(minute) + ":" +
                        com.bumptech.glide.f_2.o(second)

                Text(
                    timeString,
                    color = Color(0xFF8846E3),
                    fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(currentComposer, 10)
                )
            }
        }
    }

}
