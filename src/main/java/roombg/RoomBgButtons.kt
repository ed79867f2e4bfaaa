/*
 * The room background screen's bottom bars and back-to-top button, moved out of the merged helper
 * app/ml/AppUtils.kt (its room-background price bar pieces) under the names RoomSelectBgActivity
 * calls. RenderBuyBtn shows the selected background's price with "send to TA" (pick a friend, then
 * buy it for them) and "buy" (buy it for oneself, which then applies it); RenderSaveBtn sets the
 * selected background as the room's. Both sit at the bottom of the screen's Box. Sizes are design
 * values times screenWidthDp / 375.
 */
package roombg

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel
import com.garnozo.mobile.room.roomlevel.dialog.clickableWithoutRipple
import com.garnozo.mobile.ui.me.user.activity.ChooseFriendsActivity
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel
import ui.theme.TextStyles
import widget.RoundTextButton

@Composable
fun BoxScope.RenderBuyBtn(viewModel: RoomCustomBgViewModel?) {
    // The state is read once per composition, so the price text and both button callbacks
    // all use the snapshot taken here.
    val currentState = viewModel?.currentBgState?.value

    // A missing view model or state shows the literal text "unknown" rather than an empty
    // bar.
    val priceAndDay = currentState?.getPriceAndDay() ?: "unknown"

    val context = LocalContext.current

    // The result callback captures currentState from this composition and passes it to
    // onBackgroundPicked together with the picked result.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel?.onBackgroundPicked(context, currentState, result)
    }

    // On a 375dp-wide screen the bar is 68dp high with 16dp side padding. On a 411dp-wide
    // screen the height becomes 411*68/375, about 74.5dp.
    Row(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .height((LocalConfiguration.current.screenWidthDp * 68f / 375f).dp)
            .background(color = Color.White)
            .padding(horizontal = (LocalConfiguration.current.screenWidthDp * 16f / 375f).dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.mipmap.ic_wallet_gold),
            contentDescription = "price ${priceAndDay}",
            modifier = Modifier.size((LocalConfiguration.current.screenWidthDp * 21f / 375f).dp),
        )
        Spacer(modifier = Modifier.width((LocalConfiguration.current.screenWidthDp * 6f / 375f).dp))
        // weight(1f) lets the price text take all width left over after the fixed icon,
        // spacers and buttons, which pushes the buttons to the end of the row.
        Text(
            text = priceAndDay,
            modifier = Modifier.weight(1f),
            color = Color(0xFFFF8900),
            fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(14)
        )
        Spacer(modifier = Modifier.width((LocalConfiguration.current.screenWidthDp * 12f / 375f).dp))
        SendToTaButton(onSendClick = {
            launcher.launch(
                Intent(context, ChooseFriendsActivity::class.java)
                    .putExtra("shareType", ShareViewModel.TYPE_CHOOSE_FRIENDS)
                    .putExtra("isSingleChoose", true)
            )
        })
        Spacer(modifier = Modifier.width((LocalConfiguration.current.screenWidthDp * 6f / 375f).dp))
        // buyBackground receives the same state snapshot that is shown in the price text.
        BuyButton(onClick = {
            viewModel?.buyBackground(context, currentState, null) { }
        })
    }
}

@Composable
fun BoxScope.RenderSaveBtn(viewModel: RoomCustomBgViewModel?) {
    val currentState = viewModel?.currentBgState?.value
    Row(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .height((LocalConfiguration.current.screenWidthDp * 68f / 375f).dp)
            .clickableWithoutRipple {}
            .background(color = Color.White)
            .padding(horizontal = (LocalConfiguration.current.screenWidthDp * 16f / 375f).dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SetBgButton(onClick = {
            viewModel?.applyBackground(currentState) { }
        })
    }
}

@Composable
fun SetBgButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .width((LocalConfiguration.current.screenWidthDp * 192f / 375f).dp)
            .height((LocalConfiguration.current.screenWidthDp * 34f / 375f).dp)
            .clickableWithoutRipple { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.bg_room_custom_bg_set),
            contentDescription = "price",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.fillMaxSize()
        )
        Text(
            text = stringResource(R.string.room_custom_bg_set_current),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = (LocalConfiguration.current.screenWidthDp * 16f / 375f).dp),
            color = Color.White,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = TextStyles.caption
        )
    }
}

@Composable
fun SendToTaButton(onSendClick: () -> Unit) {
    RoundTextButton(
        text = stringResource(R.string.send_to_ta),
        onClick = onSendClick,
        modifier = Modifier
            .width((LocalConfiguration.current.screenWidthDp * 90f / 375f).dp)
            .height((LocalConfiguration.current.screenWidthDp * 34f / 375f).dp),
        fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(14),
        color = Color(0xFF6C46EA)
    )
}

@Composable
fun BuyButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .width((LocalConfiguration.current.screenWidthDp * 90f / 375f).dp)
            .height((LocalConfiguration.current.screenWidthDp * 34f / 375f).dp)
            .clickableWithoutRipple { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.bg_room_custom_bg_buy),
            contentDescription = "price",
            modifier = Modifier.fillMaxSize()
        )
        Text(
            text = stringResource(R.string.buy),
            color = Color.White,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = TextStyles.caption
        )
    }
}

@Composable
fun RenderScrollTopBtn(modifier: Modifier, onClick: () -> Unit) {
    Image(
        painter = painterResource(R.drawable.ic_room_custom_back_top),
        contentDescription = "back top",
        modifier = modifier
            .size((LocalConfiguration.current.screenWidthDp * 40f / 375f).dp)
            .clickableWithoutRipple(onClick)
    )
}
