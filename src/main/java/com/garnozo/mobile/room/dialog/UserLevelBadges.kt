/*
 * Lays out a horizontal strip of a user's badges: a VIP grade icon, up to four level images taken
 * from picture fields on UserInfo, and a reseller flag. Each badge is drawn only when its source
 * is present, and each is followed by a 4.w spacer, so a non-empty strip always ends with a
 * trailing gap. The row fills its parent's height, and every image scales to that height while
 * keeping its aspect ratio.
 */
package com.garnozo.mobile.room.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.garnozo.mobile.R
import com.pelridor.xchat_core.rank.VipIdentityUIModel
import com.pelridor.xchat_core.user.bean.UserInfo
import dimension.w
import org.slf4j.helpers.H

@Composable
fun UserLevelBadges(userInfo: UserInfo) {
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Read once before the badge blocks so the click handlers below can be remembered against
        // it.
        val context = LocalContext.current
        // vipGrade from VipIdentityUIModel.init(userInfo) is passed straight to painterResource as
        // a drawable resource id, so 0 is the value that means no VIP badge.
        with(VipIdentityUIModel.init(userInfo)) {
            if (vipGrade != 0) {
                Image(
                    modifier = Modifier.fillMaxHeight(),
                    painter = painterResource(id = vipGrade),
                    contentDescription = "vip level",
                    contentScale = ContentScale.FillHeight
                )
                Spacer(modifier = Modifier.width(4.w))
            }
        }
        with(userInfo.videoRoomExperLevelPic) {
            if (!this.isNullOrEmpty()) {
                // Padding comes after widthIn, so the 12.w of horizontal padding is taken from the
                // 18.w to 50.w bound: at most 38.w is left for the image itself. Because clickable
                // follows padding, the tap area is the inner image, not the padding.
                // remember(context) keeps one handler instance across recompositions and builds a
                // new one only when the context changes.
                Image(
                    modifier = Modifier
                        .fillMaxHeight()
                        .widthIn(min = 18.w, max = 50.w)
                        .wrapContentWidth()
                        .padding(horizontal = 6.w)
                        .clickable(
                            onClick = remember(context) { LevelBadgeClickAction(context, 2) }
                        ),
                    painter = H(this, 0f, 0f, 0, null),
                    contentDescription = "user level",
                    contentScale = ContentScale.FillHeight,
                )
                Spacer(modifier = Modifier.width(4.w))
            }
        }
        with(userInfo.experLevelPic) {
            // A null or empty picture string skips this badge and its spacer.
            if (!this.isNullOrEmpty()) {
                // This is the only level badge that has no click handler.
                Image(
                    modifier = Modifier
                        .fillMaxHeight()
                        .widthIn(min = 18.w, max = 50.w)
                        .wrapContentWidth()
                        .padding(horizontal = 6.w),
                    painter = H(this, 0f, 0f, 0, null),
                    contentDescription = "Exp level",
                    contentScale = ContentScale.FillHeight,
                )
                Spacer(modifier = Modifier.width(4.w))
            }
        }
        with(userInfo.charmLevelPic){
            if (!this.isNullOrEmpty()) {
                Image(
                    modifier = Modifier
                        .fillMaxHeight()
                        .widthIn(min = 18.w, max = 50.w)
                        .wrapContentWidth()
                        .padding(horizontal = 6.w)
                        .clickable(
                            onClick = remember(context) { LevelBadgeClickAction(context, 3) }
                        ),
                    painter = H(this, 0f, 0f, 0, null),
                    contentDescription = "charm level",
                    contentScale = ContentScale.FillHeight,
                )
                Spacer(modifier = Modifier.width(4.w))
            }
        }
        with(userInfo.playLevelPic){
            if (!this.isNullOrEmpty()) {
                // The same layout as the other level badges, but the upper width bound is 150.w
                // instead of 50.w, which leaves up to 138.w for a wider image after padding.
                Image(
                    modifier = Modifier
                        .fillMaxHeight()
                        .widthIn(min = 18.w, max = 150.w)
                        .wrapContentWidth()
                        .padding(horizontal = 6.w)
                        .clickable(
                            onClick = remember(context) { LevelBadgeClickAction(context, 4) }
                        ),
                    painter = H(this, 0f, 0f, 0, null),
                    contentDescription = "game level",
                    contentScale = ContentScale.FillHeight,
                )
                Spacer(modifier = Modifier.width(4.w))
            }
        }
        // role 4 marks a reseller
        val isReseller = userInfo.userRoles?.contains(4) ?: false
        // A null userRoles list counts as not a reseller.
        if (isReseller) {
            Image(
                modifier = Modifier.fillMaxHeight(),
                painter = painterResource(id = R.mipmap.iv_user_info_reseller),
                contentDescription = "Reseller flag",
                contentScale = ContentScale.FillHeight
            )
            Spacer(modifier = Modifier.width(4.w))
        }
    }
}
