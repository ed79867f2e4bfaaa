/*
 * Renders each game-bill record as a Compose row inside a list adapter. convertItem takes the
 * holder's item view, expected to be a ComposeView inflated from the shared layout, and sets
 * RenderBillItem as its content. RenderBillItem reads the icon, name, record time, coin change, an
 * optional up-proportion badge, optional returned coins and the remaining balance from one
 * GameBillInfo. It lays them out as icon, text column and coin column, with a divider underneath.
 * Every size is scaled from a 375dp-wide baseline by the current screen width, and no state is
 * kept between items.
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
import com.pelridor.xchat_core.bills.bean.GameBillInfo
import com.pelridor.xchat_framework.util.util.TimeUtils

import androidx.compose.ui.materialize

import ui.theme.TextStyles

/**
 * Binds every row through the same compose-host layout resource, so all visual structure comes
 * from RenderBillItem rather than from XML views.
 */
class RoomGameBillsAdapter :
    BillBaseAdapter<GameBillInfo>(R.layout.layout_msg_view_holder_compose) {
    /**
     * The helper is force-unwrapped, so a null holder throws. If the item view is not a
     * ComposeView the cast yields null and nothing is bound for that row.
     */
    override fun convertItem(
        helper: BaseViewHolder,
        value: GameBillInfo
    ) {
        val view = helper!!.itemView
        val composeView = view as? ComposeView
        if (composeView != null) {
            // Ties disposal to the view tree's lifecycle owner rather than to window detachment,
            // so a recycled row that scrolls off and back keeps its composition instead of being
            // torn down each time.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Calling setContent on every bind replaces the previous lambda, so a reused holder
            // shows the new value rather than the old one.
            composeView.setContent {
                RenderBillItem(value)
            }
        }
    }

    @Composable
    fun RenderBillItem(info: GameBillInfo) {
        // Null picture and name fall back to empty strings, so the row still composes with a blank
        // icon source and a blank title.
        val img = info.itemPic ?: ""
        val name = info.itemName ?: ""
        // recordTime is widened to Long and formatted as time of day only, so two records on
        // different days with the same clock time look identical here.
        val time = TimeUtils.getDateTimeString(
            info.recordTime.toLong(),
            "HH:mm:ss"
        )
        // An empty string here is the signal that hides the balance line further down.
        val monthSum = info.remainGold ?: ""
        // Every size uses the same rule, screen width divided by 375 times the design value. On a
        // 414dp screen the row height is 414 / 375 * 91, about 100.5dp.
        Column(
            modifier = Modifier
                .height((LocalConfiguration.current.screenWidthDp / 375f * 91).dp)
                .fillMaxWidth()
        ) {
            // Padding is applied before height, so the height limits only the inner area. On a
            // 375dp screen the row occupies 16 + 56 + 16 = 88dp of the 91dp column, leaving 3dp
            // for the weighted spacer and the divider.
            Row(
                modifier = Modifier
                    .padding((LocalConfiguration.current.screenWidthDp / 375f * 16).dp)
                    .height((LocalConfiguration.current.screenWidthDp / 375f * 56).dp)
            ) {
                /* Item icon */
                Image(
                    painter = org.slf4j.helpers.H(
                        img,
                        LocalConfiguration.current.screenWidthDp / 375f * 56,
                        LocalConfiguration.current.screenWidthDp / 375f * 56,
                        0,
                        null
                    ),
                    contentDescription = "image",
                    modifier = Modifier
                        .size((LocalConfiguration.current.screenWidthDp / 375f * 56).dp)
                        .clip(
                            RoundedCornerShape(
                                (LocalConfiguration.current.screenWidthDp / 375f * 8).dp
                            )
                        ),
                    contentScale = ContentScale.Crop
                )

                // The gap and the icon width together fix where the text column starts. The
                // divider inset below relies on that position.
                Spacer(modifier = Modifier.width((LocalConfiguration.current.screenWidthDp / 375f * 12).dp))

                /* Name & time */
                Column(
                    modifier = Modifier
                        .weight(weight = 1f, fill = true)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceAround
                ) {
                    // The name is cut to one line so that long titles cannot push the time out of
                    // the fixed-height column.
                    Text(
                        text = name,
                        style = TextStyles.headline,
                        maxLines = 1,
                        modifier = currentComposer.materialize(Modifier)
                    )
                    Text(
                        text = time,
                        style = TextStyles.hint,
                        maxLines = 1,
                        modifier = currentComposer.materialize(Modifier)
                    )
                }

                Spacer(modifier = Modifier.width((LocalConfiguration.current.screenWidthDp / 375f * 12).dp))

                /* Coin details */
                Column(
                    modifier = Modifier
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceAround,
                    horizontalAlignment = Alignment.End
                ) {
                    /* Coin changes */
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The badge appears only for a strictly positive proportion. Zero or
                        // negative values hide it, and the coin icon then starts the row.
                        if (info.upProportion > 0) {
                            /* Up proportion */
                            Box(
                                modifier = Modifier
                                    .padding(
                                        end = (LocalConfiguration.current.screenWidthDp / 375f * 6).dp
                                    )
                                    .size(
                                        (LocalConfiguration.current.screenWidthDp / 375f * 46).dp,
                                        (LocalConfiguration.current.screenWidthDp / 375f * 16).dp
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                // The background is stretched with FillBounds to the exact 46 by
                                // 16 box, and the centred text is drawn over it.
                                Image(
                                    painter = painterResource(id = R.drawable.bg_up_proportion),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxSize(),
                                    contentScale = ContentScale.FillBounds
                                )

                                // The label shown is upProportionText, not the numeric
                                // upProportion that was tested above, so the two fields must agree
                                // for the badge to make sense.
                                Text(
                                    text = info.upProportionText,
                                    style = TextStyles.footnote,
                                    color = Color(0xFFFF0000)
                                )
                            }
                        }
                        // The coin icon always shows, with or without the badge before it.
                        Image(
                            painter = painterResource(id = R.mipmap.ic_coin),
                            contentDescription = "coin",
                            modifier = Modifier
                                .size((LocalConfiguration.current.screenWidthDp / 375f * 18).dp)
                        )

                        // The amount after this gap is drawn in one colour when isMinusGold is
                        // true and another otherwise, so spending and income are told apart by
                        // colour alone.
                        Spacer(modifier = Modifier.width((LocalConfiguration.current.screenWidthDp / 375f * 6).dp))

                        /* Coin change amount */
                        Text(
                            text = info.text,
                            style = TextStyles.body,
                            color = if (info.isMinusGold) Color(0xFF333333) else Color(0xFFFFA200)
                        )
                    }

                    /* Returned coins */
                    if (!info.redReturnCoin.isNullOrEmpty()) {
                        // A value that is present but not an integer, such as "1.5", becomes 0.
                        // The line is then still shown, reading zero, rather than hidden.
                        val redReturnCoin = info.redReturnCoin?.toIntOrNull() ?: 0
                        // The parsed integer is passed as a format argument to the string
                        // resource. The resource's placeholder must therefore accept an integer.
                        val finalLabel = stringResource(
                            R.string.bill_coin_proxy_returned_user, redReturnCoin
                        )

                        Text(
                            text = finalLabel, style = TextStyles.footnote,
                            color = Color(0xFFF12B2B),
                            fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(currentComposer, 10),
                            maxLines = 1,
                            modifier = currentComposer.materialize(Modifier)
                        )
                    }

                    /* Remaining balance */
                    if (monthSum.isNotEmpty()) {
                        // Unlike the returned-coin value, the balance is passed as the raw string
                        // with no numeric parsing, so whatever remainGold holds is shown verbatim.
                        val finalLabel = stringResource(R.string.bill_coin_balance, monthSum)
                        Text(
                            text = finalLabel, style = TextStyles.label
                        )
                    }
                }
            }

            // The weighted spacer pushes the divider to the bottom of the fixed-height column. The
            // divider's start inset of 84 equals the 16 padding plus the 56 icon plus the 12 gap,
            // so the line begins under the text column.
            Spacer(modifier = Modifier.weight(1f))

            /* Divider */
            HorizontalDivider(
                modifier = Modifier
                    .padding(
                        start = (LocalConfiguration.current.screenWidthDp / 375f * 84).dp,
                        end = (LocalConfiguration.current.screenWidthDp / 375f * 16).dp
                    ),
                thickness = (LocalConfiguration.current.screenWidthDp / 375f * 0.5f).dp,
                color = Color(0xFFF1F1F1)
            )
        }
    }
}
