/*
 * Inflates view_person_rank_lucky_golds into this layout and exposes its RankLuckyGoldsBinding for
 * callers to fill in.
 */
package com.garnozo.mobile.ui.rank.widget.person

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnozo.mobile.R
import databinding.RankLuckyGoldsBinding

class PersonRankLuckyGoldsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val luckyGoldsBinding: RankLuckyGoldsBinding = run {
        View.inflate(context, R.layout.view_person_rank_lucky_golds, this)
        return@run RankLuckyGoldsBinding.bind(this)
    }

    /**
     * Runs after the binding property above, since initializers run in declaration order, so the
     * children already exist when the background is set.
     */
    init {
        setBackgroundResource(R.drawable.bg_rank_lucky_gift_person)
    }

}
