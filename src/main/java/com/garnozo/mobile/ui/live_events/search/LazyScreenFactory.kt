/*
 * Builds values and runs one-off actions for many screens through one no-argument callback, with
 * the integer type choosing the case and target holding the single object that case needs. Most
 * cases inflate a view binding from an activity's layoutInflater. Others clear search history,
 * build a date picker config, an adapter or tab list, read a long intent extra, or push a gender
 * change. The return type is Any?, so each caller must know its type and cast the result. Action
 * cases return Unit. Case 11 (the invitation bonus month picker) moved to
 * ui/me/user/activity/InvitationDatePickerFactory. Any type above 28 falls to the last branch and dismisses a panel.
 */
package com.garnozo.mobile.ui.live_events.search

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import home.item.HomeCountryBinder
import click.OnItemClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.full_notice.live_events.FullNoticeLiveEventPanel
import com.garnozo.mobile.ui.home.adpater.LiveStreamCountryAdapter
import com.garnozo.mobile.ui.home.bean.HomeBannerBean
import com.garnozo.mobile.ui.live_events.viewmodel.EventsSearchViewModel
import com.garnozo.mobile.ui.login.activity.ForgetPasswordActivity
import com.garnozo.mobile.ui.login.activity.RegisterActivity
import com.garnozo.mobile.ui.login.activity.VerificationLoginActivity
import com.garnozo.mobile.ui.login.activity.VerificationLoginByFirebaseAuthActivity
import com.garnozo.mobile.ui.me.setting.activity.BinderPhoneActivity
import com.garnozo.mobile.ui.me.setting.activity.ResetBindPhoneActivity
import com.garnozo.mobile.ui.me.setting.activity.ResetPwdActivity
import com.garnozo.mobile.ui.me.setting.activity.SetPwdActivity
import com.garnozo.mobile.ui.me.shopping.compose.BackpackActivityV2
import com.garnozo.mobile.ui.me.user.activity.MedalListActivity
import com.garnozo.mobile.ui.me.user.activity.UserInfoModifyKtActivity
import com.garnozo.mobile.ui.me.user.adapter.UserInfoDisplayWallAdapter
import com.garnozo.mobile.ui.me.user.dialog.SelectSexDialog
import com.garnozo.mobile.ui.me.user.fragment.UserInfoDisplayWallFragment
import com.garnozo.mobile.ui.me.wallet.activity.WalletActivity
import com.garnozo.mobile.ui.message.activity.ChatSelectBackgroundActivity
import com.garnozo.mobile.ui.rank.activity.RankLuckyGiftActivity
import com.garnozo.mobile.ui.rank.fragment.RankLuckyGiftRewardFragment
import com.garnozo.mobile.ui.rank.fragment.RankingChatListFragment
import com.garnozo.mobile.ui.search.SearchViewModel
import com.garnozo.mobile.ui.search.compose.SearchActivityV2
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_core.manager.FancyQueue
import com.pelridor.xchat_core.room.bean.MedalItemBean
import com.pelridor.xchat_core.statistic.EventId
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.DressItemBean
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_core.utils.FlowBus
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.json.Json
import app.binding.ActivityWalletNormalBinding
import app.binding.BinderPhoneNumberBinding
import app.binding.ForgetPasswordBinding
import app.binding.RankLuckyGiftBinding
import app.binding.RegisterActivityBinding
import app.binding.ResetPwdBinding
import app.binding.SetPasswordBinding
import app.binding.UserInfoModifyBinding
import app.binding.VerifyLoginBinding
import prefs.SpUtils
import widget.RewardHeaderView
import kotlin.math.roundToInt

/**
 * Shared no-argument factory: [type] selects which value is built or which action runs on [target].
 */
class LazyScreenFactory(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : () -> Any? {

    override fun invoke(): Any? = when (type) {
        // Clears the in-memory history, then overwrites the stored entry under the same cacheKey,
        // then empties the visible suggestions so that all three agree.
        0 -> {
            val eventsSearchViewModel = target as EventsSearchViewModel
            val searchHistory = eventsSearchViewModel.searchHistory.value
            searchHistory.history.clear()
            Json()
            SpUtils.putString(searchHistory.cacheKey, "")
            eventsSearchViewModel.suggestions.clear()
            Unit
        }
        // Each inflate uses the activity's own inflater with no parent. Cases 4/5 and 6/7 share a
        // binding class across two activities.
        2 -> ForgetPasswordBinding.inflate((target as ForgetPasswordActivity).layoutInflater)
        3 -> RegisterActivityBinding.inflate((target as RegisterActivity).layoutInflater)
        4 -> VerifyLoginBinding.inflate((target as VerificationLoginActivity).layoutInflater)
        5 -> VerifyLoginBinding.inflate((target as VerificationLoginByFirebaseAuthActivity).layoutInflater)
        6 -> BinderPhoneNumberBinding.inflate((target as BinderPhoneActivity).layoutInflater)
        7 -> BinderPhoneNumberBinding.inflate((target as ResetBindPhoneActivity).layoutInflater)
        8 -> ResetPwdBinding.inflate((target as ResetPwdActivity).layoutInflater)
        9 -> SetPasswordBinding.inflate((target as SetPwdActivity).layoutInflater)
        // Saves through the activity's view model and returns Unit, so the caller gets no result.
        10 -> {
            (target as BackpackActivityV2).viewModel.value.save()
            Unit
        }
        // Returns 0L when the intent has no UID extra.
        12 -> (target as MedalListActivity).intent.getLongExtra("UID", 0L)
        13 -> UserInfoModifyBinding.inflate((target as UserInfoModifyKtActivity).layoutInflater)
        14 -> {
            // With no listener set, only the dismiss below runs.
            val selectSexDialog = target as SelectSexDialog
            val listener = selectSexDialog.listener
            if (listener != null) {
                val intValue = selectSexDialog.sexState.intValue
                // The listener pair must hold the current UserInfo first and the modify activity
                // second.
                val userInfo = listener.first as UserInfo
                // Only push an update when the chosen gender actually changed
                if (intValue != userInfo.gender) {
                    (listener.second as UserInfoModifyKtActivity).dialogManager.showProgressDialog()
                    // With no IUserCore registered, the progress dialog is shown but no request is
                    // sent.
                    val iUserCore = CoreManager.getCore(IUserCore::class.java)
                    if (iUserCore != null) {
                        // A fresh UserInfo carrying only uid, isNewRegister and the new gender is
                        // sent, so the original object is left unchanged.
                        val userInfo2 = UserInfo()
                        userInfo2.uid = userInfo.uid
                        userInfo2.isNewRegister = userInfo.isNewRegister
                        userInfo2.gender = intValue
                        iUserCore.requestUpdateUserInfo(userInfo2)
                    }
                }
            }
            // The dialog is dismissed on every path, whether or not an update was sent.
            selectSexDialog.dismiss()
            Unit
        }
        15 -> {
            val userInfoDisplayWallAdapter = UserInfoDisplayWallAdapter<Any>()
            val userInfoDisplayWallFragment = target as UserInfoDisplayWallFragment
            userInfoDisplayWallAdapter.setOnItemClickListener(userInfoDisplayWallFragment)
            // The fragment's type picks the empty-state text: -1 gifts, 1 medals, 2 headwear, 3
            // cars. Any other value gives blank text.
            val string = when (userInfoDisplayWallFragment.type) {
                -1 -> userInfoDisplayWallFragment.getString(R.string.receive_gifts_empty)
                1 -> userInfoDisplayWallFragment.getString(R.string.user_info_no_have_medal)
                2 -> userInfoDisplayWallFragment.getString(R.string.user_info_no_have_head_wear)
                3 -> userInfoDisplayWallFragment.getString(R.string.user_info_no_have_car)
                else -> ""
            }
            val context = userInfoDisplayWallFragment.context
            var view: View? = null
            if (context != null) {
                // Inflated with a null parent, so the layout params must be set explicitly below.
                val inflate: View? = LayoutInflater.from(context).inflate(R.layout.layout_user_info_display_wall_no_data, null)
                if (inflate != null) {
                    // Converts 345 dp to pixels with the system density: at density 2.75, 345 ×
                    // 2.75 = 948.75, which rounds to 949 px.
                    val height = (345 * Resources.getSystem().displayMetrics.density).roundToInt()
                    // A width of -1 is ViewGroup.LayoutParams.MATCH_PARENT.
                    inflate.layoutParams = ViewGroup.LayoutParams(-1, height)
                    inflate.findViewById<ImageView>(R.id.no_data_icon).setImageResource(R.mipmap.icon_yu_chat_list_empty)
                    inflate.findViewById<TextView>(R.id.no_data_text).text = string
                    view = inflate
                }
            }
            // If the fragment has no context, the empty view passed here is null.
            userInfoDisplayWallAdapter.setEmptyView(view)
            userInfoDisplayWallAdapter
        }
        16 -> ActivityWalletNormalBinding.inflate((target as WalletActivity).layoutInflater)
        // Falls back to 0L both when the intent is null and when the extra is missing.
        17 -> (target as ChatSelectBackgroundActivity).intent?.getLongExtra("uid", 0L) ?: 0L
        18 -> RankLuckyGiftBinding.inflate((target as RankLuckyGiftActivity).layoutInflater)
        19 -> RewardHeaderView((target as RankLuckyGiftRewardFragment).requireContext())
        // Tab ids 1, 2 and 3 pair with the daily, weekly and total strings in that order.
        20 -> {
            val arrayList = ArrayList<TabInfo>()
            val rankingChatListFragment = target as RankingChatListFragment
            arrayList.add(TabInfo(1, rankingChatListFragment.getString(R.string.daily)))
            arrayList.add(TabInfo(2, rankingChatListFragment.getString(R.string.weekly)))
            arrayList.add(TabInfo(3, rankingChatListFragment.getString(R.string.totally)))
            arrayList
        }
        21 -> {
            (target as SearchActivityV2).onBackPressed()
            Unit
        }
        // Same three-step clear as case 0, but through SearchViewModel's searchManager.
        22 -> {
            val searchViewModel = target as SearchViewModel
            val value = searchViewModel.searchManager.value
            value.history.clear()
            Json()
            SpUtils.putString(value.cacheKey, "")
            searchViewModel.suggestions.clear()
            Unit
        }
        // Cases 23 to 26 hand target to a static initializer on its own class and return whatever
        // that gives back.
        23 -> FancyQueue.initQueue(target as FancyQueue)
        24 -> MedalItemBean.computeWearState(target as MedalItemBean)
        25 -> DressItemBean.createSelectedState(target as DressItemBean)
        26 -> FlowBus.FlowEventBus.initEvents(target as FlowBus.FlowEventBus)
        27 -> {
            val homeBannerBean = target as HomeBannerBean
            // Only roomType 6 and 3 log an event; any other room type logs nothing.
            if (homeBannerBean.roomType == 6) {
                EventId.onFirebaseEvent("clicks_video_banner_tab_1350")
            } else if (homeBannerBean.roomType == 3) {
                EventId.onFirebaseEvent("clicks_voice_banner_tab_1350")
            }
            Unit
        }
        28 -> {
            val liveStreamCountryAdapter: BaseQuickAdapter<CountryInfo, BaseViewHolder> = LiveStreamCountryAdapter()
            val homeCountryBinder = target as HomeCountryBinder
            // Clicks on the country list go to an OnItemClick wrapping the binder.
            liveStreamCountryAdapter.setOnItemClickListener(OnItemClick(homeCountryBinder, 10))
            liveStreamCountryAdapter
        }
        else -> {
            (target as FullNoticeLiveEventPanel).dismiss()
            // Reached for every type not listed above, so target must then be a
            // FullNoticeLiveEventPanel.
            Unit
        }
    }
}
