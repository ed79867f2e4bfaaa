/*
 * Lists the detail records of one room lucky bag through the MVP list base class. The bag arrives
 * in the launch intent, and every load path asks RedPackagePresenter for the current page of that
 * bag. Tapping a row opens that member's profile. readIntent must run before any load, since every
 * request reads valnoToInfo.
 */
package com.garnozo.mobile.room.avroom.activity.redpackage

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpListActivity
import com.garnozo.mobile.presenter.redpackage.IRedPackageView
import com.garnozo.mobile.presenter.redpackage.RedPackagePresenter
import com.garnozo.mobile.room.avroom.adapter.packet.RoomValnoToRecordAdapter
import com.garnozo.mobile.ui.me.user.activity.UserInfoActivityV2
import com.qualerix.androidx.widget.AppToolBar
import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo
import mvp.PresenterBinding
import app.util.ColorUtils

/**
 * Room内部发送的红包记录Activity
 */
@PresenterBinding(RedPackagePresenter::class)
class RoomValnoToRecordActivity :
    BaseMvpListActivity<RoomValnoToRecordAdapter, IRedPackageView, RedPackagePresenter>(),
    IRedPackageView {


    /**
     * Set only in readIntent; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var valnoToInfo: ValnoToInfo

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onReloadData() {
        mvpPresenter.getRoomLuckyDetailList(valnoToInfo, currentPage)
    }

    override fun prepareRequest() {
        mvpPresenter.getRoomLuckyDetailList(valnoToInfo, currentPage)
    }

    /**
     * Unlike the reload and prepare paths, this one also turns on the refresh spinner before
     * requesting the page.
     */
    override fun loadData() {
        refreshLayout.isRefreshing = true
        mvpPresenter.getRoomLuckyDetailList(valnoToInfo, currentPage)
    }

    override fun onListViewReady() {
        adapter.onItemClickListener = this
    }

    override fun getTitleText(): String {
        return getString(R.string.lucky_bag_detail)
    }

    override fun onToolbarReady(toolbar: AppToolBar) {
        toolbar.setLeftImgRes(R.drawable.arrow_left_white)
        toolbar.tvTitle?.paint?.typeface = Typeface.DEFAULT_BOLD
        toolbar.setTitleColor(
            ColorUtils.getColor(
                this, R.color.white
            )
        )
        toolbar.setBackgroundColor(ColorUtils.getColor(this, R.color.color_ffc8164e))
    }

    override fun readIntent(intent: Intent) {
        // A missing intent or extra yields an empty ValnoToInfo, so the property is always
        // initialised and the request still runs.
        val valnoTo =
            intent?.getParcelableExtra<ValnoToInfo>("LUCKY_BAG_ID")
                ?: ValnoToInfo()
        this.valnoToInfo = valnoTo
    }

    override fun createAdapter(): RoomValnoToRecordAdapter = RoomValnoToRecordAdapter()

    override fun onGetRoomLuckyDetailListResult(data: List<*>?) =
        super<BaseMvpListActivity>.onGetRoomLuckyDetailListResult(data)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Returns early while isAdapterEmpty holds, so no lookup or navigation happens.
        if (isAdapterEmpty) {
            return
        }
        (this.adapter.data.getOrNull(position))?.let {
            val uid = it.uid
            val intent = Intent(this, UserInfoActivityV2::class.java)
            intent.putExtra("USER_ID", uid)
            startActivity(intent)
        }
    }

    override fun blackStatusBar(): Boolean {
        return false
    }
}
