/*
 * Renders one gold-bean bill record as a Compose row inside a list holder whose item view is a
 * ComposeView. convertItem casts the record to GoldBeanInfo and installs ItemContent as the view's
 * content. ItemContent formats the name, time, amount and remaining balance, then lays out an
 * avatar, a text column, an amount column and a divider, all sized in proportion to the screen
 * width.
 */
package com.garnozo.mobile.ui.me.bills.adapter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bills.bean.BaseBillInfo
import com.pelridor.xchat_core.bills.bean.GoldBeanInfo
import com.pelridor.xchat_framework.util.util.TimeUtils

import androidx.compose.ui.materialize

import org.slf4j.helpers.H

import ui.theme.TextStyles

/**
 * The bound layout's root must be a ComposeView, because convertItem draws the row only into that
 * view type.
 */
class BeanBillGameAdapter : BillBaseAdapter<GoldBeanInfo>(R.layout.layout_msg_view_holder_compose) {

    override fun convertItem(helper: BaseViewHolder, item: GoldBeanInfo) {
        // Any other BaseBillInfo subtype reaching this adapter throws ClassCastException.
        val bean = item
        (helper.itemView as? ComposeView)?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            // Calling setContent on every bind replaces the previous content, so a recycled view
            // shows the newly bound bean.
            setContent { ItemContent(bean) }
        }
    }


    @Composable
    fun ItemContent(bean : GoldBeanInfo) {
        // A null url, name or balance becomes an empty string, so the composables never receive
        // null text.
        val avatar = bean.url ?: ""
        val nick = bean.name ?: ""
        // Only hours, minutes and seconds of recordTime are shown; the date part is not displayed.
        val time = TimeUtils.getDateTimeString(bean.recordTime, "HH:mm:ss")
        val beanString = bean.getGoldBeanString()
        val bottomText = bean.remainGoldBean ?: ""

        // Sizes are designed for a 375dp wide screen and scaled to the current screen width
        val screenWidth = LocalConfiguration.current.screenWidthDp
        // For example, on a 414dp wide screen, scaled(56f) = 414 * 56 / 375 ≈ 61.8dp, and on a
        // 375dp screen the design value passes through unchanged.
        fun scaled(value: Float): Dp = (screenWidth * value / 375f).dp

        // The inner Row takes 16 + 56 + 16 = 88 of the 91 design units. The leftover space goes to
        // the weighted Spacer and the divider.
        Column(modifier = Modifier.height(scaled(91f)).fillMaxWidth()) {
            Row(modifier = Modifier.padding(scaled(16f)).height(scaled(56f))) {
                Image(
                    painter = H(avatar, scaled(56f).value, scaled(56f).value, 0, null),
                    contentDescription = "image",
                    modifier = Modifier.size(scaled(56f)).clip(RoundedCornerShape(scaled(8f))),
                    contentScale = ContentScale.Crop,
                )
                Spacer(modifier = Modifier.width(scaled(12f)))
                Column(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceAround
                ) {
                    Text(
                        text = nick,
                        modifier = currentComposer.materialize(Modifier),
                        maxLines = 1,
                        style = TextStyles.headline,
                    )
                    Text(
                        text = time,
                        modifier = currentComposer.materialize(Modifier),
                        maxLines = 1,
                        style = TextStyles.hint,
                    )
                }
                Spacer(modifier = Modifier.width(scaled(12f)))
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceAround,
                    horizontalAlignment = Alignment.End
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.ic_gold_bean),
                            contentDescription = "coin",
                            modifier = Modifier
                                .size(scaled(18f)),
                        )
                        Spacer(modifier = Modifier.width(scaled(6f)))
                        // Minus records show beanString unchanged in dark grey. Any other record
                        // is prefixed with "+" in orange, so "20" becomes "+20".
                        Text(
                            text =if (bean.isMinusGold()) beanString  else  "+"+beanString,
                            color = if(bean.isMinusGold()) Color(0xFF333333) else Color(0xFFFFA200),
                            style = TextStyles.body,
                        )
                    }
                    // The balance line appears only when remainGoldBean is non-empty, so rows
                    // without it show just the amount.
                    if(bottomText.isNotEmpty())
                    Text(
                        text = stringResource(R.string.exchange_gold_balance)+" "+bottomText,
                        style = TextStyles.label,
                    )
                }
            }
            // The weighted Spacer takes the leftover height and pushes the divider to the bottom
            // of the column.
            Spacer(modifier = Modifier.weight(1f))
            // The start inset of 84 equals the 16 padding plus the 56 avatar plus the 12 spacer.
            // This lines the divider up with the name and time column.
            Divider(
                modifier = Modifier.padding(start = scaled(84f), end = scaled(16f)),
                thickness = scaled(0.5f),
                color = Color(0xFFF1F1F1)
            )
        }
    }
}
