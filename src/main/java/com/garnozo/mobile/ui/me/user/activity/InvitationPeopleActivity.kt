/*
 * Lists the users the current user has invited, shows counts of new and total invitees, and shares
 * an invitation link. The InvitationInfo from the launch intent supplies the code used in that
 * link. Pages are requested from the presenter by currentPage and come back through
 * onInvitationPeopleResult. That method passes the records, with an empty-state message, to
 * handleLoadResult and fills the count labels. onActivityResult forwards results to the social
 * share callback manager, and tapping a row opens that user's profile.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.share.RoomLevelCardCallbacks
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpListActivity
import com.garnozo.mobile.ui.me.presenter.InvitationPresenter
import com.garnozo.mobile.ui.me.user.adapter.InvitationPeopleAdapter
import com.qualerix.androidx.international.share.Platform
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.invitation.InvitationInfo
import com.pelridor.xchat_core.invitation.InvitationPeopleResult
import com.pelridor.xchat_core.share.IShareCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import contract.InvitationView
import mvp.PresenterBinding

@PresenterBinding(InvitationPresenter::class)
class InvitationPeopleActivity :
    BaseMvpListActivity<InvitationPeopleAdapter, InvitationView, InvitationPresenter>(),
    InvitationView,
    RoomLevelCardCallbacks {

    /**
     * Null when the intent lacks INVITATION_INFO, and then shareInvitation does nothing.
     */
    private var invitationInfo: InvitationInfo? = null

    private var inviteNumView: TextView? = null

    private var inviteNumTotalView: TextView? = null

    private var invitationFriendsButton: DrawableTextView? = null

    override fun initData() {
        inviteNumView = findViewById(R.id.invite_num)
        invitationFriendsButton = findViewById(R.id.invitation_fr)
        inviteNumTotalView = findViewById(R.id.invite_num_total)
    }

    override fun onListViewReady() {
        adapter.setOnItemClickListener(this)
        // The invite button gets an ActionClickListener bound to this activity.
        invitationFriendsButton?.setOnClickListener(InvitationShareClickListener(this, 28))
    }

    override fun readIntent(intent: Intent) {
        invitationInfo = intent?.getParcelableExtra("INVITATION_INFO")
    }

    override fun createAdapter(): InvitationPeopleAdapter {
        return InvitationPeopleAdapter()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_invitation_people
    }

    override fun getTitleText(): String {
        return getString(R.string.invitation_title)
    }

    override fun loadData() {
        mvpPresenter.loadInvitationPeopleList(currentPage)
    }

    override fun prepareRequest() {
        mvpPresenter.loadInvitationPeopleList(currentPage)
    }

    override fun getSource(): MutableList<*>? {
        return ArrayList<Any>()
    }

    override fun onRefreshItem(refreshItem: Boolean) {

    }

    override fun onInvitationInfo(invitationInfo: InvitationInfo?) {

    }

    override fun onInvitationPeopleResult(result: InvitationPeopleResult?) {
        if (result != null) {
            // The records are passed along with the text shown when the list has nothing to
            // display.
            handleLoadResult(
                getString(R.string.invitation_no_data),
                0,
                result.getRecordList()
            )
            inviteNumView?.text = result.getInvitationNew().toString()
            inviteNumTotalView?.text = result.getInvitationTotal().toString()
        } else {
            // A null result zeroes both counters instead of leaving earlier values. It still runs
            // the same handleLoadResult path with no records.
            inviteNumView?.text = "0"
            inviteNumTotalView?.text = "0"
            handleLoadResult(getString(R.string.invitation_no_data), 0, null)
        }
    }

    override fun onBonusResult(bonusNum: String?, bonusTotal: String?, list: java.util.ArrayList<*>?) {

    }

    override fun shareInvitation() {
        invitationInfo?.let {
            // The language is ar or en, chosen by the boolean check on this activity. The query
            // carries lang, the current user id and the invitation code; for example, lang en, uid
            // 42 and code ABC give INVITATION_CONTENT?lang=en&uid=42&code=ABC.
            val localUrl = BaseWebUrl.INVITATION_CONTENT + "?lang=" + (if (com.bumptech.glide.f_2.isRtl(this)) {
                "ar"
            } else {
                "en"
            }) + "&uid=" + mvpPresenter.currentUserId + "&code=" + it.code
            var shareCore = CoreManager.getCore(IShareCore::class.java)
            // If getCore yields null, the share is skipped.
            shareCore?.shareInvitationH5(
                this,
                getString(R.string.invitation_share_title),
                localUrl
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The share callback manager sees the result before the base class, so a share flow
        // launched here can complete. A null manager skips this step.
        Platform.instance.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps are ignored while isFastClick is true.
        if (!isFastClick) {
            // Reads from this.adapter rather than the parameter. getOrNull means a position past
            // the end is ignored instead of throwing.
            val info = this.adapter.data.getOrNull(position)
            if (info != null) {
                val uid = info.getUid()
                val intent = Intent(this, UserInfoActivityV2::class.java)
                // The profile screen receives the uid under the USER_ID key.
                intent.putExtra("USER_ID", uid)
                startActivity(intent)
            }
        }
    }
}
