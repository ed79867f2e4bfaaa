/*
 * The text view of a combo gift row's " xN " counter and combo label (item_combo_gift_layout,
 * GiftComboItemBinding's tvCombo/tvGiftCombo). The rows set its text and colour and run scale
 * animations on it as on any text view.
 */
package com.garnozo.mobile.room.avroom.widget.gift.combo

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MagicTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
