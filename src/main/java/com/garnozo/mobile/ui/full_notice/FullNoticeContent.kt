/*
 * Lowers a caller-owned long state inside an effect, so any composable that reads the same state
 * sees each tick.
 */
package com.garnozo.mobile.ui.full_notice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.paging.compose.LazyPagingItems
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.FullNoticeInfo
import coil.compose.rememberAsyncImagePainter
import ui.theme.TextStyles
import kotlin.math.roundToInt

@Composable
fun FullNoticeCountdownBtn(countdown: MutableLongState) {
    // Counts down once per second until zero
    LaunchedEffect(countdown) {
        // The effect is keyed on the state object, so only a different state restarts it; a value
        // already at zero or below never ticks.
        while (countdown.longValue > 0L) {
            delay(1000L)
            countdown.longValue--
        }
    }
}

/*
 * Renders a paged list of notice cards and the controls on each card. NoticeList hands every paged
 * item to NoticeItem, which shows an optional image, a status badge, the message text and a
 * ChooseRoomDialog row. That row keeps its own checked flag and shows either a countdown that
 * becomes a Send button (state 1) or a Delete button (any other state). A press calls
 * onToggle(checked, isSend), which NoticeItem passes to model.onNoticeAction together with the
 * Context and the notice. A refused notice's badge shares a MutableState flag with ReasonTooltip,
 * so the popup can close itself, while NoticeHeader is a separate header row showing the remaining
 * count.
 */
/**
 * The bottom row of a card. Its result reaches the caller only through onToggle(checked, isSend):
 * with the box left ticked and state 1, a Send press gives (true, true), and with state -1 a
 * Delete press gives (true, false); a null state also takes the Delete branch.
 */
@Composable
fun ChooseRoomDialog(
    model: FullNoticeViewModel?,
    state: Int?,
    wailTime: Long,
    onToggle: (Boolean, Boolean) -> Unit,
) {
    // The flag starts ticked and, since remember has no keys, keeps its value when state or
    // wailTime change for the same card.
    var checked by remember { mutableStateOf(true) }
    // In preview mode the user info is forced to null, so the model is never read and the avatar,
    // nickname and ID are skipped.
    val isPreview = LocalInspectionMode.current
    val currentUserInfo = if (isPreview) null else model?.getCurrentUserInfo()

    // The click handler sits on the whole outer Row, so a tap on the hint text or the avatar area
    // also flips the checkbox.
    Row(
        modifier = Modifier
            .clickable { checked = !checked },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(
                id = if (checked) R.mipmap.ic_upload_room_bg_checked else R.mipmap.ic_upload_room_bg_unchecked,
            ),
            contentDescription = null,
            modifier = Modifier.size(14.dp.screenWidthFraction()),
        )
        Spacer(Modifier.width(6.dp.screenWidthFraction()))
        // weight(1f) gives the middle section all width left over after the icon and the fixed
        // 82-wide button.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.full_notice_choose_tips),
                modifier = Modifier
                    .widthIn(max = 120.dp.screenWidthFraction()),
                color = Color(0xFF888888),
                fontSize = 10.sp.screenWidthFraction()
            )
            // Avatar, nickname and ID appear only when user info is available; otherwise only the
            // hint text sits beside the checkbox.
            if (currentUserInfo != null) {
                // Box draws its children on top of each other, so the avatar and the nickname
                // TextView share one centred 24-unit square.
                Box(
                    modifier = Modifier
                        .size(24.dp.screenWidthFraction()),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = rememberAsyncImagePainter(currentUserInfo.avatar),
                        contentDescription = "avatar",
                        modifier = Modifier
                            .size(18.dp)
                            .clip(CircleShape)
                    )
                    // A platform TextView shows the value returned by nickNameWithPretty. update
                    // runs again on recomposition, so every style setting is reapplied each time,
                    // and onRelease clears the text when the view is discarded.
                    AndroidView(
                        modifier = Modifier
                            .padding(horizontal = 1.dp.screenWidthFraction())
                            .size(24.dp.screenWidthFraction()),
                        factory = { context ->
                            TextView(context)
                        },
                        update = { textView ->
                            textView.text = textView.context.nickNameWithPretty(currentUserInfo)
                            // 设置单行
                            textView.maxLines = 1
                            // 设置 EllipsizeMode
                            textView.ellipsize = TextUtils.TruncateAt.END
                            textView.setTextColor(Color(0xFFffffff).toArgb())
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        },
                        onRelease = { textView ->
                            textView.text = null
                        },
                    )
                }
                // Shows erbanNo after an "ID:" prefix in a fixed 110-unit width, so long IDs
                // cannot push the button out of the row.
                Text(
                    text = "ID:${currentUserInfo.erbanNo}",
                    color = Color(0xFF888888),
                    fontSize = 10.sp.screenWidthFraction(),
                    modifier = Modifier.width(110.dp.screenWidthFraction())
                )
            }
        }
        // Only state 1 takes the send path (isSend = true); 0, -1, null and any other value show
        // Delete (isSend = false).
        if (state == 1) {
            FullNoticeCountdownBtn(wailTime = wailTime) {
                onToggle.invoke(checked, true)
            }
        } else {
            DeleteButton {
                onToggle.invoke(checked, false)
            }
        }
    }
}

/**
 * Converts milliseconds to whole seconds by integer division, so 2500 gives 2 and 999 gives 0. A
 * value of 0 or less shows Send at once, and a negative wailTime is handled the same way.
 */
@Composable
fun FullNoticeCountdownBtn(wailTime: Long, onSendClick: () -> Unit) {
    val time = wailTime / 1000
    // The starting seconds are keyed on time, so a new wailTime for the same slot restarts the
    // countdown.
    var duration by remember(time) { mutableLongStateOf(time) }
    // Counts down one second per step until zero
    LaunchedEffect(duration) {
        if (duration > 0) {
            delay(1000)
            duration -= 1
        }
    }
    // While time remains, a grey button shows the seconds, e.g. "2s", and its onClick does
    // nothing, so sending is only possible once the count reaches zero.
    if (duration <= 0) {
        SendButton(onDelClick = onSendClick)
    } else {
        Button(
            defText = "${duration}s",
            modifier = Modifier
                .width(82.dp.screenWidthFraction())
                .height(32.dp.screenWidthFraction()),
            textColor = Color(0xFF666666),
            fontSize = 13.sp.screenWidthFraction(),
            bgColor = listOf(Color(0xFF999999), Color(0xFF999999)),
            onClick = {},
        )
    }
}

/**
 * Every read of notice uses a safe call, so the preview with null arguments draws an empty card
 * with no badge and a Delete button.
 */
@Preview
@Composable
fun NoticeItem(model: FullNoticeViewModel?, notice: FullNoticeInfo.Notice?) {
    // The order of modifiers matters: the first padding is the outer margin, and the clip, white
    // background and second padding then form the rounded card inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp.screenWidthFraction(), vertical = 6.dp.screenWidthFraction())
            .clip(shape = RoundedCornerShape(12.dp.screenWidthFraction()))
            .background(color = Color.White)
            .padding(horizontal = 12.dp.screenWidthFraction(), vertical = 12.dp.screenWidthFraction())
    ) {
        // State 1 centres the row vertically and allows four message lines. Other states align to
        // the top and leave room for a badge above the text.
        val state = notice?.state;
        Row(
            modifier = Modifier
                .padding(top = 8.dp.screenWidthFraction(), start = 4.dp.screenWidthFraction()),
            verticalAlignment = if (state == 1) Alignment.CenterVertically else Alignment.Top,
        ) {
            val noticeUrl = notice?.noticeUrl
            val noticeMes = notice?.noticeMes ?: ""
            // The image and its 12-unit spacer appear only when noticeUrl is non-null and
            // non-empty; otherwise the text column starts at the left edge.
            if (noticeUrl?.isNotEmpty() == true) {
                Image(
                    painter = rememberAsyncImagePainter(noticeUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .width(54.dp.screenWidthFraction())
                        .height(61.dp.screenWidthFraction())
                        .clip(
                            shape = RoundedCornerShape(8.dp.screenWidthFraction())
                        ),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(12.dp.screenWidthFraction()))
            }
            // weight(1f) lets the text column fill the width left beside the image, or the whole
            // row when there is no image.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // Only 0 and -1 draw a badge; 1, null and any other value draw nothing here.
                when (state) {
                    //审核中
                    0 -> {
                        Text(
                            text = stringResource(R.string.under_review),
                            fontSize = 12.sp.screenWidthFraction(),
                            color = Color(0xFF2660FF),
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier
                                .background(
                                    color = Color(0x0F2660FF),
                                    shape = RoundedCornerShape(4.dp.screenWidthFraction())
                                )
                                .padding(
                                    horizontal = 8.dp.screenWidthFraction(),
                                    vertical = 3.dp.screenWidthFraction()
                                )
                        )
                    }
                    //未通过
                    -1 -> {
                        // The visibility flag is remembered only inside this branch and is handed
                        // to ReasonTooltip as a MutableState, so both the badge tap and the
                        // popup's dismiss can change it.
                        val reason = remember { mutableStateOf(false) }
                        Row(
                            modifier = Modifier
                                .background(
                                    color = Color(0x0FFF4746),
                                    shape = RoundedCornerShape(4.dp.screenWidthFraction())
                                )
                                .clickable { reason.value = !reason.value }
                                .padding(
                                    horizontal = 8.dp.screenWidthFraction(),
                                    vertical = 3.dp.screenWidthFraction()
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(R.string.refused),
                                fontSize = 12.sp.screenWidthFraction(),
                                color = Color(0xFFFF4746),
                                fontWeight = FontWeight.Bold,
                            )
                            Spacer(modifier = Modifier.width(5.dp.screenWidthFraction()))
                            Image(
                                painter = painterResource(
                                    id = R.drawable.ic_full_notice_refused
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(14.dp.screenWidthFraction())
                            )
                            // The popup is composed inside the badge Row, so it is placed against
                            // that badge. A null noReason is shown as an empty string.
                            if (reason.value) {
                                ReasonTooltip(reason, notice?.noReason ?: "")
                            }
                        }
                    }

                    else -> {}
                }
                // The gap is skipped only for state 1; null and unknown states have no badge but
                // still get the gap.
                if (state != 1) {
                    Spacer(modifier = Modifier.height(8.dp.screenWidthFraction()))
                }
                // The message is cut with an ellipsis after 4 lines for state 1 and after 2 lines
                // otherwise; a null message shows as empty text.
                Text(
                    text = noticeMes,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (state == 1) 4 else 2,
                    style = TextStyles.caption,
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp.screenWidthFraction()))
        HorizontalDivider(
            modifier = Modifier.padding(end = 4.dp.screenWidthFraction()),
            thickness = 1.dp.screenWidthFraction(),
            color = Color(0xFFF6F6F6)
        )
        Spacer(modifier = Modifier.height(12.dp.screenWidthFraction()))
        // A missing wailTime becomes 0, so a state-1 card with no wait shows Send at once.
        val wailTime = notice?.wailTime ?: 0L
        val context = LocalContext.current
        // The notice (possibly null) and the row's current checked value go to the model; with a
        // null model a press does nothing.
        ChooseRoomDialog(model = model, state = state, wailTime) { checked, isSend ->
            model?.onNoticeAction(context, notice, checked, isSend)
        }
    }
}

/**
 * Lists notices by index. lazyPagingItems[index] can return null for items not yet loaded and lets
 * Paging start loading more, and NoticeItem accepts null.
 */
@Composable
fun NoticeList(model: FullNoticeViewModel, lazyPagingItems: LazyPagingItems<FullNoticeInfo.Notice>, listState: LazyListState = rememberLazyListState()) {
    SearchResultList(
        listState = listState,
        paddingValues = PaddingValues(top = 10.dp.screenWidthFraction()),
        searchResults = lazyPagingItems,
        bodyContent = {},
        itemContent = {
            items(lazyPagingItems.itemCount) { index ->
                NoticeItem(model, lazyPagingItems[index])
            }
        },
    )
}

/**
 * A fixed-size Send button with a pink-to-purple gradient; the click is passed through unchanged.
 */
@Composable
fun SendButton(onDelClick: () -> Unit) {
    Button(
        defText = stringResource(R.string.send),
        modifier = Modifier
            .width(82.dp.screenWidthFraction())
            .height(32.dp.screenWidthFraction()),
        textColor = Color(0xFF7F3DFF),
        fontSize = 13.sp.screenWidthFraction(),
        bgColor = listOf(Color(0xFFEB52FF), Color(0xFF7F3DFF)),
        onClick = onDelClick,
    )
}

/**
 * A fixed-size Delete button; both gradient stops are the same red, so the fill is flat.
 */
@Composable
fun DeleteButton(onSendClick: () -> Unit) {
    Button(
        defText = stringResource(R.string.black_delete),
        modifier = Modifier
            .width(82.dp.screenWidthFraction())
            .height(32.dp.screenWidthFraction()),
        textColor = Color(0xFFFF4746),
        fontSize = 13.sp.screenWidthFraction(),
        bgColor = listOf(Color(0xFFFF4746), Color(0xFFFF4746)),
        onClick = onSendClick,
    )
}

/**
 * 公告列表头部
 */
@Preview
@Composable
fun NoticeHeader(remain: Int, onDelClick: () -> Unit) {
    // A 48-unit-high header on a three-colour gradient, with the remaining count in the middle and
    // an input field at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp.screenWidthFraction())
            .background(
                brush = Brush.linearGradient(
                    listOf(Color(0xFFECE8F9), Color(0xFFEFEBFF), Color(0xFFF5F6F8)),
                )
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_full_notice_img),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp.screenWidthFraction())
                .size(30.dp.screenWidthFraction()),
        )
        Spacer(modifier = Modifier.width(12.dp.screenWidthFraction()))
        // remain is formatted into the string resource; weight(1f) and maxLines = 1 keep the text
        // on one line between the icon and the input field.
        Text(
            text = stringResource(R.string.full_notice_remain, remain),
            modifier = Modifier.weight(1f),
            color = Color(0xFF7E3DFF),
            fontSize = 14.sp.screenWidthFraction(),
            maxLines = 1,
        )
        Spacer(modifier = Modifier.width(12.dp.screenWidthFraction()))
        // The field always shows an empty value and an empty hint, and onDelClick is wired to its
        // onSearch callback.
        inputField(
            value = "",
            modifier = Modifier
                .width(104.dp.screenWidthFraction())
                .height(36.dp.screenWidthFraction()),
            hint = FullNoticeAddButtonContent,
            onSearch = onDelClick,
        )
        Spacer(modifier = Modifier.width(12.dp.screenWidthFraction()))
    }

}

/**
 * Opens a popup next to the refused badge, moved right by 50 units and up by 12.
 */
@Composable
fun ReasonTooltip(visible: MutableState<Boolean>, reason: String) {
    // toPx converts each scaled dp to pixels at the current density and rounds it. The y value is
    // negated to move the popup upward; for example, 12 dp at density 2.75 gives 33 px, so y is
    // -33.
    val offset =
        IntOffset(
            x = with(LocalDensity.current) { 50.dp.screenWidthFraction().toPx() }.roundToInt(),
            y = -with(LocalDensity.current) { 12.dp.screenWidthFraction().toPx() }.roundToInt()
        )
    Popup(
        alignment = Alignment.BottomStart,
        offset = offset,
        properties = PopupProperties(focusable = true),
        onDismissRequest = {
            visible.value = false
        },
        content = {
            FullNoticeRefusedContent(reason)
        },
    )

}
