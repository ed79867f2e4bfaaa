/*
 * Shows the user's wallet: the gold and bound-coin balances, an optional banner, a three-column
 * grid of recharge options and a first-recharge prize link. onCreate asks ChargePresenter for the
 * wallet, the banner and, when recharging is enabled, the charge list. The presenter answers
 * through the WalletDataCallback overrides, which fill the shared view binding. A finished
 * purchase reloads both the balance and the list, and a list load can in turn fetch the
 * first-charge award, shown at most once a day.
 */
package com.garnozo.mobile.ui.me.wallet.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.wallet.WalletDataCallback
import app.binding.ActivityWalletNormalBinding
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.garnozo.mobile.R
import com.garnozo.mobile.manager.ChannelHelper
import com.garnozo.mobile.ui.me.wallet.adapter.ChargeListAdapter
import com.garnozo.mobile.ui.me.wallet.dialog.FirstChargePrizesDialog
import com.garnozo.mobile.ui.me.wallet.presenter.ChargePresenter
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.home.BannerInfo
import com.pelridor.xchat_core.pay.bean.ChargeItemInfo
import com.pelridor.xchat_core.pay.bean.FirstChargeAwardBean
import com.pelridor.xchat_core.pay.bean.WalletInfo
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import kotlin.LazyThreadSafetyMode
import org.json.JSONObject
import java.util.Locale
import mvp.PresenterBinding

/**
 * Ties this activity to ChargePresenter, which mvpPresenter calls throughout.
 */
@PresenterBinding(ChargePresenter::class)
class WalletActivity : BaseMvpBillingActivity<WalletDataCallback, ChargePresenter>() {

    /**
     * Built on first access without synchronization, so it must only be touched from the UI
     * thread; setContentView in onCreate is normally that first access.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityWalletNormalBinding.inflate(layoutInflater) }
    /**
     * Read once when the activity is constructed: a missing client config or a rechargePayerMax of
     * 0 both make recharging unavailable.
     */
    private val rechargeUnavailable = (DemoCache.readClientConfigure()?.rechargePayerMax ?: 0) == 0
    val chargeAdapter by lazy(LazyThreadSafetyMode.NONE) { ChargeListAdapter() }

    override fun onWalletLoaded(info: WalletInfo?) = binding.run {
        // Locale.US keeps the decimal separator fixed whatever the device language, and a null
        // info shows 0.0 for both balances.
        val gold = String.format(Locale.US, getString(R.string.gold_number_format), info?.goldNum ?: 0.0)
        val mcoinGold = String.format(Locale.US, getString(R.string.gold_number_format), info?.mcoinGoldNum
                ?: 0.0)
        diamondCount.text = gold
        bindCoinCount.text = "(" + mcoinGold + ")"
    }

    override fun onBannerLoaded(info: BannerInfo?) = binding.run {
        // A null banner hides the banner view instead of leaving stale content.
        if (info == null) {
            avatarHall.gone()
        } else {
            avatarHall.visible()
            avatarHall.setBannerInfo(info)
            // A new listener is set on every load so clicks always use the latest BannerInfo; the
            // click-time tag stays on the view across reloads.
            avatarHall.setOnClickListener(BannerClickListener(avatarHall, this@WalletActivity, info))
        }
    }

    override fun onPayTypesLoaded(list: MutableList<Any?>?) = binding.run {
        chargeAdapter.setNewData(list)
        // Only the first item's flag decides, so a null or empty list hides the prize link.
        val showFirstAward = ((list?.firstOrNull() as ChargeItemInfo?)?.isShowFirstChargePrize ?: false)
        chargeFirstPrizes.isVisible = showFirstAward
        // The award is fetched only when the prize applies and it hasn't already been shown today.
        if (showFirstAward && !DemoCache.isTodayShowFirstRechargePrize()) {
            mvpPresenter.getFirstChargeAward()
        }
    }

    override fun onFirstChargeAward(bean: FirstChargeAwardBean?) {
        if (bean != null) {
            val list = bean.medals
            if (!list.isNullOrEmpty()) {
                // Today is marked only when there are medals to show, so an award with no medals
                // leaves the flag unset and is requested again on the next list load.
                DemoCache.todayShowedFirstRechargePrize()
                showDialogFragment(FirstChargePrizesDialog(list))
            }
        }
    }

    override fun onPurchaseCompleted() {
        // Reloading the list calls onPayTypesLoaded again, which may fetch the first-charge award.
        mvpPresenter.refreshWallet()
        mvpPresenter.getReChargeList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // When recharging is unavailable the recharge views are hidden and the list is never
        // requested, so the grid set up below stays empty.
        if (rechargeUnavailable) {
            findViewById<View>(R.id.tv_recharge).visibility = View.GONE
            findViewById<View>(R.id.tv_h5_pay).visibility = View.GONE
            findViewById<View>(R.id.tv_recharge_tip).visibility = View.GONE
            findViewById<View>(R.id.tv_feedback).visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        } else {
            mvpPresenter.getReChargeList()
        }
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(this@WalletActivity, 3)
            (itemAnimator as? DefaultItemAnimator)?.setSupportsChangeAnimations(false)
            adapter = chargeAdapter
            // Fixed size lets data changes skip a relayout of the RecyclerView itself.
            setHasFixedSize(true)
        }
        //加载页面数据
        mvpPresenter.refreshWallet()
        mvpPresenter.getBanner()
        binding.rechargeTip.isSelected = true

        binding.run {
            back(toolbar)
            feedback.setOnClickListener(WalletClickListener(this@WalletActivity, 0))
            toolbar.setOnRightTitleClickListener(BillOpenCallback(this@WalletActivity, 21))
            recharge.setOnClickListener(WalletClickListener(this@WalletActivity, 1))
            // Visibility comes from isVideoHiddenUser, so it is evaluated once per onCreate.
            recharge.isVisible = isVideoHiddenUser()
            // Underlining is set on the text paint, so it applies without changing the text.
            chargeFirstPrizes.paint.isUnderlineText = true
            chargeFirstPrizes.setOnClickListener(WalletClickListener(this@WalletActivity, 2))
        }
        chargeAdapter.setOnItemClickListener(ChargeItemClickListener(this, 8))
        // The price is a child click (ChargeListAdapter); it starts the same purchase as the row.
        chargeAdapter.setOnItemChildClickListener(ChargeItemClickListener(this, 8)::onItemClick)
    }

    /**
     * Whether the recharge entry is shown: always outside the Google Play channel, otherwise only
     * for users with a role or whose video room level reaches the level configured for the channel.
     */
    private fun isVideoHiddenUser(): Boolean {
        val isUnderReview = ChannelHelper.getChannel() == "google_play"
        if (!isUnderReview)
            return true
        // Roles are summed, so any positive total counts. For example, roles [0, 2] give 2 and
        // return true.
        var hasLegalRole = 0

        val userInfo = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
        userInfo?.userRoles?.forEach { hasLegalRole += it }
        if (hasLegalRole > 0)
            return true

        val clientConfigure = DemoCache.readClientConfigure()
        val gameConfJson = clientConfigure?.channelGameConf
        // With no config or an empty conf string the entry stays hidden without parsing.
        if (clientConfigure == null || gameConfJson.isNullOrEmpty()) return false
        try {
            val channel = BasicConfig.channel ?: ""
            val jsonObject = JSONObject(gameConfJson)
            // A channel missing from the JSON makes getString throw, which is caught below, so the
            // method returns false. For example, with {"x":"5"} and channel x, level 7 returns
            // true, level 3 returns false, and a value "abc" becomes -1 and returns false.
            val minLevelStr = jsonObject.getString(channel)
            val minLevel = minLevelStr.toIntOrNull() ?: -1
            if (minLevel > -1 && (userInfo?.videoRoomExperLevel
                            ?: 0) >= minLevel) return true
        } catch (e: Exception) {
            LogUtil.e(e)
        }
        return false
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Opens the wallet screen; it reads no extras. */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WalletActivity::class.java))
        }

        /** Opens the wallet from a web page's recharge button that names no product. */
        @JvmStatic
        fun startWeb(context: Context) {
            start(context)
        }
    }
}
