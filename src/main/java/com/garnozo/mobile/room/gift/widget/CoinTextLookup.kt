/*
 * CoinRewardView's lazy coin text: finds its tv_coin and sets the condensed coin font on it. Moved
 * unchanged out of the merged GetCodeClickListener (its kind 6), same constructors.
 */
package com.garnozo.mobile.room.gift.widget

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.garnozo.mobile.R

class CoinTextLookup(
    val id: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {
    constructor(target: Any?, context: Context, id: Int) : this(id, context, target)

    override fun invoke(): Any? {
        val tvCoin = (second as CoinRewardView).findViewById<TextView>(
            R.id.tv_coin
        )
        // The font is loaded from assets on every call and is not cached. If the asset is
        // missing, createFromAsset throws.
        val typeface = Typeface.createFromAsset((first as Context).assets, "fonts/Avenir Next Condensed.ttc")
        tvCoin.typeface = typeface
        // Returns the styled TextView, so the caller gets the tv_coin view and not Unit.
        return tvCoin
    }
}
