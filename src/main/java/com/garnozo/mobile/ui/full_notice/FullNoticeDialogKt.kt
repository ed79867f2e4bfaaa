/*
 * Draws a white rounded card with a fixed title, an optional cropped banner image, an optional
 * message and a two-button row. Every size is a design value multiplied by screenWidthDp/375, so
 * at 375dp it is unchanged and at 414dp a 30dp padding becomes 33.12dp. The type picks the confirm
 * button's label and colors. The cancel button calls only onCancel, while the confirm button calls
 * onCancel and then onConfirm.
 */
package com.garnozo.mobile.ui.full_notice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import button.GradientButton
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.FullNoticeInfo
import theme.titleTextStyle

/**
 * Compose 弹窗内容（标题、描述、操作按钮）。
 */
@Composable
fun FullNoticeContent(
    notice: FullNoticeInfo.Notice?,
    type: FullNoticeDialogEnum,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Sizes are scaled from a 375dp-wide design to the current screen width
    Column(
        modifier = Modifier
            .padding(horizontal = (30 * LocalConfiguration.current.screenWidthDp / 375f).dp)
            .background(
                Color.White,
                RoundedCornerShape((16 * LocalConfiguration.current.screenWidthDp / 375f).dp)
            )
            .padding(
                horizontal = (20 * LocalConfiguration.current.screenWidthDp / 375f).dp,
                vertical = (24 * LocalConfiguration.current.screenWidthDp / 375f).dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title
        Text(
            text = stringResource(R.string.full_notice_title),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            style = titleTextStyle,
            modifier = Modifier.padding(
                start = (10 * LocalConfiguration.current.screenWidthDp / 375f).dp,
                end = (10 * LocalConfiguration.current.screenWidthDp / 375f).dp,
                bottom = (20 * LocalConfiguration.current.screenWidthDp / 375f).dp
            )
        )

        // Banner image
        val noticeUrl = notice?.noticeUrl
        // The banner and the 20-unit gap after it appear only when notice is non-null and
        // noticeUrl is neither null nor empty, so a missing image closes up the layout instead of
        // leaving blank space.
        if (!noticeUrl.isNullOrEmpty()) {
            // Coil loads the URL asynchronously into a fixed 167x190 design box, about
            // 178.1x202.7dp on a 400dp screen, then crops it to fill the box and clips the
            // corners.
            coil.compose.AsyncImage(
                model = noticeUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(
                        (167 * LocalConfiguration.current.screenWidthDp / 375f).dp,
                        (190 * LocalConfiguration.current.screenWidthDp / 375f).dp
                    )
                    .clip(RoundedCornerShape((12 * LocalConfiguration.current.screenWidthDp / 375f).dp)),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.height((20 * LocalConfiguration.current.screenWidthDp / 375f).dp))
        }

        // Notice message
        val noticeMes = notice?.noticeMes ?: ""
        // A null notice or a null noticeMes becomes "", so in either case both the text and its
        // spacer are skipped.
        if (noticeMes.isNotEmpty()) {
            Text(
                text = noticeMes,
                fontSize = 12.sp,
                color = Color(0xFF4D4D4D)
            )
            Spacer(Modifier.height((24 * LocalConfiguration.current.screenWidthDp / 375f).dp))
        }

        // Buttons
        Row(
            modifier = Modifier.height((46 * LocalConfiguration.current.screenWidthDp / 375f).dp)
        ) {
            // Both gradient stops are the same color, so this button draws flat, and it calls only
            // onCancel.
            GradientButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.cancel),
                textColor = Color(0xFFB0B0B0),
                onClick = { onCancel() },
                colors = listOf(Color(0xFFF5F2F7), Color(0xFFF5F2F7))
            )

            // This is a fixed 19-unit gap between the two buttons, which are weighted equally and
            // split the rest of the row width.
            Spacer(Modifier.width((19 * LocalConfiguration.current.screenWidthDp / 375f).dp))

            // DEL gets its own label and an orange-to-red gradient, and every other type falls
            // through to the else branch.
            if (type == FullNoticeDialogEnum.DEL) {
                // onCancel runs before onConfirm, so whatever onCancel does is already done when
                // onConfirm starts.
                GradientButton(
                    modifier = Modifier
                        .height((46 * LocalConfiguration.current.screenWidthDp / 375f).dp)
                        .weight(1f),
                    text = stringResource(R.string.full_notice_confirm_del),
                    textColor = Color.White,
                    onClick = {
                        onCancel()
                        onConfirm()
                    },
                    colors = listOf(Color(0xFFFF9B52), Color(0xFFFF4746))
                )
            } else {
                // SEND shows the send label and any other type shows R.string.user_main_info. No
                // colors argument is passed, so GradientButton's own default applies. The
                // onCancel-then-onConfirm order matches the DEL button.
                GradientButton(
                    modifier = Modifier
                        .height((46 * LocalConfiguration.current.screenWidthDp / 375f).dp)
                        .weight(1f),
                    text = if (type == FullNoticeDialogEnum.SEND)
                        stringResource(R.string.full_notice_confirm_send)
                    else stringResource(R.string.user_main_info),
                    textColor = Color.White,
                    onClick = {
                        onCancel()
                        onConfirm()
                    }
                )
            }
        }
    }
}
