/*
 * Renders an invitation card inside a chat message, showing an avatar, a name, a status line and
 * up to two action buttons. Everything shown depends on a shared Long status (0 pending, 1 agreed,
 * 2 refused, 3 expired). The status picks the description text and the button labels, and an empty
 * label hides its button. Button clicks go through acceptIfPending or refuseIfPending, so the
 * callbacks fire only while the status is 0. This code only reads the status; moving it to another
 * value is left to whoever owns the MutableState.
 */
package com.garnozo.mobile.im.holder

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.garnozo.mobile.R
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import button.GradientButton
import com.pelridor.xchat_core.im.bean.BDInfo
import dimens.scaledDp
import dimens.scaledSp
import org.slf4j.helpers.H
import ui.theme.TextStyles

// region ItemCompose
@Composable
fun ItemCompose(
    isSelf: Boolean = true,
    bdInfo: BDInfo? = null,
    currentState: MutableState<Long> = mutableLongStateOf(0L),
    onRefuse: () -> Unit = { },
    onAccept: () -> Unit = { }
) {
    // Missing info falls back to empty strings, so the card still renders, with a blank name and
    // an empty path handed to the placeholder painter.
    val avatar = bdInfo?.avatar ?: ""
    val nickname = bdInfo?.name ?: ""

    // The labels start empty, and any branch that leaves one empty removes that button from the
    // row below.
    var desc = ""

    var negativeButtonText = ""
    var positiveButtonText = ""
    // 0: pending, 1: agreed, 2: refused, 3: expired
    if (isSelf) {
        // Reading currentState.value during composition makes the card recompose when the owner
        // changes it. Example: status 1 gives bd_agreed with only the positive "approved" button.
        // Status 3 sets the text but leaves both buttons hidden. An unknown value leaves the text
        // and both buttons empty.
        when (currentState.value) {
            0L -> {
                desc = stringResource(R.string.bd_invite)
                negativeButtonText = stringResource(R.string.disagree)
                positiveButtonText = stringResource(R.string.agree)
            }
            1L -> {
                desc = stringResource(R.string.bd_agreed)

                // This is cleared explicitly so that only the positive button remains after
                // agreement.
                negativeButtonText = ""
                positiveButtonText = stringResource(R.string.approved)
            }
            2L -> {
                desc = stringResource(R.string.bd_refused)
                // After a refusal only the negative button stays, now labelled as refused, and
                // clicking it does nothing because the status is no longer 0.
                negativeButtonText = stringResource(R.string.refused)
                positiveButtonText = ""
            }
            3L -> {
                desc = stringResource(R.string.bd_expired)
            }
            else -> {
            }
        }
    } else {
        // On the sender side the labels are never set, so no buttons ever show. Every value other
        // than 1, 2 and 3, including 0, reads as invited.
        desc = when (currentState.value) {
            1L -> {
                stringResource(R.string.bd_agreed)
            }
            2L -> {
                stringResource(R.string.bd_refused)
            }
            3L -> {
                stringResource(R.string.bd_expired)
            }
            else -> {
                stringResource(R.string.bd_invited)
            }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .width(226.scaledDp())
            .padding(5.scaledDp()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier) {
            Image(
                modifier = Modifier
                    .size(40.scaledDp())
                    .clip(RoundedCornerShape(8.scaledDp())),
                contentDescription = "BD image",
                painter = rememberPlaceholderImagePainter(
                    path = avatar,
                    loading = 40.scaledDp(),
                    holder = 40.scaledDp()
                ),
                contentScale = ContentScale.Crop

            )
            Column(
                modifier = Modifier.padding(start = 10.scaledDp()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = nickname,
                    style = TextStyles.small
                )
                Spacer(
                    modifier = Modifier.height(4.scaledDp())
                )
                Text(
                    text = desc,
                    style = TextStyles.tiny
                )
            }
        }
        Spacer(modifier = Modifier.height(10.scaledDp()))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxWidth(1.0f)
        ) {
            // This button renders only when the chosen status supplied a negative label.
            if (negativeButtonText.isNotEmpty()) {
                GradientStrokeButton(
                    text = negativeButtonText,
                    modifier = Modifier
                        .width(95.scaledDp())
                        .height(28.scaledDp()),
                    borderColor = listOf(Color(0xFF6C46EA), Color(0xFF6C46EA)),
                    borderWidth = 0.5f.scaledDp(),
                    onClick = {
                        refuseIfPending(currentState, onRefuse)
                    }
                ) {
                    Text(
                        text = negativeButtonText,
                        modifier = Modifier.buttonTextModifier(),
                        color = Color(0xFF6C46EA),
                        fontSize = 10.screenWidthFraction(),
                        maxLines = 1
                    )
                }
            }
            // The gap is added only when both buttons are present, so a lone button stays centred
            // in the row with no stray space.
            if (positiveButtonText.isNotEmpty() && negativeButtonText.isNotEmpty()) {
                Spacer(modifier = Modifier.width(12.scaledDp()))
            }
            if (positiveButtonText.isNotEmpty()) {
                GradientButton(
                    modifier = Modifier
                        .width(95.scaledDp())
                        .height(28.scaledDp()),
                    text = positiveButtonText,
                    colors = listOf(Color(0xFFEB52FF), Color(0xFF7F3DFF)),
                    onClick = {
                        acceptIfPending(currentState, onAccept)
                    }
                ) {
                    Text(
                        text = positiveButtonText,
                        modifier = Modifier.buttonTextModifier(),
                        color = Color.White,
                        fontSize = 10.screenWidthFraction(),
                        maxLines = 1
                    )
                }
            }
        }
    }
}
// endregion ItemCompose

// Callbacks only fire while the invitation is still pending
private fun acceptIfPending(
    currentState: MutableState<Long>,
    onAccept: () -> Unit
) {
    // Only an exact 0 passes. States 1, 2, 3 or any other value swallow the click, so the labels
    // shown after a decision stay inert. This function does not change the status itself; the
    // callback or the state's owner must do that, or repeated taps keep firing.
    if (currentState.value == 0L) {
        onAccept()
    }
}

private fun refuseIfPending(
    currentState: MutableState<Long>,
    onRefuse: () -> Unit
) {
    // This uses the same pending-only guard as acceptIfPending, applied to the refuse callback.
    if (currentState.value == 0L) {
        onRefuse()
    }
}

/** A design text size scaled to the screen width (10 is 10sp on a 375dp wide screen). */
@Composable
private fun Int.screenWidthFraction(): TextUnit = scaledSp

/** Centres a button's label in the button. */
private fun Modifier.buttonTextModifier(): Modifier = wrapContentSize(Alignment.Center)

/**
 * The avatar at path, sized to loading x holder dp on the resource host; the default avatar shows
 * while it loads, on failure and for an empty path.
 */
@Composable
private fun rememberPlaceholderImagePainter(path: String, loading: Dp, holder: Dp): Painter =
    H(path, loading.value, holder.value, R.drawable.nim_avatar_default, R.drawable.nim_avatar_default)

/**
 * A pill outlined with a gradient of borderColor at borderWidth and no fill; shows content (or
 * text when there is none) centred, and a tap runs onClick.
 */
@Composable
private fun GradientStrokeButton(
    text: String,
    modifier: Modifier = Modifier,
    borderColor: List<Color>,
    borderWidth: Dp,
    onClick: () -> Unit,
    content: (@Composable () -> Unit)? = null
) {
    val shape = RoundedCornerShape(percent = 50)
    Box(
        modifier = modifier
            .clip(shape)
            .border(BorderStroke(borderWidth, Brush.horizontalGradient(borderColor)), shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        if (content != null) content() else Text(text = text, maxLines = 1)
    }
}
