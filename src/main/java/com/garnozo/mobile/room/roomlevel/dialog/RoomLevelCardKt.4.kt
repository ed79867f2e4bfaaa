/*
 * Draws a clickable room-level card in Compose: a stretched background image, the current level's
 * icon and badge and, below the top level, an arrow, a second image, the next level's badge and a
 * tip line. Under that header, one row lines up three columns: mission labels, ProgressCard bars
 * and check icons, with one entry per mission. Two checks drive the layout: whether the level is
 * 10 and whether it is at least 5. They decide which elements appear and whether the icon and
 * badge are centred or start-aligned. Every size and offset is multiplied by the screen width in
 * dp over 375, so the card keeps its proportions on any width. Nothing is remembered between
 * recompositions; the card is rebuilt from its parameters each time.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import android.graphics.Typeface
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.facebook.appevents.cloudbridge.d_2
import com.garnozo.mobile.R
import kotlin.reflect.w_2

/**
 * Each progressNCount and progressNMax pair feeds one mission row. iconUrl fills the left (or
 * centred) image and progressBg the right one. onClick runs on a tap anywhere on the card.
 */
@Composable
fun RoomLevelCardContent(
    level: Int,
    nextLevel:Int,
    progress1Count: Int,
    progress1Max: Int,
    progress2Count: Int,
    progress2Max: Int,
    progress3Count: Int,
    progress3Max: Int,
    iconUrl: String,
    progressBg:String,
    onClick: () -> Unit
) {
    // Only exactly 10 counts as the top level, which drops the arrow, right image, next badge and
    // tip. A level above 10 gets the normal two-sided layout.
    val isMaxLevel = level == 10
    // from level 5 on a third mission row is shown
    val level5 = level >= 5
    // The box fills whatever the caller gives it and makes the whole area one click target.
    // Children stack in declaration order, so the background image drawn first lies under
    // everything else.
    Box(modifier = Modifier.fillMaxSize().clickable(onClick = { onClick() })) {

        val progressRes = if (isMaxLevel)R.mipmap.ic_card_leve_progress_bg_level_10 else R.mipmap.ic_card_leve_progress_bg
        Image(
            painter = painterResource(progressRes),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // At the top level the start padding is zero because the icon is centred instead.
        // Otherwise it is 21 scaled dp: on a 414dp-wide screen, 21*414/375 ≈ 23.2dp, and on a
        // 375dp screen it stays 21.
        val finalWidth =  if (isMaxLevel) 0.dp*LocalConfiguration.current.screenWidthDp/375f  else 21.dp*LocalConfiguration.current.screenWidthDp/375f
        AsyncImage(
            model = iconUrl,
            contentDescription = "",
            modifier = Modifier
                .padding(start = finalWidth, top = 9.dp*LocalConfiguration.current.screenWidthDp/375f)
                .align(if (isMaxLevel) Alignment.TopCenter else Alignment.TopStart)
                .size(64.dp*LocalConfiguration.current.screenWidthDp/375f)
        )

        // The arrow is centred between the two 64-dp icons, 36 scaled dp down, and sized 45 by 18
        // scaled dp.
        if (!isMaxLevel) Image(
            painter = painterResource(R.mipmap.ic_room_card_big_arrow),
            contentDescription = "",
            modifier = w_2.j(
                currentComposer,
                Modifier
                    .padding(top = 36.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                    .align(Alignment.TopCenter)
            )
                .size(45.dp*LocalConfiguration.current.screenWidthDp/375.0f,18.dp*LocalConfiguration.current.screenWidthDp/375.0f)
        )
        // This image mirrors the current icon at the top end, with the same 21 and 9 scaled
        // offsets and the same 64 size, so the pair lines up.
        if (!isMaxLevel)  AsyncImage(
            model = progressBg,
            contentDescription = "",
            modifier = Modifier
                .padding(end = 21.dp*LocalConfiguration.current.screenWidthDp/375.0f, top = 9.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                .align(Alignment.TopEnd)
                .size(64.dp*LocalConfiguration.current.screenWidthDp/375.0f),
        )
        // Same rule as finalWidth: zero when centred at level 10, otherwise 25 scaled dp. The 74
        // top offset places the badge just below the icon, which ends at 9 + 64 = 73.
        val start = if (isMaxLevel) 0.dp*LocalConfiguration.current.screenWidthDp/375.0f else 25.dp*LocalConfiguration.current.screenWidthDp/375.0f
        Box(modifier =Modifier
            .padding(start = start, top = 74.dp*LocalConfiguration.current.screenWidthDp/375.0f)
            .align(if (isMaxLevel) Alignment.TopCenter else Alignment.TopStart)
            .background(color = Color(0x80351400), shape = RoundedCornerShape(11.dp*LocalConfiguration.current.screenWidthDp/375.0f)),
            contentAlignment = Alignment.Center
        ){
            // Typeface.createFromAsset loads the bundled font on each composition of this text and
            // throws if the asset path is not found.
            Text(
                text = "Lv.$level",
                modifier = Modifier
                    .padding(horizontal = 12.dp*LocalConfiguration.current.screenWidthDp/375.0f, vertical = 1.dp*LocalConfiguration.current.screenWidthDp/375.0f),
                color = Color(0xFFFEDD9A),
                fontFamily = FontFamily(Typeface.createFromAsset(LocalContext.current.assets, "fonts/Times New Roman Bold.ttf")),
                fontSize = d_2.t(currentComposer, 15),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        // The next badge mirrors the current one at the top end with a 25 scaled end padding. It
        // prints nextLevel exactly as passed, with no link to level.
        if (!isMaxLevel)
            Box(modifier =Modifier
                .padding(end = 25.dp*LocalConfiguration.current.screenWidthDp/375.0f, top = 74.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                .align(Alignment.TopEnd)
                .background(color = Color(0x80351400), shape = RoundedCornerShape(11.dp*LocalConfiguration.current.screenWidthDp/375.0f)),
                contentAlignment = Alignment.Center
            ){
                Text(
                    text = "Lv.$nextLevel",
                    modifier = Modifier
                        .padding(horizontal = 12.dp*LocalConfiguration.current.screenWidthDp/375.0f, vertical = 1.dp*LocalConfiguration.current.screenWidthDp/375.0f),
                    color = Color(0xFFFEDD9A),
                    fontSize = d_2.t(currentComposer, 15),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Typeface.createFromAsset(LocalContext.current.assets, "fonts/Times New Roman Bold.ttf")),
                    textAlign = TextAlign.Center
                )
            }

        // When level is above 0 and progress2Max is 0, the max tip is shown. Otherwise tip1
        // appears from level 5 on and the base tip below level 5. For example, level 3 with
        // progress2Max 0 shows the max tip, and level 0 with progress2Max 0 shows the base tip.
        if (!isMaxLevel)
            Text(
                text = if (level > 0 && progress2Max == 0) stringResource(
                    id = R.string.room_level_max_tip
                ) else stringResource(
                    id = if (level5)R.string.room_card_level_tip1 else R.string.room_card_level_tip
                ),
                modifier = w_2.k(currentComposer, Modifier)
                    .padding(top = 68.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                    .width(169.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                    .align(Alignment.TopCenter),
                color = Color(0xB3FFE7B7),
                fontSize = d_2.t(currentComposer, 8),
                textAlign = TextAlign.Center,
            )

        // The mission rows start 106 scaled dp down, below the header. The three columns are not
        // tied together by a shared layout; they stay aligned only because their paddings and
        // heights match.
        Row(
            modifier = Modifier
                .padding(top = 106.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                .fillMaxWidth()
        ) {
            // Labels are 20 tall with 12 gaps, a pitch of 32. The bars are 16 tall with 16 gaps
            // and a 2 top offset, also a pitch of 32, so the first bar's centre sits at 2 + 8 =
            // 10, level with the label's centre at 10.
            Column(Modifier.padding(start = 20.dp*LocalConfiguration.current.screenWidthDp/375.0f)) {
                Text(
                    text = stringResource(id = R.string.room_card_mission),
                    modifier = w_2.k(currentComposer, Modifier
                        .size(73.dp*LocalConfiguration.current.screenWidthDp/375.0f, 20.dp*LocalConfiguration.current.screenWidthDp/375.0f)),
                    color = Color(0xFFF6E7B1),
                    fontSize = d_2.t(currentComposer, 14),
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(id = R.string.room_card_masonry),
                    modifier = w_2.k(currentComposer, Modifier
                        .padding(top = 12.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                        .size(73.dp*LocalConfiguration.current.screenWidthDp/375.0f, 20.dp*LocalConfiguration.current.screenWidthDp/375.0f)),
                    color = Color(0xFFF6E7B1),
                    fontSize = d_2.t(currentComposer, 14),
                    textAlign = TextAlign.Center,
                )
                // The third label appears only from level 5, the same condition as the third bar
                // and third icon, so all three columns always have the same number of rows.
                if (level5) Text(
                    text = stringResource(id = R.string.room_card_room_top_diamond),
                    modifier = w_2.k(currentComposer, Modifier
                        .padding(top = 12.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                        .size(73.dp*LocalConfiguration.current.screenWidthDp/375.0f, 20.dp*LocalConfiguration.current.screenWidthDp/375.0f)),
                    color = Color(0xFFF6E7B1),
                    fontSize = d_2.t(currentComposer, 14),
                    textAlign = TextAlign.Center,
                )
            }
            //进度条
            Column(Modifier.weight(1f)) {
                // Only the first bar is given enabled = true; the other two always get false.
                ProgressCard(
                    modifier = Modifier
                        .padding(start = 6.dp*LocalConfiguration.current.screenWidthDp/375.0f, top = 2.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                        .height(16.dp*LocalConfiguration.current.screenWidthDp/375.0f),
                    enabled = true, progress = progress1Count, maxProgress = progress1Max
                )
                ProgressCard(
                    modifier = Modifier
                        .padding(start = 6.dp*LocalConfiguration.current.screenWidthDp/375.0f, top = 16.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                        .height(16.dp*LocalConfiguration.current.screenWidthDp/375.0f),
                    enabled = false, progress = progress2Count, maxProgress = progress2Max
                )
                // The third bar is guarded by level5 like its label, and its 16 top padding keeps
                // the 32 pitch.
                if (level5) ProgressCard(
                    modifier = Modifier
                        .padding(start = 6.dp*LocalConfiguration.current.screenWidthDp/375.0f, top = 16.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                        .height(16.dp*LocalConfiguration.current.screenWidthDp/375.0f),
                    enabled = false, progress = progress3Count, maxProgress = progress3Max
                )
            }
            // The icon column takes 10 scaled dp on its start and 18 on its end. The bars'
            // weight(1f) absorbs whatever width the labels and icons leave.
            Column(
                modifier = Modifier
                    .padding(start = 10.dp*LocalConfiguration.current.screenWidthDp/375.0f, end = 18.dp*LocalConfiguration.current.screenWidthDp/375.0f)
            ) {
                // The first icon shows done only when progress1Max is nonzero and the count has
                // reached it. For example, 3 of 3 is done, 0 of 0 is not done, and 2 of 3 is not
                // done. The top padding of 5 plus half the 10 size puts its centre at 10, level
                // with the first label.
                Image(
                    painter = painterResource(if (progress1Max != 0 && progress1Count >= progress1Max) R.mipmap.ic_room_card_progress_do else R.mipmap.ic_room_card_progress_not_do),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 5.dp*LocalConfiguration.current.screenWidthDp/375.0f).size(10.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                )
                // The second icon tests the count rather than the maximum for zero. So 5 of 5 is
                // done, 0 of 0 is not done, and 2 of 0 is done because 2 is nonzero and at least
                // 0. After the 15 dp used by the first icon, the 22 top padding puts its centre at
                // 42, level with the second label.
                Image(
                    painter = painterResource(if (progress2Count != 0 && progress2Count >= progress2Max) R.mipmap.ic_room_card_progress_do else R.mipmap.ic_room_card_progress_not_do),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 22.dp*LocalConfiguration.current.screenWidthDp/375.0f).size(10.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                )
                // The third icon follows the same count-based rule as the second and appears only
                // from level 5. Its 22 top padding keeps the 32 pitch shared by the labels and
                // bars.
                if (level5) Image(
                    painter = painterResource(if (progress3Count != 0 && progress3Count >= progress3Max) R.mipmap.ic_room_card_progress_do else R.mipmap.ic_room_card_progress_not_do),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 22.dp*LocalConfiguration.current.screenWidthDp/375.0f).size(10.dp*LocalConfiguration.current.screenWidthDp/375.0f)
                )
            }
        }
    }

}
