/*
 * Hosts a RecentContactsFragment as a child fragment and wires it up: onFindViews creates and
 * attaches it, initiate gives it a RecentContactsDigestCallback, and a current-user-info update makes
 * it request messages again. Both later steps use contactsFragment with !!, so onFindViews must
 * run before them.
 */
package com.garnozo.mobile.ui.message.fragment

import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseFragment
import com.netease.nim.uikit.recent.RecentContactsFragment
import com.pelridor.xchat_core.user.IUserClient
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent

class RecentListFragment : BaseFragment() {
    private var contactsFragment: RecentContactsFragment? = null

    override fun initiate() {
        contactsFragment!!.setCallback(RecentContactsDigestCallback(this, 6))
    }

    override fun onSetListener() {}

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onCurrentUserInfoUpdate(info: UserInfo) {
        contactsFragment!!.requestMessages(true)
    }

    override fun onFindViews() {
        contactsFragment = RecentContactsFragment()
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.recent_container, contactsFragment!!)
        // Commits even after state is saved, at the risk of losing this transaction on restore.
        transaction.commitAllowingStateLoss()
    }


    override fun getRootLayoutId() = R.layout.fragment_recent_list
}
