/*
 * A tappable avatar-and-nickname column for one UserInfo. UserInfoRow sends a tap one of three
 * ways, based on the user's isMysteriousMan flag and the shared static
 * BaseIndexPagerFragment.mCurrentIndex. (The rule dialog is in ContributionRuleDialog.kt.)
 */
package com.garnozo.mobile.room.roomlevel.dialog

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.garnozo.mobile.R
import com.pelridor.xchat_core.user.bean.UserInfo

// 用户信息（头像 + 昵称）
@Composable
fun UserInfoRow(userInfo: UserInfo) {
    // Read once per composition so the click lambda can start an Activity from the hosting
    // context.
    val context = LocalContext.current
    // padding comes before clickable in the chain, so the end gap sits outside the tap area and
    // only the avatar and name react.
    Column(
        modifier = Modifier
            .padding(end = 10.dp.adaptive)
            .clickable {
                // Branches are tried top to bottom, so the plain isMysteriousMan check must stay
                // after the index check or the index-0 case would open the dialog too.
                when {
                    // For a mysterious user while mCurrentIndex is 0, the tap is swallowed and
                    // nothing opens.
                    userInfo.isMysteriousMan && BaseIndexPagerFragment.mCurrentIndex == 0 -> return@clickable
                    // Any other mysterious user gets the mystic dialog from the room core instead
                    // of a profile page.
                    userInfo.isMysteriousMan -> CoreManager.getCore<IRoomCore>().requestOpenMysticDialog()
                    else -> context.startActivity(
                        Intent(context, UserDetailInfoActivity::class.java).apply {
                            // The profile screen receives only the uid under KEY_UID, so anything
                            // else it shows must be loaded from that id.
                            putExtra(UserDetailInfoActivity.KEY_UID, userInfo.uid)
                        }
                    )
                }
            }
    ) {
        // 头像
        AsyncImage(
            model = userInfo.avatar,
            contentDescription = "",
            modifier = Modifier
                .size(68.dp.adaptive)
                .clip(CircleShape)
                .border(
                    width = 1.dp,
                    brush = androidx.compose.ui.graphics.Brush.linearGradient(
                        colors = listOf(
                            androidx.compose.ui.graphics.Color(0xFFFFF4D3),
                            androidx.compose.ui.graphics.Color(0xFFFFE353)
                        )
                    ),
                    shape = CircleShape
                )
        )
        // 昵称
        Text(
            text = userInfo.nick,
            modifier = Modifier
                .width(68.dp.adaptive)
                .padding(top = 6.dp.adaptive),
            fontSize = 12.sp.adaptive,
            color = androidx.compose.ui.graphics.Color(0xFFF8DC9D),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
