/*
 * Shows a lucky-gift leaderboard screen with two independent toggles: gold versus times ranking,
 * and rank list versus rewards list. Each button tap updates the selection flags, and
 * refreshRankList reads those flags to decide which view-model request to make. The rank/rewards
 * toggle also swaps between two fragments kept in one container. The signed-in person's own entry
 * arrives separately through personRankFlow, tagged with the ranking type, and fills one of two
 * summary views while the other is hidden.
 */
package com.garnozo.mobile.ui.rank.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.garnozo.mobile.R
import com.garnozo.mobile.model.rank.RankLuckyGiftViewModel
import com.garnozo.mobile.ui.rank.fragment.RankLuckyGiftRankFragment
import com.garnozo.mobile.ui.rank.fragment.RankLuckyGiftRewardFragment
import com.pelridor.xchat_core.ext.loadNationalFlag
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.manager.config.loadOnlineId
import com.pelridor.xchat_framework.util.util.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import app.binding.RankLuckyGiftBinding
import image.AvatarSmall
import image.ImageLoadUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import userstyle.setGradientTextColor

@AndroidEntryPoint
class RankLuckyGiftActivity : Hilt_RankLuckyGiftActivity() {

    /**
     * Inflated on first access, which is when setContentView hands the root to the base class;
     * NONE skips locking, so it must only be touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        RankLuckyGiftBinding.inflate(layoutInflater)
    }
    /**
     * Created on first showTab call for its tab and then reused, so its state survives switching
     * back and forth.
     */
    private var rankFragment: RankLuckyGiftRankFragment? = null
    private var rewardFragment: RankLuckyGiftRewardFragment? = null
    private val viewModel by viewModels<RankLuckyGiftViewModel>()

    override fun setContentView(): View {
        return binding.root
    }

    /**
     * Tapping the already selected button of a pair returns early, so no duplicate request is
     * sent. The two pairs are independent: a tap changes only the selection within its own pair,
     * then refreshes the list using both pairs' current state.
     */
    private fun onClick(v: View) {
        if (v.isSelected) return
        when (v.id) {
            R.id.btn_golds,
            R.id.btn_times -> {
                if (binding.btnGolds == v) {
                    binding.btnGolds.isSelected = true
                    binding.btnTimes.isSelected = false
                } else {
                    binding.btnGolds.isSelected = false
                    binding.btnTimes.isSelected = true
                }
                refreshRankList()
            }
            R.id.btn_rank,
            R.id.btn_rewards -> {
                if (binding.btnRank == v) {
                    binding.btnRank.isSelected = true
                    binding.btnRewards.isSelected = false
                    // Swaps the visible fragment before refreshRankList asks the view model for
                    // the data that fragment shows.
                    showTab(true)
                } else {
                    binding.btnRank.isSelected = false
                    binding.btnRewards.isSelected = true
                    showTab(false)
                }
                refreshRankList()
            }
        }
    }

    override fun initiate() {
        back(binding.toolbar)
        binding.ivSvgBackground.loadOnlineId(R.string.rank_lucky_background)
        binding.toolbar.alpha = 0f
        binding.ivBack.alpha = 1f

        // Gold and rank are selected by default, so the first refreshRankList call below requests
        // type 10 through getRankList.
        binding.btnGolds.isSelected = true
        binding.btnTimes.isSelected = false
        binding.btnRank.isSelected = true
        binding.btnRewards.isSelected = false

        val btnGolds = binding.btnGolds
        btnGolds.setOnClickListener { onClick(btnGolds) }
        val btnTimes = binding.btnTimes
        btnTimes.setOnClickListener { onClick(btnTimes) }
        val btnRank = binding.btnRank
        btnRank.setOnClickListener { onClick(btnRank) }
        val btnRewards = binding.btnRewards
        btnRewards.setOnClickListener { onClick(btnRewards) }
        // At the top of the list (scrollY 0 or less) only the standalone back icon shows; once
        // content scrolls, the opaque toolbar takes over and the icon is hidden.
        binding.nesList.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY <= 0) {
                binding.toolbar.alpha = 0f
                binding.ivBack.alpha = 1f
            } else {
                binding.toolbar.alpha = 1f
                binding.ivBack.alpha = 0f
            }
        })

        refreshRankList(true)

        showTab(true)
        lifecycleScope.launch(
            com.google.android.gms.internal.measurement.a_2.withCoroutineName("Rank[RankLuckyGiftActivity]", kotlinx.coroutines.SupervisorJob())
        ) {
            // Collection runs while the lifecycle is at least CREATED, and collectLatest cancels
            // an unfinished update if a newer pair arrives. The first value of the pair is the
            // ranking type (10 gold, anything else times), and the second may be null when there
            // is no entry.
            viewModel.personRankFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest { pair ->
                if (pair.first == 10) {
                    val goldsView = binding.personRankLuckyGoldsView
                    val info = pair.second
                    // A missing entry becomes -1, which falls outside 1..30: the rank shows "30+"
                    // and the else branch shows the distance as "-". For example seqNo 45 also
                    // shows "30+".
                    val seqNo = info?.seqNo ?: -1
                    val viewBinding = goldsView.luckyGoldsBinding
                    viewBinding.tvRank.text = if (seqNo in 1..30) seqNo.toString() else "30+"
                    ImageLoadUtils.loadImage(viewBinding.ivAvatar, info?.avatar, AvatarSmall)
                    viewBinding.tvNick.text = info?.nick
                    viewBinding.tvNick.setGradientTextColor(info?.vipGrade ?: 0, "#955301".toColorIntOrNull())
                    // The ID line is blank when uid is null, even if erbanNo has a value.
                    viewBinding.tvId.text = if (info?.uid == null) "" else "ID: ${info.erbanNo}"
                    viewBinding.ivFlag.loadNationalFlag(info?.countryFlag ?: "", 4)
                    when {
                        // First place hides the distance row; ranks 2 through 30 show the row
                        // with the distance text, formatted by StringUtils.transformToK.
                        seqNo == 1 -> {
                            viewBinding.layoutFirst.visibility = View.VISIBLE
                            viewBinding.ivDistanceIcon.visibility = View.GONE
                            viewBinding.tvDistance.visibility = View.GONE
                            viewBinding.tvDistanceTip.visibility = View.GONE
                        }
                        seqNo in 1..30 -> {
                            viewBinding.layoutFirst.visibility = View.GONE
                            viewBinding.ivDistanceIcon.visibility = View.VISIBLE
                            viewBinding.tvDistance.visibility = View.VISIBLE
                            viewBinding.tvDistanceTip.visibility = View.VISIBLE
                            viewBinding.tvDistance.text = StringUtils.transformToK(info?.distance ?: 0.0)
                        }
                        else -> {
                            viewBinding.layoutFirst.visibility = View.GONE
                            viewBinding.ivDistanceIcon.visibility = View.VISIBLE
                            viewBinding.tvDistance.visibility = View.VISIBLE
                            viewBinding.tvDistance.text = "-"
                            viewBinding.tvDistanceTip.visibility = View.VISIBLE
                        }
                    }
                    updateRankView(true)
                } else {
                    val timesView = binding.personRankLuckyTimesView
                    val info = pair.second
                    // The times view defaults a missing entry to 0 rather than -1; both fall
                    // outside 1..30 and show "30+".
                    val seqNo = info?.seqNo ?: 0
                    val rankText = if (seqNo in 1..30) seqNo.toString() else "30+"
                    val viewBinding = timesView.luckyTimesBinding
                    viewBinding.tvRank.text = rankText
                    ImageLoadUtils.loadImage(viewBinding.ivAvatar, info?.avatar, AvatarSmall)
                    viewBinding.tvNick.text = info?.nick
                    viewBinding.tvNick.setGradientTextColor(info?.vipGrade ?: 0, "#955301".toColorIntOrNull())
                    viewBinding.tvId.text = if (info?.uid == null) "" else "ID: ${info.erbanNo}"
                    viewBinding.ivFlag.loadNationalFlag(info?.countryFlag ?: "", 4)
                    // Only first place hides the 500 and 1000 counters. Any other rank, including
                    // a missing entry, shows them, with "0" filled in when a count is null.
                    if ((info?.seqNo ?: 0) == 1) {
                        viewBinding.layoutFirst.visibility = View.VISIBLE
                        viewBinding.tvTimes500.visibility = View.GONE
                        viewBinding.tvTimes1000.visibility = View.GONE
                    } else {
                        viewBinding.layoutFirst.visibility = View.GONE
                        viewBinding.tvTimes500.visibility = View.VISIBLE
                        viewBinding.tvTimes1000.visibility = View.VISIBLE
                        viewBinding.tvTimes500.text = timesView.context.getString(
                            R.string.rank_person_times_500,
                            (info?.times500 ?: "0").toString()
                        )
                        viewBinding.tvTimes1000.text = timesView.context.getString(
                            R.string.rank_person_times_1000,
                            (info?.times1000 ?: "0").toString()
                        )
                    }
                    updateRankView(false)
                }
            }
        }
    }

    /**
     * Passes the initial flag through to the view model unchanged; only the call from initiate
     * sets it to true.
     */
    private fun refreshRankList(initial: Boolean = false) {
        // 10: golds ranking, 11: times ranking
        val type = if (binding.btnGolds.isSelected) 10
        else 11
        if (binding.btnRank.isSelected) viewModel.getRankList(type, initial)
        else viewModel.getRewardsList(type, initial)
    }

    /**
     * The two personal summary views are mutually exclusive: true shows the gold view, false the
     * times view.
     */
    private fun updateRankView(flag: Boolean) {
        if (flag) {
            binding.personRankLuckyGoldsView.visibility = View.VISIBLE
            binding.personRankLuckyTimesView.visibility = View.GONE
        } else {
            binding.personRankLuckyGoldsView.visibility = View.GONE
            binding.personRankLuckyTimesView.visibility = View.VISIBLE
        }
    }

    /**
     * The other fragment is hidden rather than removed, and the chosen one is added to
     * fl_container only the first time. commitAllowingStateLoss lets the transaction commit even
     * after state has been saved, at the cost of losing it if the activity is then restored.
     */
    fun showTab(isShowRank: Boolean) {
        val fragmentManager = supportFragmentManager
        if (rankFragment == null) rankFragment = fragmentManager.fragments.filterIsInstance<RankLuckyGiftRankFragment>().firstOrNull()
        if (rewardFragment == null) rewardFragment = fragmentManager.fragments.filterIsInstance<RankLuckyGiftRewardFragment>().firstOrNull()
        val transaction = fragmentManager.beginTransaction()
        if (isShowRank) {
            rewardFragment?.let { transaction.hide(it) }
            if (rankFragment == null) {
                rankFragment = RankLuckyGiftRankFragment()
                rankFragment.let {
                    transaction.add(R.id.fl_container, it!!)
                }
            }
            rankFragment?.let {
                transaction.show(it)
                transaction.commitAllowingStateLoss()
            }
        } else {
            rankFragment?.let { transaction.hide(it) }
            if (rewardFragment == null) {
                rewardFragment = RankLuckyGiftRewardFragment()
                rewardFragment.let {
                    transaction.add(R.id.fl_container, it!!)
                }
            }
            rewardFragment?.let {
                transaction.show(it)
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
