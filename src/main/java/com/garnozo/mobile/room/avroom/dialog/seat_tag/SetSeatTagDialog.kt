/*
 * Shows a bottom-anchored dialog with a text field for a seat tag and a colour palette above it
 * that can be shown or hidden. When the keyboard's Done action fires, it passes the typed text and
 * a colour string to onConfirm. Compose state drives what is drawn. The plain fields tagText and
 * fontColor hold the values handed to onConfirm, so an edit has to update both. The input takes
 * focus once, when the dialog first composes.
 */
package com.garnozo.mobile.room.avroom.dialog.seat_tag

import android.view.Gravity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import app.compose.controls.m
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.base.BaseComposeDialog
import com.pelridor.xchat_core.ext.toColorIntOrNull

import top.defaults.colorpicker.ColorPickerView

import widget.CommonTextField

class SetSeatTagDialog(
    private val tag: String,
    val onConfirm: (String, String) -> Unit
): BaseComposeDialog() {
    override fun getGravity(): Int = Gravity.BOTTOM
    override val dimAmount: Float = 0f
    /**
     * Starts as the tag the dialog was given and changes only in onValueChange, so it holds that
     * tag until the user edits.
     */
    var tagText: String = tag
    /**
     * An ARGB hex string that seeds the text colour state and is the colour argument onConfirm
     * receives.
     */
    var fontColor: String = "#FF000000"

    @Composable
    override fun Content() {
        // Keyed on this.tag, so the field would be re-seeded if that key changed; since tag is a
        // val, it is fixed for each dialog instance.
        val tag = remember(this.tag) { mutableStateOf(this.tag) }
        // The field is read only at first composition; after that, the text colour follows this
        // state, which is the object passed to the palette callback.
        val fontColor = remember { mutableStateOf(this.fontColor) }
        val showPalette = remember { mutableStateOf(false) }
        val focusRequest = remember { FocusRequester() }
        // A Unit key runs the effect once each time this content enters composition, so the field
        // is focused when the dialog opens.
        LaunchedEffect(Unit) {
            focusRequest.requestFocus()
        }
        Column(
            modifier = Modifier
                .background(Color.White),
        ) {
            if (showPalette.value) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .wrapContentHeight()
                        .padding(16.dp)
                ) {
                    // The factory runs only when the view is created, so the initial black colour
                    // and the callback are not reapplied on recomposition. Hiding the palette
                    // removes the view, and showing it again builds a new one.
                    AndroidView(factory = { context ->
                        ColorPickerView(context, null).apply {
                            setEnabledBrightness(false)
                            this.setInitialColor(Color.Black.toArgb())
                            this.subscribe(SeatTagColorCallback(this@SetSeatTagDialog, fontColor))
                        }
                    })
                }
            }
            // sizes scale with the screen width against a 375dp wide design
            Row(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth(1f)
                    .padding((12 * LocalConfiguration.current.screenWidthDp / 375f).dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(R.drawable.ic_room_font_color_set),
                    contentDescription = "choose font color",
                    modifier = Modifier.size((20 * LocalConfiguration.current.screenWidthDp / 375f).dp).m {
                        // Flipping this state adds or removes the palette box above the row on the
                        // next recomposition.
                        showPalette.value = !showPalette.value
                    }
                )
                // Uses the same 375dp-based scaling as the row padding; on a 360dp-wide screen, 12
                // * 360 / 375 gives 11.52dp.
                Spacer(modifier = Modifier.width((12 * LocalConfiguration.current.screenWidthDp / 375f).dp))
                // The text colour is parsed from the fontColor state; a string toColorIntOrNull
                // cannot parse falls back to 0, which Color(Int) reads as fully transparent. Done
                // sends the tagText and fontColor fields, not the Compose states.
                CommonTextField(
                    value = tag.value,
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(focusRequest),
                    onValueChange = { value: String ->
                        tag.value = value
                        tagText = value
                    },
                    textStyle = TextStyle.Default.copy(
                        color = Color(fontColor.value.toColorIntOrNull() ?: 0)
                    ),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            onConfirm(tagText, this@SetSeatTagDialog.fontColor)
                        }
                    ),
                )
            }
        }
    }
}
