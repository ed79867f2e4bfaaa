/*
 * The message centre opened from the Me tab. Its top bar has back, the full-notice page and the
 * message settings, with the "message" title and the clear-all-unread button between. Below are
 * the entries for followed users, fans, the blacklist, live-event notices and system messages
 * (the last two are the live-events and system accounts; their unread counts show as badges
 * instead of list rows), the customer-service chat, and the list of recent conversations, pinned
 * ones first, then newest first. The list follows the IM service: changed conversations are
 * merged in (each one's peer asked of the backend for its nick), deleted ones removed; names
 * fetched later redraw the rows. A tap opens the chat
 * (after the presenter's blacklist check, except for the system account); a long press offers
 * delete and pin/unpin.
 */
package com.garnozo.mobile.ui.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.presenter.message.PrivateChatListPresenter
import com.garnozo.mobile.presenter.message.PrivateChatListView
import com.garnozo.mobile.ui.full_notice.FullNoticeActivity
import com.garnozo.mobile.ui.message.adapter.PrivateChatListAdapter
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog
import com.netease.nim.uikit.robot.model.RobotChecker
import com.netease.nim.uikit.session.BdInviteListener
import com.netease.nim.uikit.session.GetVipListener
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.pelridor.xchat_core.nim.uinfo.UserInfoHelper
import com.pelridor.xchat_core.nim.uinfo.UserInfoObservable
import app.binding.ActivityMessageBinding
import mvp.PresenterBinding

@PresenterBinding(PrivateChatListPresenter::class)
class MessageActivity : Hilt_MessageActivity<PrivateChatListView, PrivateChatListPresenter>(), PrivateChatListView,
    GetVipListener, BdInviteListener {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MessageActivity::class.java))
        }

        /** Pinned (lowest tag bit) first, then the newest conversation. */
        private val recentOrder = Comparator<RecentContact> { a, b ->
            val pinA = a.tag and 1L
            val pinB = b.tag and 1L
            if (pinA != pinB) pinB.compareTo(pinA) else b.time.compareTo(a.time)
        }
    }

    private lateinit var binding: ActivityMessageBinding
    private lateinit var adapter: PrivateChatListAdapter

    /** The rows shown; the adapter reads this same list. */
    val recentContacts = ArrayList<RecentContact>()

    private val recentObserver = Observer<List<RecentContact>> { changed -> mergeRecents(changed) }
    /** Names fetched later (UserInfoHelper.refreshUserInfo) redraw the rows. */
    private val userInfoObserver = UserInfoObservable.UserInfoObserver { refreshRecentList(false) }
    private val recentDeletedObserver = Observer<RecentContact> { deleted ->
        if (deleted == null) recentContacts.clear()
        else recentContacts.removeAll { it.contactId == deleted.contactId && it.sessionType == deleted.sessionType }
        refreshRecentList(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setContent {
            Row(Modifier.fillMaxWidth().height(48.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { hideIME(); finish() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back")
                }
                Spacer(Modifier.weight(1f))
                MessageAppBarContent()
                Spacer(Modifier.weight(1f))
                IconButton(onClick = { startActivity(Intent(this@MessageActivity, FullNoticeActivity::class.java)) }) {
                    Icon(Icons.Filled.Notifications, contentDescription = "full notice")
                }
                IconButton(onClick = { startActivity(Intent(this@MessageActivity, MessageSettingActivity::class.java)) }) {
                    Icon(Icons.Filled.Settings, contentDescription = "settings")
                }
            }
        }
        binding.tvAttention.setOnClickListener { startActivity(Intent(this, AttentionListActivity::class.java)) }
        binding.tvFans.setOnClickListener { startActivity(Intent(this, FansListActivity::class.java)) }
        binding.tvBlackList.setOnClickListener { startActivity(Intent(this, BlackListActivity::class.java)) }
        binding.tvSystem.setOnClickListener { openOfficial(NimUIKit.getRobotUid(), binding.dtvSystemNotify) }
        binding.tvLive.setOnClickListener { openOfficial(RobotChecker.getLiveEventsUid(), binding.dtvLiveNotify) }
        findViewById<View>(R.id.tv_customer_service).setOnClickListener { ChatLiveActivity.start(this) }

        adapter = PrivateChatListAdapter(recentContacts)
        adapter.setOnItemClickListener { _, _, position -> onRecentClick(recentContacts.getOrNull(position)) }
        adapter.setOnItemLongClickListener { _, _, position ->
            recentContacts.getOrNull(position)?.let { showRecentMenu(it) }
            true
        }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter

        setObservers(true)
        loadRecents()
    }

    override fun onDestroy() {
        setObservers(false)
        super.onDestroy()
    }

    private fun setObservers(register: Boolean) {
        val service = NIMClient.getService(MsgServiceObserve::class.java)
        service.observeRecentContact(recentObserver, register)
        service.observeRecentContactDeleted(recentDeletedObserver, register)
        if (register) UserInfoHelper.registerObserver(userInfoObserver) else UserInfoHelper.unregisterObserver(userInfoObserver)
        NimUIKit.setGetVipListener(if (register) this else null)
        NimUIKit.setBdInviteListener(if (register) this else null)
    }

    private fun loadRecents() {
        NIMClient.getService(MsgService::class.java).queryRecentContacts().setCallback(object : RequestCallback<List<RecentContact>> {
            override fun onSuccess(result: List<RecentContact>?) {
                recentContacts.clear()
                mergeRecents(result ?: emptyList())
            }

            override fun onFailed(code: Int) {}

            override fun onException(exception: Throwable?) {}
        })
    }

    /** Changed conversations replace their rows; the system accounts only update their badges. */
    private fun mergeRecents(changed: List<RecentContact>) {
        for (recent in changed) {
            recentContacts.removeAll { it.contactId == recent.contactId && it.sessionType == recent.sessionType }
            when {
                NimUIKit.isRobotUid(recent.contactId) -> showBadge(binding.dtvSystemNotify, recent.unreadCount)
                NimUIKit.isLiveEventsUid(recent.contactId) -> showBadge(binding.dtvLiveNotify, recent.unreadCount)
                else -> { recentContacts.add(recent); UserInfoHelper.refreshUserInfo(recent.contactId) }
            }
        }
        refreshRecentList(true)
    }

    private fun showBadge(badge: View, count: Int) {
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
        if (badge is android.widget.TextView) badge.text = if (count > 99) "99+" else count.toString()
    }

    private fun openOfficial(account: String, badge: View) {
        NIMClient.getService(MsgService::class.java).clearUnreadCount(account, SessionTypeEnum.P2P)
        NimUIKit.startP2PSession(this, account)
        badge.visibility = View.GONE
    }

    /** Sorts and redraws the list; the empty hint shows for no rows. */
    fun refreshRecentList(delay: Boolean) {
        recentContacts.sortWith(recentOrder)
        adapter.notifyDataSetChanged()
        binding.tvEmpty.visibility = if (recentContacts.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun onRecentClick(recent: RecentContact?) {
        recent ?: return
        if (NimUIKit.isRobotUid(recent.contactId)) {
            openSession(recent)
        } else {
            dialogManager.showProgressDialog()
            mvpPresenter.checkBlackList(recent.contactId, recent)
        }
    }

    private fun openSession(recent: RecentContact) {
        when (recent.sessionType) {
            SessionTypeEnum.Team -> NimUIKit.startTeamSession(this, recent.contactId)
            SessionTypeEnum.P2P -> NimUIKit.startP2PSession(this, recent.contactId)
            else -> {}
        }
    }

    private fun showRecentMenu(recent: RecentContact) {
        val dialog = CustomAlertDialog(this)
        dialog.setTitle(recent.contactId)
        dialog.addItem(getString(R.string.main_msg_list_delete_chatting)) {
            val service = NIMClient.getService(MsgService::class.java)
            service.deleteRecentContact2(recent.contactId, recent.sessionType)
            service.clearChattingHistory(recent.contactId, recent.sessionType)
            recentContacts.remove(recent)
            refreshRecentList(true)
        }
        val pinned = (recent.tag and 1L) == 1L
        dialog.addItem(
            getString(if (pinned) R.string.main_msg_list_clear_sticky_on_top else R.string.main_msg_list_sticky_on_top),
            RecentContactClickListener(this, recent, 0)
        )
        dialog.show()
    }

    override fun onCheckBlacklist(blackList: Boolean, recentContact: RecentContact?) {
        if (blackList) {
            toast(getString(R.string.already_on_blacklist))
            return
        }
        recentContact?.let { openSession(it) }
    }

    override fun onCheckBlacklistFailed(toastMsg: String?) {
        if (!toastMsg.isNullOrEmpty()) toast(toastMsg)
    }

    // PrivateChatListView's no-op toasts give way to the base activity's, which show the text.
    override fun toast(text: String) = super<Hilt_MessageActivity>.toast(text)

    override fun toast(resId: Int) = super<Hilt_MessageActivity>.toast(resId)

    override fun refreshLocalMessageList() {
        refreshRecentList(false)
    }

    override fun getVip(vipGiftId: String) {
        dialogManager.showProgressDialog()
        mvpPresenter.getVip(vipGiftId)
    }

    override fun bdInviteProcess(goodNumber: String, needGold: String, giftUid: String, giftKey: String, giftNum: String) {
        dialogManager.showProgressDialog()
        mvpPresenter.bdInviteProcess(goodNumber, needGold, giftUid, giftKey, giftNum)
    }
}
