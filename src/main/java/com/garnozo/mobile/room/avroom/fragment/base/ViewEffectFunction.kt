/*
 * Applies visual effects for several owners, with actionType deciding how owner, data and flag are
 * read. Case 0 treats owner as a RoomInfo and data as the fragment, and returns a source. Case 1
 * loads an image URL into a VIP background view (case 2, the mall preview's, moved to
 * ui/me/shopping/dialog/MallPreviewFallbackFunction). Any other code drives the plant-bean
 * dialog's SVGA view with the first egg gift's picture, and the secondary constructor fixes that
 * code at 3.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import com.garnozo.mobile.room.avroom.widget.enter.ComingMsgView
import com.garnozo.mobile.room.egg.PlantBeanDialog
import com.garnozo.mobile.room.presenter.RoomRocketDataCallback
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.gift.EggGiftInfo
import com.pelridor.xchat_core.room.bean.RoomInfo
import image.ImageLoadUtils
import image.Normal
import io.reactivex.internal.operators.observable.ObservableJust

class ViewEffectFunction(
    val owner: Any?, val actionType: Int,
    val data: Any?, val flag: Boolean
) : Function1<Any?, Any?> {

    constructor(owner: PlantBeanDialog, data: List<EggGiftInfo>, flag: Boolean) : this(owner, 3, data, flag)

    override fun invoke(t: Any?): Any? {
        when (actionType) {
            0 -> {
                // Only a flagged audio live room fetches rocket data. If such a room has no
                // presenter, it gets ObservableJust(true) without the lucky pound refresh that the
                // other path does.
                return if (flag && (owner as RoomInfo).isAudioLiveRoom) {
                    (data as BaseRoomDetailFragment<*, *>).mvpPresenter?.let { presenter ->
                        val roomUid = data.roomUid
                        val roomType = data.roomType
                        val subject = io.reactivex.subjects.SingleSubject.create<Any>()
                        val callback = RoomRocketDataCallback(presenter, subject)
                        val model = presenter.model
                        val defaultParams = model.defaultParams
                        defaultParams.put("roomUid", roomUid.toString())
                        defaultParams.put("roomType", roomType.toString())
                        // Sent as a POST with roomUid and roomType as strings; the subject handed
                        // to RoomRocketDataCallback is what this branch returns.
                        model.postRequest(UriProvider.roomRocketReEnter(), defaultParams, callback)
                        subject
                    } ?: ObservableJust(true)
                } else {
                    // 刷幸运锤
                   (data as BaseRoomDetailFragment<*, *>).getLuckyPoundView()
                       ?.setupLuckyPoundView(owner as RoomInfo)
                    ObservableJust(true)
                }
            }
            1 -> {
                // The URL is loaded only when flag is set; either way this branch returns Unit.
                if (flag)  ImageLoadUtils.loadUrlInto(
                    (owner as ComingMsgView).binding.svgaVipBg,
                    data as String,Normal
                )
                return Unit
            }

            else -> {
                // t is cast before the context check, so a wrong type throws even when the dialog
                // is detached.
                val entity = t as com.opensource.svgaplayer.SVGADynamicEntity
                val dialog = owner as PlantBeanDialog
                // Nothing is drawn when the dialog has no context or the list is empty, and only
                // the first element's picUrl is used.
                if (dialog.context != null) {
                    val list = data as List<*>
                    if (list.isNotEmpty()) {
                        val picUrl = (list[0] as EggGiftInfo).picUrl
                        entity.d(picUrl, "img_250", null)
                        // flag chooses which of the two svgaView calls is made.
                        if (flag) {
                            dialog.binding.svgaView.k()
                        } else {
                            dialog.binding.svgaView.l(50, true)
                        }
                    }
                }
            }
        }
        // The image-effect branches return early, so only the last case reaches this point and
        // returns null.
        return null
    }

}
