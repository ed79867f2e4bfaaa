/*
 * Inflates view_person_rank_lucky_times into this layout and exposes its RankLuckyTimesBinding for
 * callers to fill in.
 */
package com.garnozo.mobile.ui.rank.widget.person

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnozo.mobile.R
import databinding.RankLuckyTimesBinding

class PersonRankLuckyTimesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val luckyTimesBinding: RankLuckyTimesBinding = run {
        View.inflate(context, R.layout.view_person_rank_lucky_times, this)
        return@run RankLuckyTimesBinding.bind(this)
    }

    /**
     * Runs after the binding property above, since initializers run in declaration order, so the
     * children already exist when the background is set.
     */
    init {
        setBackgroundResource(R.drawable.bg_rank_lucky_gift_person)
    }

}
