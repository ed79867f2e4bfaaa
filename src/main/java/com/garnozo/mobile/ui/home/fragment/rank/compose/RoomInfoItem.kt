/*
 * One room row: avatar, nick and user id (a tap opens the user's profile), and an "in room" /
 * "on live" capsule that hands the room to onClick. Split out of the merged app/util/AppUtils for
 * RankItemContent (its roomItem call); the body is unchanged.
 */
package com.garnozo.mobile.ui.home.fragment.rank.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import avatar.Avatar
import button.CapsuleButton
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.user.UserInfoActivity
import com.pelridor.xchat_core.home.HomeRoom
import theme.TextPrimary
import theme.TextSecondary
import widget.AppText

@Composable
fun RoomInfoItem(
    room: HomeRoom?,
    onClick: (HomeRoom?) -> Unit,
) {
    val avatar = room?.avatar
    val nick = room?.nick
    // The id falls back to 0 when the room or its erbanNo is null, and is formatted into
    // me_user_id.
    val id = room?.erbanNo ?: 0L
    // Order matters: a valid room of type 3 shows in_room even if it is also a video room.
    // A null or invalid room gets an empty label, which hides the capsule below.
    val verification =
        if (room != null && room.isValid && room.type == 3) {
            stringResource(R.string.in_room)
        } else if (room != null && room.isValid && room.isVideoRoom) {
            stringResource(R.string.on_live)
        } else {
            ""
        }
    val context = LocalContext.current
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // The row has two click targets. The lambda given to com.bumptech.glide.d_2.m opens
    // UserInfoActivity with room.uid and does nothing for a null room. The capsule passes
    // the room to onClick.
    Row(
        modifier = com.bumptech.glide.d_2.m(
            Modifier
                .fillMaxWidth()
                .height((screenWidth * 70 / 375f).dp)
        ) {
            if (room != null) {
                UserInfoActivity.start(context, room.uid)
            }
        }
            .padding(horizontal = (screenWidth * 16 / 375f).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(
            url = avatar,
            size = (screenWidth * 50 / 375f).dp,
        )
        androidx.credentials.z_2.e((screenWidth * 10 / 375f).dp)
        // Weight 1 gives the text column whatever width the avatar, spacers and capsule
        // leave.
        Column(
            modifier = Modifier.weight(1.0f),
        ) {
            AppText(
                text = nick.toString(),
                color = TextPrimary,
                fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(13),
            )
            androidx.credentials.z_2.f((screenWidth * 4 / 375f).dp)
            AppText(
                text = stringResource(R.string.me_user_id, id),
                color = TextSecondary,
                fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(12),
            )
        }
        androidx.credentials.z_2.e((screenWidth * 10 / 375f).dp)
        // The capsule is only composed for a non-empty label, so null or invalid rooms
        // show only the avatar and text.
        if (verification.isNotEmpty()) {
            CapsuleButton(
                modifier = Modifier
                    .height((screenWidth * 28 / 375f).dp)
                    .width((screenWidth * 60 / 375f).dp)
                    .padding(end = (screenWidth * 4 / 375f).dp),
                text = verification,
                fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(11),
                cornerRadius = (screenWidth * 4 / 375f).dp,
                onClick = { onClick(room) },
            )
        }
    }
}
