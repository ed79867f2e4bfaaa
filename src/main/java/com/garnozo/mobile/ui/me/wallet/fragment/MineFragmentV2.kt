/*
 * Shows the personal page as a list of MeInfoV2 rows and sends taps on those rows to other screens
 * and web pages. Each onResume asks MineListViewModel to reload the rows, the user profile, the
 * unread count and the audit count. The observers set up in loadFirstVisibleData put each result into the
 * adapter, either by replacing the whole list or by updating single rows of certain item types. A
 * coroutine also collects itemFlow to set up RtcEngineManager and enter a room. loadFirstVisibleData
 * needs the binding that createContentView creates, so it must run after it.
 */
package com.garnozo.mobile.ui.me.wallet.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.other.RoomEnterHelper
import com.garnozo.mobile.ui.me.adapter.MineAdapterV2
import com.garnozo.mobile.ui.me.setting.activity.AboutActivity
import com.garnozo.mobile.ui.me.setting.activity.FeedbackActivity
import com.garnozo.mobile.ui.me.shopping.activity.SyviNexMallActivity
import com.garnozo.mobile.ui.me.user.activity.Keys
import com.garnozo.mobile.ui.me.user.activity.MedalListActivity
import com.garnozo.mobile.ui.me.user.activity.UserInvitationActivity
import com.garnozo.mobile.ui.me.user.activity.WatchLiveListActivity
import com.garnozo.mobile.ui.me.wallet.activity.WalletActivity
import com.garnozo.mobile.ui.me.wallet.model.MineListViewModel
import com.garnozo.mobile.ui.message.activity.AttentionListActivity
import com.garnozo.mobile.ui.message.activity.FansListActivity
import com.garnozo.mobile.ui.message.activity.MessageActivity
import com.garnozo.mobile.ui.rank.activity.VideoRankListActivity
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.garnozo.mobile.utils.CoroutineErrorReporter
import com.garnozo.mobile.utils.PageNavigator
import com.pelridor.xchat_core.constant.BaseUrl
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.user.bean.MeInfoV2
import com.pelridor.xchat_core.user.bean.UserInfo
import app.binding.MeMainBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import permission.CropResultCallback
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class MineFragmentV2 : Hilt_MineFragmentV2() {
    /**
     * Set only in createContentView; until then it is null, which is why every use goes through a
     * safe call.
     */
    private var binding: MeMainBinding? = null
    private val viewModel: MineListViewModel by viewModels()
    /**
     * Built on first use, which is in loadFirstVisibleData; NONE skips locking, so this must only be
     * touched from one thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        MineAdapterV2().apply {
            setOnItemChildClickListener { _, view, position ->
                val item = data.getOrNull(position) ?: return@setOnItemChildClickListener
                // Child-view clicks are handled only for type 0 rows; a null view gives id 0,
                // which no branch of handleChildAction matches.
                if (item.itemType == 0) {
                    handleChildAction(item, view?.id ?: 0)
                }
            }
            // A tap on a whole row, of any type, is handled by item type in handleItemAction.
            setOnItemClickListener { _, _, position ->
                val item = data.getOrNull(position) ?: return@setOnItemClickListener
                handleItemAction(item)
            }
        }
    }

    companion object {
        fun newInstance(): MineFragmentV2 {
            return MineFragmentV2()
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): View {
        // Stores the binding as a side effect before handing back the root view.
        return MeMainBinding.inflateAttach(inflater, group, false).also { binding = it }.root
    }

    override fun loadFirstVisibleData() {
        // Without a context nothing below is wired, so the list stays empty and the icons do
        // nothing.
        val context = context ?: return
        binding?.list?.apply {
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            adapter = this@MineFragmentV2.adapter
            setHasFixedSize(true)
        }
        binding?.settingIcon?.setOnClickListener { onTopBarClick(context, it) }
        binding?.messageIcon?.setOnClickListener { onMessageClick(context, it) }
        // 设置观察者
        viewModel.itemList.observe(this, Observer<List<MeInfoV2>> {
            adapter.setNewData(it)
        })

        // Writes the new profile into every type 0 and type 3 row and refreshes each of them; all
        // other rows are skipped.
        viewModel.userInfoLive.observe(this, Observer<UserInfo?> { userInfo ->
            for (i in 0 until adapter.itemCount) {
                val info = adapter.getItem(i) ?: continue
                if (info.itemType != 0 && info.itemType != 3) {
                    continue
                }
                info.userInfo = userInfo
                adapter.notifyItemChanged(i)
            }
        })

        // Applies only when the first row is type 8; its badge is the audit count plus the current
        // unread count, so 2 audits and 5 unread show 7.
        viewModel.auditCount.observe(this, Observer<Int?> {
            if (adapter.itemCount > 0) {
                val item = adapter.getItem(0);
                if (item != null && item.itemType == 8) {
                    item.unreadCount = (viewModel.unreadCount.value ?: 0) + it!!
                    adapter.notifyItemChanged(0)
                }
            }
        })

        // Stops at the first missing item instead of skipping it. A type 8 row gets unread plus
        // audit count, like the observer above, while a type 17 row gets the unread count alone.
        viewModel.unreadCount.observe(this, Observer<Int?> {
            for (i in 0 until adapter.itemCount) {
                val item = adapter.getItem(i) ?: break
                if (item.itemType == 8) {
                    item.unreadCount = (viewModel.auditCount.value ?: 0) + it!!
                    adapter.notifyItemChanged(i)
                }
                if (item.itemType == 17) {
                    item.unreadCount = it!!
                    adapter.notifyItemChanged(i)
                }
            }
        })

        // The SupervisorJob and the error reporter send a failure in this collection to the
        // reporter under the given tag; the launch is tied to the view lifecycle, so it is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(
            SupervisorJob() + CoroutineErrorReporter(
                CoroutineExceptionHandler,
                "MineFragment"
            )
        ) {
            // Collects while the view is at least CREATED; collectLatest drops the handling of an
            // earlier list when a newer one arrives.
            viewModel.itemFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collectLatest { data ->
                    // 有房间信息时先按房间类型 3 配置 RTC 引擎
                    if (!data.isNullOrEmpty()) {
                        val rtcEngineManager = RtcEngineManager.get()
                        // Uses the videoChannel of the first entry with roomType 3; if there is
                        // none, null is passed to setRTCType.
                        val firstRoomData = data.firstOrNull { it.roomType == 3 }
                        rtcEngineManager.setRTCType(firstRoomData?.videoChannel)
                        RtcEngineManager.get().configEngine(3, true)
                    }
                    // Runs on every emission, even an empty or null list; context is the non-null
                    // value captured at the top of loadFirstVisibleData.
                    RoomEnterHelper.enterRoomSimple(context, viewModel.currentUserId, 3)
                }
        }
    }


    /**
     * 处理子项点击事件（头像、ID等）
     */
    private fun handleChildAction(item: MeInfoV2, viewId: Int) {
        val context = context ?: return
        // The avatar and the id both open the profile, and only when the row already holds a
        // userInfo.
        when (viewId) {
            R.id.iv_avatar,
            R.id.tv_id -> item.userInfo?.let { PageNavigator.openUserInfo(context, it.uid) }
            R.id.tv_fans -> context.startActivity(Intent(context, FansListActivity::class.java))
            R.id.tv_attentions -> context.startActivity(Intent(context, AttentionListActivity::class.java))
            R.id.tv_wallet -> context.startActivity(Intent(context, WalletActivity::class.java))
            R.id.tv_message -> context.startActivity(Intent(context, MessageActivity::class.java))
            R.id.tv_invitation -> context.startActivity(Intent(context, UserInvitationActivity::class.java))
            R.id.tv_mall -> context.startActivity(Intent(context, SyviNexMallActivity::class.java))
            R.id.tv_mission -> CommonWebViewActivity.start(context, BaseUrl.MISSION_CENTER)
        }
    }

    /**
     * 处理列表项点击事件
     */
    private fun handleItemAction(item: MeInfoV2) {
        val context = context ?: return
        // Item types with no branch here, such as 5, 10 and 11, do nothing when tapped.
        when (item.itemType) {
            1 -> context.startActivity(
                Intent(context, VideoRankListActivity::class.java)
                    .putExtra("uid", viewModel.currentUserId)
                    .putExtra("queryUid", viewModel.currentUserId)
            )

            2 -> CommonWebViewActivity.start(context, BaseUrl.REAL_NAME)
            3 -> CommonWebViewActivity.start(
                context,
                BaseUrl.ANCHOR_AUTHENTICATION
            )

            4 -> FeedbackActivity.start(context)
            6 -> CommonWebViewActivity.start(context, BaseUrl.ANCHOR_RECORD)
            7 -> context.startActivity(Intent(context, AboutActivity::class.java))
            8 -> CommonWebViewActivity.start(context, BaseUrl.AGENCY_CENTER)
            9 -> context.startActivity(
                Intent(context, MedalListActivity::class.java)
                    .putExtra(Keys.MEDAL_COLLECTION_USER_ID_ARG, viewModel.currentUserId)
            )
            12 -> CommonWebViewActivity.start(context, BaseUrl.MY_LEVEL)
            13 -> CommonWebViewActivity.start(context, BaseUrl.VIP_PRIVILEGE)
            14 -> context.startActivity(Intent(context, WatchLiveListActivity::class.java))
            // Asks for the microphone permission and calls requestRoomRtc only after it is
            // granted.
            15 -> checkPermission(
                object : CropResultCallback {
                    override fun onPermissionGranted() = viewModel.requestRoomRtc()
                },
                R.string.tip_permission_storage,
                Manifest.permission.RECORD_AUDIO
            )

            16 -> CommonWebViewActivity.start(context, BaseUrl.MISSION_CENTER)
            17 -> CommonWebViewActivity.start(context, BaseUrl.COOPERATIVE_AGENCY)
        }
    }

    /**
     * Reloads all four data sources on every resume, so coming back from a screen opened here
     * refreshes the counts and rows through the observers.
     */
    override fun onResume() {
        super.onResume()
        viewModel.requestItemList()
        viewModel.refreshUserInfo(true)
        viewModel.loadUnreadCount()
        viewModel.requestUnionInfoAuditCount()
    }

    /**
     * The gear icon in the top bar always opens settings; the clicked view is not used.
     */
    private fun onTopBarClick(context: Context, view: View) {
        PageNavigator.openSettings(context)
    }

    /**
     * The message icon opens the same screen as the tv_message child view in the header row.
     */
    private fun onMessageClick(context: Context, view: View) {
        context.startActivity(Intent(context, MessageActivity::class.java))
    }
}
