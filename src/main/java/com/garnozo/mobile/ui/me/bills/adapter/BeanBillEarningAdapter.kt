/*
 * Draws each gold-bean earning record as a Compose row inside the ComposeView item of a
 * BillBaseAdapter. convertItem binds a record to the holder's view and renderItem lays out the
 * avatar, the title, the time, the amount with a coin icon and an optional balance, followed by an
 * indented divider. Every size passes through scaledDp, so the whole row grows or shrinks with
 * screen width.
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
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.theme.TextStyles
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bills.bean.GoldBeanInfo
import com.pelridor.xchat_framework.util.util.TimeUtils
import org.slf4j.helpers.H

class BeanBillEarningAdapter : BillBaseAdapter<GoldBeanInfo>(R.layout.layout_msg_view_holder_compose) {

    /**
     * If the item view is not a ComposeView, the safe cast leaves the row unbound. On recycling,
     * setContent replaces the previous record's content.
     */
    override fun convertItem(helper: BaseViewHolder, value: GoldBeanInfo) {
        (helper.itemView as? ComposeView)?.apply {
            // This strategy disposes the composition only when the view tree's lifecycle is
            // destroyed, so the content survives the detach and reattach that happen during
            // scrolling.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                renderItem(info = value)
            }
        }
    }

    @Composable
    private fun renderItem(info: GoldBeanInfo) {
        // A null url or name becomes an empty string, so the painter and the Text never receive
        // null.
        val avatar = info.url ?: ""
        val title = info.name ?: ""
        val paramDrawable = R.mipmap.ic_gold_bean
        val param = info.recordTime
        // Only the time of day is shown. A record made at 14:05:09 displays "14:05:09" with no
        // date.
        val time = TimeUtils.getDateTimeString(param, "HH:mm:ss")
        val type = info.getGoldBeanString()
        // A null balance becomes "", which suppresses the balance line below.
        val remainGoldCoin = info.remainGoldBean ?: ""
        // The height is fixed at 91 design units. On a 360dp-wide screen that becomes 91 × 360 /
        // 375 = 87.36dp.
        Column(
            Modifier
                .height(91.scaledDp())
                .fillMaxWidth()
        ) {
            // Padding comes before height, so the row occupies 56 + 2 × 16 = 88 units.
            Row(
                Modifier
                    .padding(16.scaledDp())
                    .height(56.scaledDp())
            ) {
                //头像
                Image(
                    painter = H(avatar, 56.scaledDp().value, 56.scaledDp().value, 0, null),
                    contentDescription = "image",
                    modifier = Modifier
                        .size(56.scaledDp())
                        .clip(shape = RoundedCornerShape(corner = CornerSize(8.scaledDp()))),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(width = 12.scaledDp()))
                //标题
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceAround
                ) {
                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = TextStyles.headline,
                        maxLines = 1
                    )
                    //时间
                    Text(
                        text = time,
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = TextStyles.hint,
                        maxLines = 1
                    )
                }
                Spacer(modifier = Modifier.width(width = 12.scaledDp()))
                // This column wraps its content and aligns it to the end edge, so amount and
                // balance sit flush right.
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceAround,
                    horizontalAlignment = Alignment.End
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = paramDrawable),
                            contentDescription = "coin",
                            modifier = Modifier.size(18.scaledDp())
                        )
                        Spacer(modifier = Modifier.width(width = 6.scaledDp()))
                        Text(
                            text = type,
                            style = TextStyles.body
                        )
                    }
                    // The balance text appears only when the record carries a non-empty remaining
                    // amount.
                    if (remainGoldCoin.isNotEmpty()) {
                        Text(
                            text = "${stringResource(id = R.string.exchange_gold_balance)} ${remainGoldCoin}",
                            style = TextStyles.label
                        )
                    }
                }
            }
            // Absorbs what the row and divider leave of the 91 units, which is 91 − 88 − 0.5 =
            // 2.5, pinning the divider to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // A start inset of 84 = 16 padding + 56 avatar + 12 spacer lines the divider up with
            // the title text.
            Divider(
                modifier = Modifier
                    .padding(start = 84.scaledDp(), end = 16.scaledDp()),
                thickness = 0.5.scaledDp(),
                color = Color(0xFFF1F1F1)
            )
        }
    }
}

/** Scales a size taken from a 375dp wide design to the current screen width. */
@Composable
private fun Number.scaledDp(): Dp =
    (toFloat() * LocalConfiguration.current.screenWidthDp / 375f).dp
