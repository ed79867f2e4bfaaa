/*
 * Renders one expense record per list item with Compose. convertItem casts the holder's item view
 * to a ComposeView and hands the record to renderItem. renderItem builds the text from the
 * ExpendInfo and adds a refund line, an agent coin status line and a balance line only when their
 * data is present. The companion arrays turn agentCoinStateCode 1 to 3 into a status string and a
 * color.
 */
package com.garnozo.mobile.ui.me.bills.adapter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.appevents.cloudbridge.d_2
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bills.bean.ExpendInfo
import com.pelridor.xchat_framework.util.util.TimeUtils
import dimens.sdp
import androidx.compose.ui.materialize
import ui.theme.TextStyles

/**
 * 充值账单
 */
class ChargeBillsAdapter : BillBaseAdapter<ExpendInfo>(R.layout.layout_msg_view_holder_compose) {

    override fun convertItem(helper: BaseViewHolder, value: ExpendInfo) {
        // The safe cast means that if the inflated layout's root is not a ComposeView, both calls
        // below are skipped and the item stays blank.
        val composeView = helper.itemView as? ComposeView
        composeView?.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // This runs on every bind, so setting new content makes a recycled view show the current
        // record, not the previous one.
        composeView?.setContent {
            renderItem(value)
        }
    }

    @Composable
    fun renderItem(
        info: ExpendInfo
    ) {
        // A null showStr becomes an empty title, so the Text below always gets a non-null string.
        val title = info.showStr ?: ""
        // The pattern HH:mm:ss shows only the time of day, not the date.
        val content = TimeUtils.getDateTimeString(info.recordTime, "HH:mm:ss")
        // The minus sign is always added, so goldNumString "50" shows as "-50 " followed by the
        // gift_expend_gold text. This text comes from mContext, not stringResource.
        val cost = "-${info.goldNumString} ${mContext.getString(R.string.gift_expend_gold)}"
        val isRefund = info.isRefund
        val remainGold = info.remainGold
        // sizes are scaled to the screen width
        Column(modifier = Modifier.height(85.sdp).fillMaxWidth(1f)) {
            Row(
                modifier = Modifier.padding(16.sdp).height(52.sdp)
            ) {
                // weight(1f) gives this column all width left after the right column and the
                // 12-sdp spacer, so a long title is cut to one line rather than pushing the cost
                // aside.
                Column(
                    modifier = Modifier.weight(1f).fillMaxHeight(1f),
                    verticalArrangement = Arrangement.SpaceAround
                ) {
                    Text(
                        text = title,
                        maxLines = 1,
                        style = TextStyles.headline,
                        modifier = currentComposer.materialize(Modifier)
                    )
                    // The red refund label appears only for refunded records and sits between the
                    // title and the time.
                    if (isRefund) {
                        Text(
                            text = stringResource(R.string.events_live_user_unschedule),
                            color = Color(0xFFF12B2B),
                            maxLines = 1,
                            style = TextStyles.footnote,
                            modifier = currentComposer.materialize(Modifier)
                        )
                    }
                    Text(
                        text = content,
                        maxLines = 1,
                        style = TextStyles.hint,
                        modifier = currentComposer.materialize(Modifier)
                    )
                }
                Spacer(Modifier.width(12.sdp))
                Column(
                    modifier = Modifier.fillMaxHeight(1f),
                    verticalArrangement = Arrangement.SpaceAround,
                    horizontalAlignment = Alignment.End
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            modifier = Modifier.size(18.sdp),
                            painter = painterResource(R.mipmap.ic_coin),
                            contentDescription = "coin"
                        )
                        Spacer(Modifier.width(6.sdp))
                        Text(
                            text = cost,
                            color = Color(0xFFFFA200),
                            style = TextStyles.body
                        )
                    }

                    // Codes outside 1..3, such as 0 or 4, show no status line. This guard also
                    // keeps the index inside the three-entry arrays.
                    if (info.agentCoinStateCode in 1..3) {
                        val index = info.agentCoinStateCode - 1
                        // For example, code 2 gives index 1, which is bill_coin_proxy_returned
                        // with agentCoinStateNumber filled in.
                        val agentStatusStr = stringResource(statusTextIds[index], info.agentCoinStateNumber)
                        // This is the same index as above, so the text and its color always come
                        // from matching positions.
                        val statusColor = statusColors[info.agentCoinStateCode - 1]
                        Text(
                            text = agentStatusStr,
                            color = statusColor,
                            fontSize = d_2.scaledSp(10),
                            maxLines = 1,
                            style = TextStyles.footnote,
                            modifier = currentComposer.materialize(Modifier),
                        )
                    }
                    // A null or empty remainGold hides the balance line entirely.
                    if (remainGold != null && remainGold.isNotEmpty()) {
                        val expendRemainGoldFormat =
                            stringResource(R.string.bill_coin_balance, remainGold)
                        Text(
                            text = expendRemainGoldFormat,
                            style = TextStyles.label,
                        )
                    }
                }
            }
            // The row needs 16 + 52 + 16 = 84 sdp of the 85-sdp column. This spacer takes what is
            // left after the 0.5-sdp divider, which keeps the divider at the bottom.
            Spacer(Modifier.weight(1f))
            HorizontalDivider(
                modifier = Modifier.padding(start = 16.sdp, end = 16.sdp),
                thickness = 0.5.sdp,
                color = Color(0xFFF1F1F1)
            )
        }

    }

    /**
     * Both arrays must keep the same length and order, because entry i serves agentCoinStateCode i
     * + 1 in both.
     */
    companion object {
        // indexed by agentCoinStateCode - 1
        @JvmField
        val statusColors = arrayOf(
            Color(0xFFF12B2B),
            Color(0xFF2B4AED),
            Color(0xFF039F13),
        )

        @JvmField
        val statusTextIds =
            arrayOf(
                R.string.bill_coin_proxy_frozen,
                R.string.bill_coin_proxy_returned,
                R.string.bill_coin_proxy_returned_user,
            )
    }
}
