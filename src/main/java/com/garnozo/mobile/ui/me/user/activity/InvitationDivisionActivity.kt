/*
 * Shows a paged list of invitation bonus records plus the bonus amount and total, optionally
 * narrowed to one month. Both the first load and later page requests call the presenter with
 * currentPage and selectedMonth. The presenter answers through onBonusResult, which hands the rows
 * to the base list and fills the two amount labels. Tapping the time icon opens a single-month
 * picker, and its choice rewrites selectedMonth and restarts at page 1. The other InvitationView
 * callbacks do nothing here.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpListActivity
import com.garnozo.mobile.ui.me.presenter.InvitationPresenter
import com.garnozo.mobile.ui.me.user.adapter.InvitationDivisionAdapter
import com.pelridor.xchat_core.invitation.InvitationInfo
import com.pelridor.xchat_core.invitation.InvitationPeopleResult
import com.pelridor.xchat_framework.util.util.TimeUtils
import contract.InvitationView
import datepicker.DatePickerHolder
import kotlin.LazyThreadSafetyMode
import mvp.PresenterBinding
import picker.OnTimeSelectedListener

@PresenterBinding(InvitationPresenter::class)
class InvitationDivisionActivity :
    BaseMvpListActivity<InvitationDivisionAdapter, InvitationView, InvitationPresenter>(),
    InvitationView,
    OnTimeSelectedListener {

    private var bonusNumView: TextView? = null
    private var bonusNumTotalView: TextView? = null
    private var timeIconView: ImageView? = null
    /**
     * Stays empty until a month is picked, so the first requests carry an empty month.
     */
    private var selectedMonth = "" // yyyy-MM-00
    /**
     * Built on first use with no locking; the shown code reaches it only from UI callbacks and
     * onDestroy.
     */
    private val screenFactory: DatePickerHolder by lazy(LazyThreadSafetyMode.NONE, InvitationDatePickerFactory(this, 11))

    override fun initData() {
        timeIconView = findViewById(R.id.iv_time)
        bonusNumView = findViewById(R.id.bonus_num)
        bonusNumTotalView = findViewById(R.id.bonus_num_total)
    }

    override fun onListViewReady() {
        adapter.setOnItemClickListener(this)
        timeIconView?.setOnClickListener {
            showSingleMonthDatePicker(screenFactory)
        }
    }

    override fun readIntent(intent: Intent) {
        intent?.getParcelableExtra<InvitationInfo?>("INVITATION_INFO")
    }

    override fun createAdapter(): InvitationDivisionAdapter {
        return InvitationDivisionAdapter()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_invitation_division
    }

    override fun getTitleText(): String {
        return getString(R.string.bonus_title)
    }

    override fun loadData() {
        mvpPresenter.loadInvitationDivisionList(currentPage, selectedMonth)
    }

    override fun prepareRequest() {
        mvpPresenter.loadInvitationDivisionList(currentPage, selectedMonth)
    }

    override fun getSource(): MutableList<*>? {
        return adapter.data
    }

    override fun onRefreshItem(refreshItem: Boolean) {

    }

    override fun onInvitationInfo(invitationInfo: InvitationInfo?) {

    }

    override fun onInvitationPeopleResult(result: InvitationPeopleResult?) {

    }

    override fun onBonusResult(bonusNum: String?, bonusTotal: String?, list: java.util.ArrayList<*>?) {
        // The rows go to the base list first, then the labels show the strings exactly as
        // received, including null.
        onDataReceived(list as List<Any>?)
        bonusNumView?.text = bonusNum
        bonusNumTotalView?.text = bonusTotal
    }

    override fun onTimeSelected(time: Long) {
        // The day part is always the fixed "-00", so any moment within the same month produces the
        // same request value.
        selectedMonth = TimeUtils.getDateTimeString(time, "yyyy-MM") + "-00"
        // Paging restarts at 1 so the new month loads from its first page rather than continuing
        // the previous month's page count.
        currentPage = 1
        mvpPresenter.loadInvitationDivisionList(currentPage, selectedMonth)
    }

    override fun onDestroy() {
        // The picker's listener is cleared before teardown so a late selection cannot call back
        // into a destroyed activity.
        screenFactory.config.pickerStyle = null
        super.onDestroy()
    }
}
