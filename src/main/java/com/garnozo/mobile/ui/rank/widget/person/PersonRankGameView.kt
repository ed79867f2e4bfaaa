/*
 * Inflates view_person_rank_game into this layout and exposes the RankItemBinding bound to it,
 * through which callers fill in the row's views.
 */
package com.garnozo.mobile.ui.rank.widget.person

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnozo.mobile.R
import app.binding.RankItemBinding

class PersonRankGameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Inflation must come before bind, because bind looks up the child views that the inflate has
     * just added.
     */
    val gameBinding: RankItemBinding = run {
        View.inflate(context, R.layout.view_person_rank_game, this)
        return@run RankItemBinding.bind(this)
    }

}
