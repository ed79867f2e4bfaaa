/*
 * Shows the first three reward users of a list in fixed slots inflated from one layout over a
 * fixed star background. bindRewards picks entries 0 to 2 by index, and each slot shows nick, "ID:
 * " plus erbanNo, and the avatar.
 */
package com.garnozo.mobile.ui.rank.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.RankAvatarListBinding
import image.loadUrl
import com.garnozo.mobile.R
import com.pelridor.xchat_core.rank.RewardUserInfo

class RankLuckyGiftRewardTopView constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ConstraintLayout(context, attributeSet) {
    /**
     * Created on first use, after init has inflated the layout into this view, so bind finds the
     * child views; NONE skips locking, so access stays on the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        RankAvatarListBinding.bind(this)
    }

    init {
        View.inflate(context, R.layout.view_rank_lucky_gift_reward_top, this)
        setBackgroundResource(R.drawable.bg_rank_lucky_reward_top_star)
    }

    private fun bindFirstUser(user: RewardUserInfo?) {
        binding.tvName1.text = user?.nick
        // A missing user or number leaves the ID text empty instead of showing "ID: null".
        binding.tvId1.text = user?.erbanNo?.let { "ID: $it" } ?: ""
        binding.ivAvatar1.loadUrl(user?.avatar)
    }

    private fun bindSecondUser(user: RewardUserInfo?) {
        binding.tvName2.text = user?.nick
        binding.tvId2.text = user?.erbanNo?.let { "ID: $it" } ?: ""
        binding.ivAvatar2.loadUrl(user?.avatar)
    }

    private fun bindThirdUser(user: RewardUserInfo?) {
        binding.tvName3.text = user?.nick
        binding.tvId3.text = user?.erbanNo?.let { "ID: $it" } ?: ""
        binding.ivAvatar3.loadUrl(user?.avatar)
    }

    /**
     * A null or short list clears the unfilled slots; entries past index 2 are ignored.
     */
    fun bindRewards(rewards: List<RewardUserInfo>?) {
        bindFirstUser(rewards?.getOrNull(0))
        bindSecondUser(rewards?.getOrNull(1))
        bindThirdUser(rewards?.getOrNull(2))
    }
}
