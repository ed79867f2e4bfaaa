/*
 * Lays out a horizontal row of a user's badges in Compose. The row starts with a VIP icon when the
 * VIP grade is not zero. It then adds up to four level images (video room, experience, charm and
 * game), each shown only when its picture string is neither null nor empty. Every size is the
 * screen width in dp times a design value over 375, so badges scale with the device. Most badges
 * are followed by a Spacer of the same scaled height, 4/375 of the screen width.
 */
package app.room.userlevel

import kotlin.jvm.internal.withFlowLight
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.vip.vipIconPainter
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsClickAction
import com.pelridor.xchat_core.rank.VipIdentityUIModel
import com.pelridor.xchat_core.user.bean.UserInfo

@Composable
fun UserLevelBadges(userInfo: UserInfo){

    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier
        .fillMaxWidth()
        .wrapContentSize()
    ){

        // The context is captured once and used as the remember key for the click actions below.
        // They are rebuilt only when the context changes.
        val currentContext = LocalContext.current
        val vipUIModel = VipIdentityUIModel.init(userInfo)
        // A grade of 0 means no VIP icon and no Spacer after it.
        if (vipUIModel.vipGrade != 0){
            Image(
                vipIconPainter(vipUIModel.vipGrade),
                contentDescription = "vip level",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Fit
            )
            // On a 375 dp wide screen this is 4 dp; on a 414 dp screen it is about 4.4 dp.
            Spacer(modifier = Modifier.height(LocalConfiguration.current.screenWidthDp.dp * 4 / 375f))
        }

        // When the video room level picture is null or empty, the image and its Spacer are skipped
        // together.
        val ulPic = userInfo.videoRoomExperLevelPic
        if (!ulPic.isNullOrEmpty()) {
            // The size is 18 by 50 per 375 dp of screen width, so a 375 dp screen gives 18x50 dp
            // and a 414 dp screen about 19.9x55.2 dp. A value of 6/375 of the width is passed to
            // the inner wrapper. The outer wrapper receives a remembered LiveEventsClickAction
            // built with 16.
            Image(
                painter = org.slf4j.helpers.d_2.H(ulPic, 0.0f, 0.0f, 0, null),
                contentDescription = "user level",
                modifier = com.bumptech.glide.d_2.m(
                    (
                        Modifier
                            .fillMaxWidth()
                            .size(
                                width = LocalConfiguration.current.screenWidthDp.dp * 18 / 375f,
                                height = LocalConfiguration.current.screenWidthDp.dp * 50 / 375f
                            )
                            .wrapContentSize()
                    ).withFlowLight((LocalConfiguration.current.screenWidthDp.dp * 6 / 375f).value),
                    remember(currentContext) { LiveEventsClickAction(currentContext, 16) }
                ),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(LocalConfiguration.current.screenWidthDp.dp * 4 / 375f))
        }
        // The experience level image gets the same sizing and 6/375 argument as the others. It is
        // the only level image here with no LiveEventsClickAction wrapper.
        val elPic = userInfo.experLevelPic
        if (!elPic.isNullOrEmpty()) {
            Image(
                painter = org.slf4j.helpers.d_2.H(elPic, 0.0f, 0.0f, 0, null),
                contentDescription = "Exp level",
                modifier = (
                    Modifier
                        .fillMaxWidth()
                        .size(
                            width = LocalConfiguration.current.screenWidthDp.dp * 18 / 375f,
                            height = LocalConfiguration.current.screenWidthDp.dp * 50 / 375f
                        )
                        .wrapContentSize()
                ).withFlowLight((LocalConfiguration.current.screenWidthDp.dp * 6 / 375f).value),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(LocalConfiguration.current.screenWidthDp.dp * 4 / 375f))
        }
        // The charm level badge matches the video room one in size, except that its remembered
        // LiveEventsClickAction is built with 17.
        val clPic = userInfo.charmLevelPic
        if (!clPic.isNullOrEmpty()) {
            Image(
                painter = org.slf4j.helpers.d_2.H(clPic, 0.0f, 0.0f, 0, null),
                contentDescription = "charm level",
                modifier = com.bumptech.glide.d_2.m(
                    (
                        Modifier
                            .fillMaxWidth()
                            .size(
                                width = LocalConfiguration.current.screenWidthDp.dp * 18 / 375f,
                                height = LocalConfiguration.current.screenWidthDp.dp * 50 / 375f
                            )
                            .wrapContentSize()
                    ).withFlowLight((LocalConfiguration.current.screenWidthDp.dp * 6 / 375f).value),
                    remember(currentContext) { LiveEventsClickAction(currentContext, 17) }
                ),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(LocalConfiguration.current.screenWidthDp.dp * 4 / 375f))
        }

        // The game level badge is larger, at 38 by 150 per 375 dp, which gives 38x150 dp on a 375
        // dp screen. Its remembered LiveEventsClickAction is built with 18.
        val glPic = userInfo.playLevelPic
        if (!glPic.isNullOrEmpty()) {
            Image(
                painter = org.slf4j.helpers.d_2.H(glPic, 0.0f, 0.0f, 0, null),
                contentDescription = "game level",
                modifier = com.bumptech.glide.d_2.m(
                    (
                        Modifier
                            .fillMaxWidth()
                            .size(
                                width = LocalConfiguration.current.screenWidthDp.dp * 38 / 375f,
                                height = LocalConfiguration.current.screenWidthDp.dp * 150 / 375f
                            )
                            .wrapContentSize()
                    ).withFlowLight((LocalConfiguration.current.screenWidthDp.dp * 6 / 375f).value),
                    remember(currentContext) { LiveEventsClickAction(currentContext, 18) }
                ),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(LocalConfiguration.current.screenWidthDp.dp * 4 / 375f))
        }


    }
}
