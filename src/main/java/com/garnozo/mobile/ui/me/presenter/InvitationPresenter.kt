/*
 * Fetches the invitation bonus list and the invited-people list and passes them to the attached
 * view. It also supplies two callbacks for invitation-code checks and recharge share info. The
 * bonus request flattens grouped server data into one list, where each group key becomes a header
 * item followed by that group's entries. Every callback reads mvpView when the response arrives,
 * so nothing is shown if the view has detached. Failures reach the view as empty data, not as
 * errors.
 */
package com.garnozo.mobile.ui.me.presenter

import com.garnozo.mobile.R
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.invitation.BonusInfo
import com.pelridor.xchat_core.invitation.InvitationDivisionResult
import com.pelridor.xchat_core.invitation.InvitationInfo
import com.pelridor.xchat_core.invitation.InvitationPeopleResult
import contract.InvitationView
import model.InvitationModel
import util.CollectionUtils
import kotlin.LazyThreadSafetyMode

class InvitationPresenter : BaseMvpPresenter<InvitationView>() {

    /**
     * Built on first use without locking, so it must only be touched from one thread.
     */
    private val model by lazy(LazyThreadSafetyMode.NONE) { InvitationModel() }

    /**
     * tabType is sent as the page number. A value of 1 starts a fresh list, and any other value is
     * a further page whose headers are checked against the view's current items.
     */
    fun loadInvitationDivisionList(tabType: Int, time: String) {
        val param = model.defaultParams
        param.put("pageSize", "20")
        param.put("pageNum", tabType.toString())
        param.put("time", time)

        model.getRequest(UriProvider.getBonusLists(), param, object : HttpRequestCallBack<InvitationDivisionResult>() {
            override fun onSuccess(message: String, result: InvitationDivisionResult?) {
                result?.let { info ->
                    mvpView?.apply {
                        val listResult = info.bonusList
                        val listItems = ArrayList<BonusInfo>()

                        // bonusList is a list of maps, and each map entry is one group key with
                        // its items. Example with tabType 2, where the view already holds a header
                        // for K1 and the response is {K1:[a,b], K2:[]}: the result is [a, b,
                        // header K2].
                        for (eachEntry in listResult) {
                            for (entry in eachEntry) {
                                // 通过后端接口，获取下拉加载的数据，则需要对比上一次请求数据中的“日期数据”避免重复添加
                                var addDateItem = true
                                if (1 != tabType) {
                                    val lastList: MutableList<BonusInfo> = (mvpView?.getSource() as MutableList<BonusInfo>?) ?: ArrayList()
                                    val key = entry.key
                                    var flag = false
                                    if (CollectionUtils.isNotEmpty(lastList)) {
                                        for (lastItem in lastList) {
                                            // 是日期类别并且日期字段是相同，表示是重复数据，不进行添加
                                            if (1 == lastItem.itemType && lastItem.time.equals(key)) {
                                                flag = true
                                            }
                                        }
                                    }
                                    if (flag) {
                                        addDateItem = false
                                    }
                                }

                                if (addDateItem) {
                                    // Header items use itemType 1 and keep the group key in time,
                                    // which is what the duplicate check above compares.
                                    listItems.add(BonusInfo(1, entry.key))
                                }

                                val value = entry.value

                                // A group with no items still keeps its header.
                                if (CollectionUtils.isEmpty(value)) {
                                    continue
                                }

                                listItems.addAll(value)

                            }
                        }

                        val bonusNew = info.bonusNew
                        val bonusTotal = info.bonusTotal
                        onBonusResult(bonusNew, bonusTotal, listItems)
                    }
                }
                        ?: mvpView?.onBonusResult("0", "0", null)
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.onBonusResult("0", "0", null)
            }
        })
    }

    fun loadInvitationPeopleList(pageNum: Int) {
        val param = model.defaultParams
        param.put("pageSize", "20")
        param.put("pageNum", pageNum.toString())

        model.getRequest(UriProvider.getInvitationLists(), param, object : HttpRequestCallBack<InvitationPeopleResult>() {
            override fun onSuccess(message: String, result: InvitationPeopleResult?) {
                // The result goes to the view unchanged and may be null.
                mvpView?.onInvitationPeopleResult(result)
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.onInvitationPeopleResult(null)
            }
        })
    }


    /**
     * Asks for the user's own invitation info (code, today's and total bonus and people); the
     * answer reaches the view through RechargeShareInfoCallback.
     */
    fun loadRechargeShareInfo() {
        model.getRequest(UriProvider.getRechargeShareInfo(), model.defaultParams, RechargeShareInfoCallback(this))
    }

    /**
     * Sends an invitation code someone gave the user to the server check; the answer reaches the
     * view through CheckInputCodeValidCallback.
     */
    fun bindInvitationCode(code: String) {
        val param = model.defaultParams
        param["code"] = code
        model.postRequest(UriProvider.invitationCodeCheck(), param, CheckInputCodeValidCallback(this))
    }

    /**
     * Holds the presenter through its constructor. On success it closes the dialog, shows a fixed
     * toast and reports true. On failure it toasts the server message and reports false.
     */
    class CheckInputCodeValidCallback(private val presenter: InvitationPresenter) : HttpRequestCallBack<Any>() {
        override fun onSuccess(message: String, response: Any?) {
            presenter.mvpView?.let {
                it.dismissDialog()
                it.toast(presenter.getString(R.string.check_invitation_code))
                it.onRefreshItem(true)
            }
        }

        override fun onFailure(code: Int, msg: String?) {
            presenter.mvpView?.let {
                it.toast(msg)
                it.dismissDialog()
                it.onRefreshItem(false)
            }
        }
    }

    /**
     * The dialog is closed before the share info, which may be null, is shown. On failure it only
     * closes the dialog and toasts the server message.
     */
    class RechargeShareInfoCallback(private val presenter: InvitationPresenter) : HttpRequestCallBack<InvitationInfo>() {
        override fun onSuccess(message: String, response: InvitationInfo?) {
            presenter.mvpView?.let {
                it.dismissDialog()
                it.onInvitationInfo(response)
            }
        }

        override fun onFailure(code: Int, msg: String?) {
            presenter.mvpView?.let {
                it.dismissDialog()
                it.toast(msg)
            }
        }
    }

}
