/*
 * Compose dialog that lets the user pick male or female and returns the choice through a
 * DialogAction listener. The choice lives in sexState: it starts at 1, is replaced by the "sex"
 * argument once the view is created, and changes when a row is tapped. The radio icons read
 * sexState, so each tap redraws them. Confirming dismisses the dialog and passes the value as a
 * string to the listener's sure.
 */
package com.garnozo.mobile.ui.me.user.dialog

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import callback.DialogAction
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.base.BaseComposeDialog

class SelectSexDialog : BaseComposeDialog() {
    /**
     * 1 selects male and 2 selects female. It is a field rather than remembered state, so it lasts
     * as long as the dialog object and every composition reads the same value.
     */
    private val sexState = mutableIntStateOf(1)

    /**
     * Must be set before the user confirms; while it is null, tapping the confirm text does
     * nothing and the dialog stays open.
     */
    var listener: DialogAction? = null

    @Composable
    override fun SelectSexContent() {
        Box(contentAlignment = Alignment.Center) {
            // The card is 315dp wide, and RoundedCornerShape(20) rounds each corner by 20 percent
            // of the card's smaller side.
            Card(
                modifier = Modifier.width(315.dp),
                shape = RoundedCornerShape(20),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                Text(
                    text = stringResource(id = R.string.me_edit_select_sex), style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(id = R.color.text_title)
                    )
                )
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The click covers the full-width row including its 16dp padding, so tapping
                    // anywhere across the line selects male.
                    Row(verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .clickable {
                                sexState.intValue = 1
                            }) {
                        CustomRadioButton(resId = if (sexState.intValue == 1) R.mipmap.ic_live_check else R.mipmap.ic_not_check)
                        Text(
                            text = stringResource(id = R.string.male),
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                color = colorResource(id = R.color.text_content),
                                textAlign = TextAlign.Start
                            )
                        )
                    }
                    // The female row puts its padding on an inner Row, so the outer clickable
                    // still spans the full width, as the male row does.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                sexState.intValue = 2
                            }) {
                        Row(verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .padding(vertical = 16.dp, horizontal = 16.dp)) {
                            CustomRadioButton(resId = if (sexState.intValue == 2) R.mipmap.ic_live_check else R.mipmap.ic_not_check)
                            Text(
                                modifier = Modifier,
                                text = stringResource(id = R.string.female),
                                style = TextStyle(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    color = colorResource(id = R.color.text_content)
                                )
                            )
                        }

                    }
                }
                Text(
                    text = stringResource(id = R.string.public_confirm), modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .noRippleClickable {
                            // dismiss runs before sure, so the listener gets the value after the
                            // dialog has been asked to close; a female pick, for example, sends
                            // "2".
                            listener?.apply {
                                dismiss()
                                sure(sexState.value.toString())
                            }
                        }, style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                        color = colorResource(id = R.color.color_22D683)
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // getInt returns 0 when "sex" is missing, which leaves both icons unchecked and sends
            // "0" on confirm. When the view is recreated, the state resets to this argument.
            sexState.intValue = getInt("sex")
        }
    }

}
