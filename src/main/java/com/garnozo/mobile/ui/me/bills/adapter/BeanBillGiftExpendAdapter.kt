/*
 * Renders each gold bean bill record in a recycler list as a Compose row: the item layout's root
 * ComposeView gets new content on every bind, showing avatar, name and time on the left and the
 * bean amount plus an optional remaining balance on the right. Binding reaches this class through
 * the base adapter's null-filtering convert, which hands the record to convertItem; that casts it
 * to GoldBeanInfo and passes it to drawBillRow. Every dimension comes from one width-scaling
 * helper, so the row keeps its proportions across screen widths.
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bills.bean.BaseBillInfo
import com.pelridor.xchat_core.bills.bean.GoldBeanInfo
import com.pelridor.xchat_framework.util.util.TimeUtils
import androidx.compose.ui.materialize
import org.slf4j.helpers.H
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ui.theme.TextStyles

class BeanBillGiftExpendAdapter : BillBaseAdapter<GoldBeanInfo>(R.layout.layout_msg_view_holder_compose) {


    override fun convertItem(helper: BaseViewHolder, info: GoldBeanInfo) {

        // A record that is not a GoldBeanInfo throws ClassCastException; if the
        // item view is not a ComposeView, no content is set at all.
        val trIncomeInfo = info

        (helper.itemView as? ComposeView)?.let { composeView ->
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            composeView.setContent {
                drawBillRow(
                    info = trIncomeInfo
                )
            }
        }
    }


    @Composable
    fun drawBillRow(info: GoldBeanInfo) {
        // Null url, name and remaining balance fall back to empty strings so the texts never
        // receive null; an empty balance later hides the balance line.
        val avatar = info.url ?: ""
        val name = info.name ?: ""
        // Only the time of day is shown, as hours, minutes and seconds.
        val date = TimeUtils.getDateTimeString(info.recordTime, "HH:mm:ss")
        val goldNum = info.getGoldBeanString()
        val remain = info.remainGoldBean ?: ""

        // sizes are given for a 375dp wide design and scaled to the screen width
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        // For example, scaled(56f) is 56dp on a 375dp wide screen and 414 * 56 / 375 = 61.824dp on
        // a 414dp wide one.
        fun scaled(value: Float) = (screenWidthDp * value / 375f).dp

        Column(
            Modifier
                .height(scaled(91f))
                .fillMaxWidth()
        ) {
            // In design units the 16 padding on each side plus the 56 high content makes 88, which
            // leaves 2.5 of the 91 high column for the weighted spacer once the 0.5 divider is
            // counted.
            Row(
                Modifier
                    .padding(scaled(16f))
                    .height(scaled(56f))
            ) {
                val imageSize = scaled(56f)
                Image(
                    H(avatar, imageSize.value, imageSize.value, 0, null),
                    contentDescription = "image",
                    modifier = Modifier
                        .size(imageSize)
                        .clip(RoundedCornerShape(scaled(8f))),
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.width(scaled(12f)))
                // Taking the remaining width lets a long name be cut at one line while the amount
                // column keeps its natural width.
                Column(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceAround
                ) {
                    Text(
                        text = name,
                        modifier = currentComposer.materialize(Modifier),
                        maxLines = 1,
                        style = TextStyles.headline
                    )
                    Text(
                        text = date,
                        modifier = currentComposer.materialize(Modifier),
                        maxLines = 1,
                        style = TextStyles.hint
                    )
                }
                Spacer(Modifier.width(scaled(12f)))
                Column(
                    Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceAround,
                    horizontalAlignment = Alignment.End
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painterResource(R.mipmap.ic_gold_bean),
                            contentDescription = "coin",
                            modifier = Modifier.size(scaled(18f))
                        )
                        Spacer(Modifier.width(scaled(6f)))
                        Text(text = goldNum, style = TextStyles.body)
                    }

                    // The balance label and value are joined with a space and shown only when a
                    // remaining balance exists.
                    if (remain.isNotEmpty())
                        Text(
                            stringResource(R.string.exchange_gold_balance) + " $remain",
                            style = TextStyles.label
                        )
                }
            }
            Spacer(Modifier.weight(1f))
            // The start inset of 84 equals 16 padding + 56 avatar + 12 gap, so the divider begins
            // under the text column.
            HorizontalDivider(
                modifier = Modifier.padding(start = scaled(84f), end = scaled(16f)),
                thickness = scaled(0.5f),
                color = Color(0xFFF1F1F1)
            )
        }

    }


}
