/*
 * Supplies the lucky-bag screen with choice lists, a fee-adjusted amount and paged claim details.
 * Each choice list prefers the non-empty value from the cached client configuration and otherwise
 * falls back to a string array bundled in resources. The detail request is sent through
 * RedPacketModel, and its result, or null on failure, goes to the attached IRedPackageView.
 */
package com.garnozo.mobile.presenter.redpackage

import callback.ActionCallback
import com.garnozo.mobile.R
import com.garnozo.mobile.model.redpackage.RedPacketModel
import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo
import com.pelridor.xchat_framework.util.config.BasicConfig
import kotlin.math.ceil

class RedPackagePresenter : BaseMvpPresenter<IRedPackageView?>() {
    /**
     * All these lazies use LazyThreadSafetyMode.NONE, so they are unsynchronized and must be used
     * from one thread; the client configuration is read once per presenter, and later changes to
     * the cache are not seen.
     */
    private val packetModel by lazy(LazyThreadSafetyMode.NONE) { RedPacketModel() }
    private val clientConfigure by lazy(LazyThreadSafetyMode.NONE) { DemoCache.readClientConfigure() }
    private val valnoToNumList by lazy(LazyThreadSafetyMode.NONE) { BasicConfig.INSTANCE.appContext.resources.getStringArray(R.array.valnoToNum).toList() }
    private val roomValnoToGoldsList by lazy(LazyThreadSafetyMode.NONE) { BasicConfig.INSTANCE.appContext.resources.getStringArray(R.array.roomValnoToGolds).toList() }
    private val allRoomValnoToGoldsList by lazy(LazyThreadSafetyMode.NONE) { BasicConfig.INSTANCE.appContext.resources.getStringArray(R.array.allRoomValnoToGolds).toList() }



    fun getRoomValnoToGolds() = clientConfigure?.roomValnoToGolds?.takeIf {
        it.isNotEmpty()
    } ?: roomValnoToGoldsList

    fun getValnoToNum() = clientConfigure?.valnoToNum?.takeIf {
        it.isNotEmpty()
    } ?: valnoToNumList

    fun doCalculateHandingFee(roomLuckyGold: String): Int {
        // 从客户端配置内获取手续费比例
        val handingRatio = clientConfigure?.valnoToFeeRatio?.takeIf { it > 0.0 }
        return if (handingRatio != null) {
            // 上取整
            ceil(roomLuckyGold.toDouble() * (1 - handingRatio)).toInt()
        } else {
            // 默认手续费率为 5%，即 1 - 0.05
            ceil(roomLuckyGold.toDouble() * (1 - 0.05)).toInt()
        }
    }



    fun getAllRoomValnoToGolds() = clientConfigure?.allRoomValnoToGolds?.takeIf {
        it.isNotEmpty()
    } ?: allRoomValnoToGoldsList




    /**
     * 当前房间的领取红包详情列表
     */
    fun getRoomLuckyDetailList(valnoToInfo: ValnoToInfo, pageNum: Int) {
        // With no current room nothing is requested and the view is never called back.
        val roomInfo = AvRoomDataManager.get().getCurrentRoomInfo() ?: return

        packetModel.getRoomLuckyDetailList(
            roomInfo.roomId,
            valnoToInfo,
            pageNum,
            object : ActionCallback<List<ValnoToInfo>> {
                override fun onSuccess(data: List<ValnoToInfo>?) {
                    mvpView?.onGetRoomLuckyDetailListResult(data)
                }

                // Failures reach the view as null, just like a successful response that
                // carries no data.
                override fun onFail(code: Int, error: String?) {
                    onSuccess(null)
                }
            }
        )
    }
}
