/*
 * Shows one wealth rank page: a list of ranked users, a podium for the first three, and a
 * countdown. The base class gets its list, refresh and adapter views through the create and get
 * overrides. Presenter callbacks then fill the list through onListLoaded and the podium and
 * countdown through onPageLoaded, and onTick moves the countdown on. All of these share the
 * nullable binding, which exists from createContentView until onDestroyView. onTick depends on the
 * startTime and endTime that onPageLoaded stores on the wealth view, so it changes nothing until a
 * page has loaded.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnozo.mobile.R
import com.garnozo.mobile.presenter.rank.RankListPresenter
import com.garnozo.mobile.ui.home.adpater.RankListItemAdapter
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.TimeUtils
import app.binding.RankContributeListItemWealthBinding
import callback.AreaClickListener
import mvp.PresenterBinding
import observer.ListLifecycleObserver

@PresenterBinding(RankListPresenter::class)
class WealthLazyItemFragment : Hilt_WealthLazyItemFragment<RankListItemAdapter>() {

    /**
     * Non-null only while the view exists, so every callback reads it with a safe call and returns
     * early or does nothing once the view is gone.
     */
    var binding: RankContributeListItemWealthBinding? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing false leaves the root unattached, so the returned view is handed to the caller,
        // which places it in the container.
        binding = RankContributeListItemWealthBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun createAdapter(): RankListItemAdapter {
        // Reads rankType from listUiModel, so that model must be ready before the base class asks
        // for the adapter.
        return RankListItemAdapter(listUiModel.rankType)
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return binding?.swipeRefreshLayout
    }

    override fun onListLoaded(data: List<RankItemInfo>?) {
        rankAdapter.setNewData(data)
    }

    override fun onPageLoaded(data: List<RankItemInfo>?, duration: Long, endTime: Long) {
        // Returns before any work once onDestroyView has cleared the binding.
        val wealthView = binding?.rankListWealthView ?: return
        val listSize = listUiModel.rankType
        val timeType = listUiModel.rankDayType
        val viewBinding = wealthView.binding
        // Time type 7 hides the area selector and counts down in minutes and seconds
        viewBinding.medalLayout.visibility = if (timeType != 7) View.VISIBLE else View.GONE

        // Each podium slot is shown only when the page has an entry at that index. With two
        // entries, the first and second slots are bound and the third group, medal and medals row
        // are hidden. With null or empty data all three are hidden.
        val firstInfo = data?.firstOrNull()
        if (firstInfo != null) {
            viewBinding.groupFirst?.visible()
            viewBinding.rankIcon3?.visible()
            wealthView.bindItem(
                viewBinding.rankIcon1!!,
                viewBinding.rankIcon5!!,
                viewBinding.nickText,
                viewBinding.rankIcon3!!,
                null,
                viewBinding.dynamicFirst!!,
                viewBinding.medalView1,
                firstInfo,
                listSize
            )
        } else {
            viewBinding.groupFirst?.gone()
            viewBinding.rankIcon3?.gone()
            viewBinding.medalView1.gone()
        }

        val secondInfo = data?.getOrNull(1)
        if (secondInfo != null) {
            viewBinding.groupSecond?.visible()
            viewBinding.badgeIcon1.visible()
            // The second and third slots pass a value label to bindItem, while the first slot
            // passes null there.
            wealthView.bindItem(
                viewBinding.rankIcon6!!,
                viewBinding.badgeIcon3,
                viewBinding.titleText,
                viewBinding.badgeIcon1,
                viewBinding.nameTv,
                viewBinding.dynamicSecond!!,
                viewBinding.medalView2,
                secondInfo,
                listSize
            )
        } else {
            viewBinding.groupSecond?.gone()
            viewBinding.badgeIcon1.gone()
            viewBinding.medalView2.gone()
        }

        val thirdInfo = data?.getOrNull(2)
        if (thirdInfo != null) {
            viewBinding.groupThird?.visible()
            viewBinding.levelIcon1.visible()
            wealthView.bindItem(
                viewBinding.badgeIcon4,
                viewBinding.levelIcon3,
                viewBinding.footerText,
                viewBinding.levelIcon1,
                viewBinding.valueTv,
                viewBinding.dynamicThird!!,
                viewBinding.medalView3,
                thirdInfo,
                listSize
            )
        } else {
            viewBinding.groupThird?.gone()
            viewBinding.levelIcon1.gone()
            viewBinding.medalView3.gone()
        }

        // Stores both values on the view, because onTick reads and decrements them from there on
        // later calls.
        wealthView.startTime = duration
        wealthView.endTime = endTime
        val countdownText = wealthView.context.getString(
            R.string.rank_list_item_countdown,
            TimeUtils.secondToTime(wealthView.startTime)
        )
        val tvCountdown = viewBinding.countText
        tvCountdown.text = countdownText
        // Both branches use the same string resource and value and differ only in the formatter,
        // chosen by time type.
        if (timeType == 7) {
            tvCountdown.text = wealthView.context.getString(
                R.string.rank_list_item_countdown,
                TimeUtils.secondToMS(wealthView.startTime)
            )
        } else {
            tvCountdown.text = wealthView.context.getString(
                R.string.rank_list_item_countdown,
                TimeUtils.secondToTime(wealthView.startTime)
            )
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val wealthView = binding?.rankListWealthView ?: return
        val uiModel = listUiModel
        val remaining = wealthView.startTime
        // Ticks take effect only while both stored values are non-negative. Starting at 1500, one
        // tick shows 500 and the next shows -500. After that, the negative duration makes every
        // further tick a no-op, so the text stays as it is.
        if (remaining >= 0L && wealthView.endTime >= 0L) {
            // Subtracts a fixed 1000 on each call, whatever time is left on the timer.
            wealthView.startTime = remaining - 1000
            val viewBinding = wealthView.binding
            if (uiModel.rankDayType == 7) {
                viewBinding.countText.text = BasicConfig.INSTANCE.appContext.resources
                    .getString(R.string.rank_list_item_countdown, TimeUtils.secondToMS(wealthView.startTime))
            } else {
                viewBinding.countText.text = BasicConfig.INSTANCE.appContext.resources
                    .getString(R.string.rank_list_item_countdown, TimeUtils.secondToTime(wealthView.startTime))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy after the view is destroyed, and it
        // makes the other callbacks return early.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // The observer is attached to viewLifecycleOwner, not the fragment, so it follows the
            // view's lifetime and gets the views of this binding only.
            val observer = ListLifecycleObserver()
            observer.recyclerView = it.recyclerView
            observer.refreshLayout = it.swipeRefreshLayout
            viewLifecycleOwner.lifecycle.addObserver(observer)
        }
        val currentBinding = binding
        currentBinding?.recyclerView
        currentBinding?.rankListWealthView?.areaButtonClickLisenter = AreaClickListener { x, y -> rankViewModel.onPositionChanged(x, y) }
        // Every new regionInfoLive value reloads the ranking through refreshData.
        rankViewModel.regionInfoLive.observe(viewLifecycleOwner) { refreshData() }
    }

}
