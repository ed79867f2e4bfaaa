/*
 * Loads the selectable room backgrounds for the current room and sends the results of background
 * requests to a CoupleBackgroundView. getRoomBackgroundList makes its request through a lazily
 * built RoomBackgroundModel. Each nested callback class holds the presenter and reads its mvpView
 * only when its request completes, then hides the dialog and shows a toast or the result. Every
 * view call goes through a null-safe mvpView, so a response that arrives after the view has
 * detached has no effect. A successful save also copies the returned picture fields into the
 * shared current room info and then tells room clients to refresh.
 */
package com.garnozo.mobile.room.presenter.audio

import com.garnozo.mobile.R
import com.garnozo.mobile.room.model.RoomBackgroundModel
import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.IRoomCoreClient
import com.pelridor.xchat_core.room.bean.ChatSelectBackgroundInfo
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.room.bean.background.CustomBackgroundInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import roombackground.CoupleBackgroundView
import kotlin.LazyThreadSafetyMode

class CustomRoomBackgroundPresenter : BaseMvpPresenter<CoupleBackgroundView>() {
    /**
     * Built on first access; NONE mode adds no locking around that first build.
     */
    @JvmField val model = lazy(LazyThreadSafetyMode.NONE) { RoomBackgroundModel() }

    fun getRoomBackgroundList() {
        // Without a current room there is no roomId to send, so the view gets null at once and no
        // request is made.
        val roomInfo = AvRoomDataManager.get().getCurrentRoomInfo()
        if (roomInfo != null) {
            // roomId is added as a string to the model's default parameter map before the request
            // is sent.
            val params = model.value.defaultParams
            params["roomId"] = roomInfo.roomId.toString()
            model.value.getRequest(UriProvider.getRoomBackList(), params, object :
                HttpRequestCallBack<List<ChatSelectBackgroundInfo?>>() {
                override fun onFailure(code: Int, msg: String) {
                    mvpView?.showBackgroundList(null)
                }

                override fun onSuccess(message: String, data: List<ChatSelectBackgroundInfo?>?) {
                    // The cast to a mutable list lets the owner entry be inserted in place; for a
                    // non-owner, a null response passes through to the view as null.
                    var res = data as MutableList<ChatSelectBackgroundInfo?>?
                    mvpView?.run {
                        if (AvRoomDataManager.get().isRoomOwner) {
                            // A null response becomes a new list for owners, so an owner always
                            // gets at least the extra entry; for example, null data yields a list
                            // of size 1.
                            if (res == null) res = ArrayList(1)
                            // Room owners get an extra entry of item type 1 at the top of the list.
                            res!!.add(
                                0,
                                ChatSelectBackgroundInfo().apply { itemType = 1 })
                        }
                        showBackgroundList(res)
                    }
                }
            })
        } else mvpView?.showBackgroundList(null)
    }

    /**
     * Handles a custom background lookup by hiding the dialog and then showing the info; on
     * failure or null data it shows a toast and closes the view.
     */
    class GetCustomInfoCallback(private val presenter: CustomRoomBackgroundPresenter) :
        HttpRequestCallBack<CustomBackgroundInfo>() {
        override fun onFailure(code: Int, msg: String?) {
            presenter.mvpView?.run {
                dismissDialog()
                toast(msg)
                finish()
            }
        }

        override fun onSuccess(message: String?, data: CustomBackgroundInfo?) {
            presenter.mvpView?.run {
                dismissDialog()
                if (data != null) {
                    showCustomInfo(data)
                } else {
                    toast(R.string.data_exception)
                    finish()
                }
            }
        }
    }

    class SaveBackgroundCallback(private val presenter: CustomRoomBackgroundPresenter) :
        HttpRequestCallBack<RoomInfo>() {
        override fun onFailure(code: Int, msg: String?) {
            presenter.mvpView?.dismissDialog()
            presenter.mvpView?.toast(msg)
        }

        override fun onSuccess(message: String?, data: RoomInfo?) {
            presenter.mvpView?.dismissDialog()
            if (data != null) {
                presenter.mvpView?.toast(R.string.save_success)
                // Each setter reads the current room again, and if that room is null the write is
                // skipped.
                AvRoomDataManager.get().getCurrentRoomInfo()?.setBackPic(data.backPic)
                AvRoomDataManager.get().getCurrentRoomInfo()?.setBackPicUrl(data.backPicUrl)
                AvRoomDataManager.get().getCurrentRoomInfo()?.setIsDynamic(data.getIsDynamic())
                AvRoomDataManager.get().getCurrentRoomInfo()?.setDynamicUrl(data.dynamicUrl)
                // Sent only after the four fields are written, so clients reacting to the refresh
                // read the new picture values.
                CoreManager.notifyClients(IRoomCoreClient::class.java, "onRefreshRoomBackground")
            } else {
                // With null data the room info stays unchanged and only the server message is
                // shown.
                presenter.mvpView?.toast(message)
            }
        }
    }

    /**
     * Unlike GetCustomInfoCallback, this keeps the view open on failure; on success it calls
     * onUploadSuccess after the toast.
     */
    class UploadCustomRoomBackgroundPathCallback(private val presenter: CustomRoomBackgroundPresenter) :
        HttpRequestCallBack<Any>() {
        override fun onFailure(code: Int, msg: String?) {
            presenter.mvpView?.run {
                dismissDialog()
                toast(msg)
            }
        }

        override fun onSuccess(message: String?, data: Any?) {
            presenter.mvpView?.run {
                dismissDialog()
                toast(R.string.upload_success)
                onUploadSuccess()
            }
        }
    }

    /**
     * Handles both outcomes exactly as UploadCustomRoomBackgroundPathCallback does.
     */
    class UploadCustomRoomBackgroundPathV2Callback(private val presenter: CustomRoomBackgroundPresenter) :
        HttpRequestCallBack<Any>() {
        override fun onFailure(code: Int, msg: String?) {
            presenter.mvpView?.run {
                dismissDialog()
                toast(msg)
            }
        }

        override fun onSuccess(message: String?, data: Any?) {
            presenter.mvpView?.run {
                dismissDialog()
                toast(R.string.upload_success)
                onUploadSuccess()
            }
        }
    }

}
