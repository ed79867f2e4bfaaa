/*
 * Shows a reward count as a horizontal row inflated from layout_coin_reward, for example
 * setCoin(5) shows x5. Inflation attaches to this view first, so the text view can be found later.
 * The view is resolved lazily through CoinTextLookup and cast to TextView on each
 * access.
 */
package com.garnozo.mobile.room.gift.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.garnozo.mobile.R

class CoinRewardView(context: Context) : LinearLayout(context), Comparable<CoinRewardView> {
    private val coinViewLazy: Lazy<Any?>

    private val coinView: TextView
        get() = coinViewLazy.value as TextView

    init {
        orientation = HORIZONTAL

        LayoutInflater.from(context).inflate(R.layout.layout_coin_reward, this, true)
        coinViewLazy = lazy(CoinTextLookup(this, context, 6))
    }

    override fun compareTo(other: CoinRewardView): Int {
        return 0
    }

    @SuppressLint("SetTextI18n")
    fun setCoin(coin: Int) {
        coinView.text = "x$coin"
    }
}
