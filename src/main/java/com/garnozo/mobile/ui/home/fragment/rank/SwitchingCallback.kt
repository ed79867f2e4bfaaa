/*
 * One class serves five callback interfaces, and each call is dispatched on the integer code i. For
 * that code it casts the target f to the type the branch expects: a function, a fragment or an
 * activity. The class keeps no state beyond these two constructor values. Each interface method
 * handles only its own set of codes, and every code it does not list falls into that method's else
 * branch. A code paired with the wrong kind of target throws a ClassCastException when the
 * callback fires, not at construction.
 * (Consumer codes 23/24, ChatSettingActivity's user lookup, moved to
 * ui/message/activity/ChatUserInfoConsumer.)
 */
package com.garnozo.mobile.ui.home.fragment.rank

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callback.Consumer
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.live_events.my_events.MyEventsActivity
import com.garnozo.mobile.ui.login.activity.ForgetPasswordActivity
import com.garnozo.mobile.ui.login.activity.RegisterActivity
import com.garnozo.mobile.ui.login.activity.VerificationLoginActivity
import com.garnozo.mobile.ui.me.setting.activity.BinderPhoneActivity
import com.garnozo.mobile.ui.me.setting.activity.ResetBindPhoneActivity
import com.garnozo.mobile.ui.me.setting.activity.ResetPwdActivity
import com.garnozo.mobile.ui.me.user.activity.MedalListActivity
import com.garnozo.mobile.ui.me.user.activity.ModifyInfoActivity
import com.garnozo.mobile.ui.rank.fragment.RankLuckyGiftRankFragment
import com.garnozo.mobile.ui.rank.fragment.RankLuckyGiftRewardFragment
import com.qualerix.androidx.widget.ClickCallback
import com.qualerix.androidx.widget.PickerActionCallback
import com.netease.nim.uikit.common.media.picker.activity.PickerAlbumActivity
import com.netease.nim.uikit.common.media.picker.activity.PreviewImageFromCameraActivity
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import app.model.domain.RoomNavigator

/**
 * The only record of which f goes with which i is the set of when branches below, so a new code
 * needs a matching branch in every interface it is registered for.
 */
class SwitchingCallback(private val f: Any, private val i: Int) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Any?>, Consumer<Any?>,
    ClickCallback, PickerActionCallback {

    override fun onRefresh() {
        when (i) {
            // For code 0, f must be a function with no arguments, and a refresh just calls it.
            0 -> {
                (f as () -> Unit).invoke()
            }
            26 -> {
                val rankModel = (f as RankLuckyGiftRankFragment).viewModel
                rankModel.currentType?.let {
                    // Reloads the list for the current type, passing true. When no type is set, a
                    // refresh does nothing.
                    rankModel.loadRankList(it, true)
                }
            }
            else -> {
                // Every refresh code other than 0 and 26 takes f as the reward fragment.
                val rewardModel = (f as RankLuckyGiftRewardFragment).viewModel
                rewardModel.currentType?.let {
                    rewardModel.loadRewardList(it, true)
                }
            }
        }
    }

    override fun onActivityResult(t: Any?) {
        when (i) {
            2 -> {
                t as ActivityResult
                if (t.resultCode == Activity.RESULT_OK) {
                    val isSchedule = t.data?.getBooleanExtra("isSchedule", false)
                    (f as MyEventsActivity).clickedItem.liveEventsBean?.setParticipated(isSchedule)
                }
            }
            4 -> {
                // The nullable cast lets a null selection reach onCountrySelected without
                // throwing.
                t as CountryInfo?
                (f as ForgetPasswordActivity).countryCodeHelper.onCountrySelected(t)
            }
            5 -> {
                t as CountryInfo?
                (f as RegisterActivity).countryCodeHelper.onCountrySelected(t)
            }
            6 -> {
                t as CountryInfo?
                (f as VerificationLoginActivity).countryCodeHelper.onCountrySelected(t)
            }
            7 -> {
                t as CountryInfo?
                (f as BinderPhoneActivity).countryCodeHelper.onCountrySelected(t)
            }
            8 -> {
                t as CountryInfo?
                (f as ResetBindPhoneActivity).countryCodeHelper.onCountrySelected(t)
            }
            else -> {
                // Every code other than 1 to 8 ends up here, so f must be a ResetPwdActivity and t
                // a CountryInfo or null.
                t as CountryInfo?
                (f as ResetPwdActivity).countryCodeHelper.onCountrySelected(t)
            }
        }
    }

    /**
     * Every code except 13 calls f as a one-argument function with t, and that includes the else
     * branch.
     */
    override fun accept(t: Any?) {
        when (i) {
            10 -> {
                (f as (Any?) -> Unit).invoke(t)
            }
            11 -> {
                (f as (Any?) -> Unit).invoke(t)
            }
            13 -> {
                val profile = t as UserInfo?
                val activity = f as ModifyInfoActivity
                val type = activity.modifyType
                // Needs both a non-empty modify type and a non-null profile, and otherwise leaves
                // the fields untouched.
                if (StringUtils.isNotEmpty(type) && profile != null) {
                    // Only a type equal to the signature string fills the signature field, and any
                    // other non-empty type fills the nickname field.
                    if (type == activity.getString(R.string.signature)) {
                        activity.signatureEdit.setText(profile.userDesc)
                        try {
                            // Moves the caret to the end of the text just set. If that throws, the
                            // exception is printed and swallowed, and the text stays filled in.
                            activity.signatureEdit.setSelection(profile.userDesc.length)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        activity.nickEdit.setText(profile.nick)
                        try {
                            activity.nickEdit.setSelection(profile.nick.length)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            15 -> {
                (f as (Any?) -> Unit).invoke(t)
            }
            16 -> {
                (f as (Any?) -> Unit).invoke(t)
            }
            17 -> {
                (f as (Any?) -> Unit).invoke(t)
            }
            18 -> {
                (f as (Any?) -> Unit).invoke(t)
            }
            19 -> {
                (f as (Any?) -> Unit).invoke(t)
            }
            20 -> {
                (f as (Any?) -> Unit).invoke(t)
            }
            22 -> {
                (f as (Any?) -> Unit).invoke(t)
            }
            else -> {
                (f as (Any?) -> Unit).invoke(t)
            }
        }
    }

    /**
     * Ignores i, so f must always be a MedalListActivity here.
     */
    override fun showBadgeRule() {
        (f as MedalListActivity).let {
            RoomNavigator.openWebPage(
                it,
                BaseWebUrl.BADGE_RULE
            )
        }
    }

    override fun openPickerAction() {
        when (i) {
            // Code 28 needs f to be a PickerAlbumActivity, and every other code needs a
            // PreviewImageFromCameraActivity.
            28 -> PickerAlbumActivity.Q(f as PickerAlbumActivity)
            else -> PreviewImageFromCameraActivity.c0(f as PreviewImageFromCameraActivity)
        }
    }
}
