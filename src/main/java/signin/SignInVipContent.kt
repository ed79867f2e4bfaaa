/*
 * The VIP sign-in reward panel the sign-in VIP dialog shows: a background picture with a gradient
 * title, a tips line naming the bean's day (1 when absent), one prize tile per prize of the bean's
 * gift pack (background, icon, name or "---"), and an image button whose tap calls onClick. Every
 * size is scaled from a 375dp-wide design to the screen width.
 */
package signin

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.garnozo.mobile.R
import com.pelridor.xchat_core.home.mission.SignInVipBean

/** A design size on the 375dp-wide layout, scaled to the current screen width. */
@Composable
private fun scaled(design: Float): Dp = (LocalConfiguration.current.screenWidthDp * design / 375f).dp

@Composable
fun SignInVipContent(bean: SignInVipBean?, onClick: () -> Unit) {
    Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier = Modifier.fillMaxWidth().height(scaled(296f)).height(scaled(335f))) {
            Image(
                painter = painterResource(R.drawable.bg_sign_in_vip),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier
                    .padding(top = scaled(88f))
                    .padding(horizontal = scaled(32f))
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "VIP Reward Details",
                    style = TextStyle(
                        brush = Brush.linearGradient(listOf(Color(0xFFFFF5DB), Color(0xFFFFEE57))),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(scaled(2f)))
                Text(
                    text = stringResource(R.string.sign_in_vip_tips, bean?.dayX ?: 1),
                    color = Color.White,
                    fontSize = 10.sp,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(scaled(45f)))
                Row(modifier = Modifier, horizontalArrangement = Arrangement.Start) {
                    // One tile per prize in list order; no gift pack leaves the row empty.
                    bean?.giftPack?.prizeInfo?.forEach { prize ->
                        PrizeItem(prize.prizeIcon, prize.prizeName)
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(scaled(12f)))
        Box(
            modifier = Modifier.padding(horizontal = scaled(16f)).clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.bg_sign_in_vip_btn),
                contentDescription = null,
                modifier = Modifier.size(scaled(269f), scaled(58f)).align(Alignment.Center)
            )
            Text(
                text = stringResource(R.string.sign_in_vip_btn),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                modifier = Modifier.padding(bottom = scaled(4f))
            )
        }
    }
}

/** One prize: an 88-unit tile with its background and icon, then the name (or "---") below it. */
@Composable
fun PrizeItem(prizeIcon: String?, prizeName: String?) {
    Column(
        modifier = Modifier.padding(horizontal = scaled(6f)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.size(scaled(88f))) {
            Image(
                painter = painterResource(R.drawable.bg_sign_in_view_item),
                contentDescription = prizeName,
                modifier = Modifier.fillMaxSize()
            )
            AsyncImage(
                model = prizeIcon,
                contentDescription = prizeName,
                modifier = Modifier.fillMaxSize().padding(scaled(6f)),
                contentScale = ContentScale.FillBounds
            )
        }
        Spacer(modifier = Modifier.height(scaled(12f)))
        Text(text = prizeName ?: "---", color = Color(0xFF9F3F13), fontSize = 12.sp, maxLines = 1)
    }
}
