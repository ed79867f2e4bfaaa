/*
 * Shows the accounts bound to a Facebook login and sends taps on each row's buttons either to
 * password login or to phone binding. Both the first load and a refresh ask LoginPresenter for the
 * list. The presenter answers through onGetFacebookBindInfoResult, which hands the list to the
 * base list activity to fill the adapter. Load-more is off, so one request returns the whole list.
 */
package com.garnozo.mobile.ui.login.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpListActivity
import com.garnozo.mobile.presenter.login.ILoginMvpView
import com.garnozo.mobile.presenter.login.LoginPresenter
import com.garnozo.mobile.ui.login.adapter.FacebookBindListAdapter
import com.garnozo.mobile.ui.me.setting.activity.BinderPhoneActivity
import com.qualerix.androidx.widget.AppToolBar
import com.pelridor.xchat_core.initial.FbBindInfo
import mvp.PresenterBinding

@PresenterBinding(LoginPresenter::class)
class FacebookBindListActivity : BaseMvpListActivity<FacebookBindListAdapter, ILoginMvpView, LoginPresenter>(), ILoginMvpView {
    override fun onListViewReady() {
        // The activity handles child clicks itself, so taps on the row buttons arrive in
        // onItemChildClick below.
        adapter.onItemChildClickListener = this
    }

    override fun onToolbarReady(toolbar: AppToolBar) {
        toolbar.tvTitle.paint.isFakeBoldText = true
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_facebook_bind_list
    }

    override fun loadData() {
        getMvpPresenter().requestFacebookBindList()
    }

    override fun prepareRequest() {
        getMvpPresenter().requestFacebookBindList()
    }

    /**
     * A null list is passed to onDataReceived unchanged; the base list activity decides how to
     * show it.
     */
    override fun onGetFacebookBindInfoResult(data: MutableList<FbBindInfo>?) {
        onDataReceived(data)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val data : List<FbBindInfo> = (this.adapter as FacebookBindListAdapter).data
        // Checks the position against the adapter's current data. A stale or out-of-range
        // position, such as -1, or 3 when only 3 rows remain, gives null and the tap is ignored.
        val item = if (data.isEmpty() || position < 0 || position >= data.size) null else data[position]
        if (item != null) {
            if (view?.id == R.id.login_text_view) {
                startActivity(Intent(this, PasswordLoginActivity::class.java))
            } else if (view?.id == R.id.bind_phone_text_view) {
                val uid = item.uid
                val intent = Intent(this@FacebookBindListActivity, BinderPhoneActivity::class.java)
                // Passes the row's uid with the login-state check turned off. These extra keys
                // have to match the ones BinderPhoneActivity reads.
                intent.putExtra("CHECK_LOGIN_STATE", false)
                intent.putExtra("MODIFY_UID", uid)
                startActivity(intent)
            }
        }
    }

    override fun createAdapter(): FacebookBindListAdapter {
        return FacebookBindListAdapter()
    }

    override fun getTitleText(): String {
        return getString(R.string.facebook_account)
    }
}
