/*
 * Presenter for adding or changing the couple-space background. loadBackground fetches the current
 * custom background of type 2 and shows it, and uploadBackground sends a new image path for the
 * same type. Both go through a lazily built RoomCustomModel and report back through the attached
 * RoomBackgroundView, closing its dialog first in every outcome.
 */
package com.garnozo.mobile.model.cp

import com.garnozo.mobile.R
import com.garnozo.mobile.room.model.RoomCustomModel
import com.garnozo.mobile.room.presenter.audio.RoomBackgroundView
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.room.bean.background.CustomBackgroundInfo
import kotlin.LazyThreadSafetyMode

/**
 * <p> 情侣空间添加或者修改背景的Presenter</p>
 *
 */
class CoupleBackgroundAddPresenter : BaseMvpPresenter<RoomBackgroundView>() {

    /**
     * The model is created on first use without locking, so the first access must come from a
     * single thread.
     */
    private val model: RoomCustomModel by lazy(LazyThreadSafetyMode.NONE) { RoomCustomModel() }

    fun loadBackground() {
        model.getCustomInfoByType(null,
                2,
                object : HttpRequestCallBack<CustomBackgroundInfo>() {
                    override fun onSuccess(message: String, data: CustomBackgroundInfo?) {
                        mvpView?.run {
                            dismissDialog()
                            // A successful reply with no data is treated as an error: the user is
                            // told and the screen is closed.
                            if (data != null) {
                                showCurrentBackground(data)
                            } else {
                                toast(R.string.data_exception)
                                finish()
                            }
                        }
                    }

                    // A failed load closes the screen, while a failed upload leaves it open.
                    override fun onFailure(code: Int, msg: String) {
                        mvpView?.run {
                            dismissDialog()
                            toast(msg)
                            finish()
                        }
                    }
                })
    }

    fun uploadBackground(roomBackgroundPath: String) {
        // 修改情侣背景
        model.uploadRoomBackgroundOfType(null,
                2,
                roomBackgroundPath,
                object : HttpRequestCallBack<Any>() {
                    override fun onSuccess(message: String?, response: Any?) {
                        mvpView?.run {
                            dismissDialog()
                            toast(R.string.upload_success)
                            // After a successful upload the view switches to its empty state
                            // rather than showing the new image.
                            showEmptyState()
                        }
                    }

                    override fun onFailure(code: Int, msg: String) {
                        mvpView?.run {
                            dismissDialog()
                            toast(msg)
                        }
                    }
                })
    }
}
