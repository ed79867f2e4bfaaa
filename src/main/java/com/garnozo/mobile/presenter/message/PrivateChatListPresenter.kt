/*
 * Sends three chat-list actions to the server through MessageModel: answering an invite with its
 * ids and status, checking whether a user is blacklisted, and claiming a VIP record. The invite
 * and VIP callbacks dismiss the view's dialog and then either refresh the local message list or
 * show the server message as a toast. The blacklist check instead reports its result or its
 * failure to the view.
 */
package com.garnozo.mobile.presenter.message

import message.MessageModel
import com.garnozo.mobile.im.holder.MsgViewHolderGiveVip
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_framework.util.util.JavaUtil
import com.pelridor.xchat_framework.util.util.json.Json

class PrivateChatListPresenter:BaseMvpPresenter<PrivateChatListView>(){

    private val mMessageModel:MessageModel = MessageModel()

    fun bdInviteProcess(status:String,laborUnionId:String,laborUnionUid:String,laborUnionInviteId:String,lastMsgId:String){

        val callback=object :HttpRequestCallBack<Any>(){
            override fun onSuccess(message: String, response: Any?) {
                mvpView?.dismissDialog()
                mvpView?.refreshLocalMessageList()
            }

            override fun onFailure(code: Int, msg: String) {
                mvpView?.dismissDialog()
                mvpView?.toast(msg)
            }

        }

        // The five values are put into the model's default params map exactly as received, and
        // then posted.
        val params=mMessageModel.defaultParams
        params["status"] = status
        params["laborUnionId"] = laborUnionId
        params["laborUnionUid"] = laborUnionUid
        params["laborUnionInviteId"] = laborUnionInviteId
        params["lastMsgId"] = lastMsgId


        mMessageModel.postRequest(UriProvider.bdInviteProcess(),params,callback)
    }

    fun checkBlackList(targetId:String?,recentContact:RecentContact?){
        // Unlike the other calls, this one dismisses the dialog in onFinish rather than in each
        // outcome handler.
        mMessageModel.checkUserBlacklist(targetId,object :HttpRequestCallBack<Json>(){
            override fun onSuccess(message: String, json: Json?) {
                // Reads the boolean field inTgUserBlacklist and passes back the caller's
                // recentContact, so the view can tell which contact the answer is for.
                if (json == null) {
                    mvpView?.onCheckBlacklistFailed(message)
                    return
                }
                mvpView?.onCheckBlacklist(json.boo("inTgUserBlacklist"),recentContact)

            }

            override fun onFailure(code: Int, msg: String) {
                mvpView?.onCheckBlacklistFailed(msg)
            }

            override fun onFinish() {
                mvpView?.dismissDialog()
            }



        })
    }

    fun getVip(vipId:String){

        val callback=object :HttpRequestCallBack<Any>(){
            override fun onSuccess(message: String, response: Any?) {
                // The claimed id is added to the shared claimedRecordId before the list refresh,
                // so it is already there when the messages are redrawn.
                MsgViewHolderGiveVip.claimedRecordId.add(JavaUtil.str2int(vipId))
                mvpView?.dismissDialog()
                mvpView?.refreshLocalMessageList()
            }

            override fun onFailure(code: Int, msg: String) {
                mvpView?.dismissDialog()
                mvpView?.toast(msg)
            }

        }

        val params=mMessageModel.defaultParams
        params["vipUserSendRecordId"] = vipId


        mMessageModel.postRequest(UriProvider.receiveVip(),params,callback)
    }


}
