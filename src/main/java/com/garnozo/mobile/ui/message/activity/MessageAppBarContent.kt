/*
 * Defines a composable lambda with a RowScope receiver that lays out the message page's app bar
 * from left to right. It shows a single-line, semibold 17 sp title with font padding turned off,
 * then a 6 dp gap, then a 22 dp icon. The title's modifier is materialized with the current
 * composer. The icon's size modifier is made clickable (no ripple) with a lambda that calls into
 * the NIM message service.
 */
package com.garnozo.mobile.ui.message.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garnozo.mobile.R
import com.garnozo.mobile.room.roomlevel.dialog.clickableWithoutRipple
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import androidx.compose.ui.materialize

/**
 * App bar content of the message page: title and the clear-unread button.
 */
val MessageAppBarContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.message),
        modifier = currentComposer.materialize(Modifier.wrapContentSize(Alignment.Center)),
        color = Color(0xFF1A1A1A),
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    )

    Spacer(Modifier.width(6.dp))
    Image(
        painter = painterResource(id = R.mipmap.icon_msg_clear_unread),
        contentDescription = "",
        modifier = Modifier.size(22.dp).clickableWithoutRipple {
            // Clears the unread count of every session at once, not only the one on screen, since
            // the call takes no session argument.
            NIMClient.getService(MsgService::class.java).clearAllUnreadCount()
        }
    )
}
