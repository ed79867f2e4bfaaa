/*
 * Renders one gift-spending bill record as a Compose row inside a list adapter whose item views
 * are ComposeViews. convertItem takes each ExpendInfo, sets how the composition is disposed, and
 * hands the record to renderContent. renderContent lays out the gift image, the name, status and
 * time lines, a right-hand price column, and a bottom divider. Every size is derived from the
 * current screen width, so the row keeps its proportions on any device, and each bind replaces the
 * view's previous content.
 */
package com.garnozo.mobile.ui.me.bills.adapter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.unit.dp

import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bills.bean.ExpendInfo
import com.pelridor.xchat_framework.util.util.TimeUtils

import androidx.compose.ui.materialize

import org.slf4j.helpers.H
import androidx.compose.ui.text.font.FontWeight

import ui.theme.TextStyles

/**
 * The item layout is expected to inflate a ComposeView as the item root, since convertItem only
 * draws into the itemView when that cast succeeds.
 */
class GiftExpendAdapter : BillBaseAdapter<ExpendInfo>(R.layout.layout_msg_view_holder_compose) {


    /**
     * If the itemView is not a ComposeView, the safe cast yields null and the row is left blank
     * without an error. setContent on every bind swaps in the new record, so a recycled view never
     * keeps an old one.
     */
    override fun convertItem(holder: BaseViewHolder, value: ExpendInfo) {
        val billInfo = value
        holder.itemView.let { it as? ComposeView }?.apply {
            // With this strategy the composition survives the view being detached from the window
            // and is disposed only when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                renderContent(billInfo)
            }
        }
    }

    /**
     * Reads LocalConfiguration, so the row recomposes and resizes when the screen width changes,
     * for example on rotation.
     */
    @Composable
    fun renderContent(info: ExpendInfo) {
        // A missing picture or name becomes an empty string rather than null, so the image loader
        // and Text always receive a String.
        val giftIcon = info.giftPic ?: ""
        val giftName = info.giftName ?: ""
        // Shows only the time of day on a 24-hour clock, with no date.
        val timeStr =
            TimeUtils.getDateTimeString(info.recordTime, "HH:mm:ss")
        val amountStr = info.expendNumString
        val refund = info.isRefund
        // Nullable, and checked for null or empty before the balance line is drawn.
        val balanceStr = info.remainGold
        val receiverName = info.targetNick
        // Sizes scale with the screen width against a 375dp wide design
        val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
        // The height is fixed: at 375dp it is 91dp, and on a 411dp screen it is 411 * 91 / 375 ≈
        // 99.7dp.
        Column(
            modifier = Modifier
                .height((screenWidth * 91 / 375f).dp)
                .fillMaxWidth()
        ) {
            //gift
            Row(
                modifier = Modifier
                    .padding((screenWidth * 16 / 375f).dp)
                    .height((screenWidth * 56 / 375f).dp)
            ) {
                //gift icon
                Image(
                    painter = H(
                        giftIcon,
                        screenWidth * 56 / 375f,
                        screenWidth * 56 / 375f,
                        0,
                        null
                    ),
                    contentDescription = "image",
                    modifier = Modifier
                        .size((screenWidth * 56 / 375f).dp)
                        .clip(RoundedCornerShape((screenWidth * 8 / 375f).dp)),
                    contentScale = ContentScale.Crop
                )
                // At the design width, the 16dp padding, the 56dp icon and this 12dp gap add up to
                // the 84dp start inset used by the divider.
                Spacer(
                    modifier = Modifier.width((screenWidth * 12 / 375f).dp)
                )
                //gift info
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceAround
                ) {

                    // Kept to one line so that long gift names cannot push the time line out of
                    // the fixed-height column.
                    Text(
                        text = giftName,
                        modifier = currentComposer.materialize(Modifier),
                        maxLines = 1,
                        style = TextStyles.headline
                    )

                    // A refunded record shows the red refund label in place of the receiver line,
                    // even when a receiver is known.
                    if (refund) {
                        Text(
                            text = stringResource(R.string.bill_refund),
                            modifier = currentComposer.materialize(Modifier),
                            color = Color(0xFFF12B2B),
                            maxLines = 1,
                            style = TextStyles.small
                        )
                    } else {
                        // When there is no receiver, the column holds only two texts, and
                        // SpaceAround spreads them over the full height.
                        if (!receiverName.isNullOrEmpty()) {
                            Text(
                                text = stringResource(R.string.receiver) + receiverName,
                                modifier = currentComposer.materialize(Modifier),
                                maxLines = 1,
                                style = TextStyles.small
                            )
                        }

                    }

                    // The time line is always present, whatever the refund and receiver state.
                    Text(
                        text = timeStr,
                        modifier = currentComposer.materialize(Modifier),
                        maxLines = 1,
                        style = TextStyles.tiny
                    )
                }
                // The info column takes all the remaining width through weight(1f), so this gap
                // and the price column keep their natural sizes.
                Spacer(
                    modifier = Modifier.width((screenWidth * 12 / 375f).dp)
                )
                //gift price
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceAround,
                    horizontalAlignment = Alignment.End
                ) {
                    // The badge, the coin and the amount stay on one vertically centred line,
                    // aligned to the end of the price column.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The ratio badge appears only for a positive upProportion. Zero or
                        // negative values hide it, and the coin icon then starts the row.
                        if (info.upProportion > 0) {
                            //gift up/ratio text
                            Box(
                                modifier = Modifier
                                    .padding(end = (screenWidth * 6 / 375f).dp)
                                    .size(
                                        (screenWidth * 46 / 375f).dp,
                                        (screenWidth * 16 / 375f).dp
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                // up/ratio bg
                                Image(
                                    painter = painterResource(id = R.drawable.bg_up_proportion),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.FillBounds
                                )
                                // up/ratio text
                                Text(
                                    text = info.upProportionText,
                                    color = Color(0xFFFF0000),
                                    style = TextStyles.small
                                )
                            }
                        }
                        // The coin icon is drawn for every record, refunded ones included.
                        Image(
                            painter = painterResource(id = R.mipmap.ic_coin),
                            contentDescription = "coin",
                            modifier = Modifier
                                .size((screenWidth * 18 / 375f).dp)
                        )
                        Spacer(
                            modifier = Modifier.width((screenWidth * 6 / 375f).dp)
                        )
                        // total price
                        Text(
                            text = amountStr,
                            style = TextStyles.caption.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                    // balance
                    if (!balanceStr.isNullOrEmpty()) {
                        // The balance value is passed as the format argument of the string
                        // resource rather than appended to it.
                        Text(
                            text = stringResource(R.string.bill_coin_balance, balanceStr),
                            style = TextStyles.label
                        )
                    }
                }
            }
            // Takes whatever height is left, which pushes the divider to the bottom. At 375dp the
            // row uses 16 + 56 + 16 = 88dp and the divider 0.5dp, so this spacer gets 2.5dp.
            Spacer(modifier = Modifier.weight(1f))
            // The start inset begins the line under the text column rather than under the icon.
            // The thickness also scales, for example to about 0.55dp on a 411dp screen.
            HorizontalDivider(
                modifier = Modifier
                    .padding(
                        start = (screenWidth * 84 / 375f).dp,
                        end = (screenWidth * 16 / 375f).dp
                    ),
                thickness = (screenWidth * 0.5f / 375f).dp,
                color = Color(0xFFF1F1F1)
            )
        }
    }
}
