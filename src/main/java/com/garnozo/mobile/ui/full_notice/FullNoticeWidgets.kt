/*
 * The small pieces the full-notice screen is drawn with. Sizes scale with the screen width against
 * the 375 dp design (screenWidthFraction). Button is an outlined pill in the gradient colours with
 * its text in textColor; inputField is the header's purple pill that shows value (or its hint slot
 * when empty) and runs onSearch on a tap; SearchResultList is the paged lazy column (bodyContent
 * shows when nothing has loaded); FullNoticeRefusedContent is the refused-reason bubble. A notice
 * action asks for confirmation in FullNoticeInfoDialog, then sends the notice (with or without
 * the sender's profile, as ticked) or deletes it.
 */
package com.garnozo.mobile.ui.full_notice

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.FullNoticeInfo
import com.pelridor.xchat_core.user.bean.UserInfo
import extensions.findActivity
import kotlinx.coroutines.launch
import ui.theme.TextStyles

/** This size at the current screen width, designed for a 375 dp wide screen. */
@Composable
fun Dp.screenWidthFraction(): Dp = this * (LocalConfiguration.current.screenWidthDp / 375f)

@Composable
fun TextUnit.screenWidthFraction(): TextUnit = this * (LocalConfiguration.current.screenWidthDp / 375f)

@Composable
fun Button(defText: String, modifier: Modifier, textColor: Color, fontSize: TextUnit, bgColor: List<Color>, onClick: () -> Unit) {
    val shape = RoundedCornerShape(percent = 50)
    Box(
        modifier = modifier
            .clip(shape)
            .border(1.dp, Brush.horizontalGradient(bgColor), shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(text = defText, color = textColor, fontSize = fontSize, maxLines = 1)
    }
}

@Composable
fun inputField(value: String, modifier: Modifier, hint: @Composable RowScope.() -> Unit, onSearch: () -> Unit) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(percent = 50))
            .background(Brush.horizontalGradient(listOf(Color(0xFFEB52FF), Color(0xFF7F3DFF))))
            .clickable(onClick = onSearch),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (value.isEmpty()) hint() else Text(value, color = Color.White, maxLines = 1)
    }
}

@Composable
fun <T : Any> SearchResultList(
    listState: LazyListState,
    paddingValues: PaddingValues,
    searchResults: LazyPagingItems<T>,
    bodyContent: @Composable () -> Unit,
    itemContent: LazyListScope.() -> Unit
) {
    if (searchResults.itemCount == 0 && searchResults.loadState.refresh is LoadState.NotLoading) {
        bodyContent()
    }
    LazyColumn(state = listState, contentPadding = paddingValues) {
        itemContent()
    }
}

/** The refused badge's bubble: the popup background behind the reason text. */
@Composable
fun FullNoticeRefusedContent(refusedReason: String) {
    Box(contentAlignment = Alignment.CenterStart) {
        Image(
            painter = painterResource(R.drawable.bg_full_notice_popup),
            contentDescription = stringResource(R.string.full_notice_refused_reason, refusedReason),
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )
        Text(
            text = stringResource(R.string.full_notice_refused_reason, refusedReason),
            style = TextStyles.tiny,
            modifier = Modifier
                .width(150.dp.screenWidthFraction())
                .padding(
                    start = 10.dp.screenWidthFraction(),
                    top = 10.dp.screenWidthFraction(),
                    end = 10.dp.screenWidthFraction(),
                    bottom = 14.dp.screenWidthFraction()
                )
        )
    }
}

/** The name shown beside the avatar in the send row. */
fun Context.nickNameWithPretty(userInfo: UserInfo): CharSequence = userInfo.nick ?: ""

/** Asks first (SEND or DEL dialog); on confirm sends the notice with the profile when checked, or deletes it. */
fun FullNoticeViewModel.onNoticeAction(context: Context, notice: FullNoticeInfo.Notice?, checked: Boolean, isSend: Boolean) {
    val id = notice?.id ?: return
    val activity = context.findActivity() as? FragmentActivity ?: return
    val dialog = FullNoticeInfoDialog(notice, if (isSend) FullNoticeDialogEnum.SEND else FullNoticeDialogEnum.DEL) {
        viewModelScope.launch { if (isSend) send(id, checked) else del(id) }
    }
    dialog.show(activity.supportFragmentManager, FullNoticeInfoDialog::class.java.simpleName)
}
