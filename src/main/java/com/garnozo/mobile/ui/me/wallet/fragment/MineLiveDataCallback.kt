/*
 * Acts as a single observer callback for several of the profile screen's data streams, with the
 * stream chosen by the type code given at construction. invoke casts the emitted value to what
 * that code expects and passes it to a handler. Each handler either updates header views through
 * fragment.binding or edits MeInfoV2 rows of fragment.adapter in place and then refreshes them.
 * Row edits rely on the list from code 3 being loaded first; before that they find no rows to
 * change.
 */
package com.garnozo.mobile.ui.me.wallet.fragment

import com.pelridor.xchat_core.home.ThemeConfigBean
import com.pelridor.xchat_core.manager.RedDotManager
import com.pelridor.xchat_core.user.bean.MeInfoV2
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.ext.toColorIntRes
import com.garnozo.mobile.R
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import image.ImageOptions
import image.loadUrl

class MineLiveDataCallback(private val fragment: MineFragmentV2, private val type: Int) :
    Function1<Any?, Unit> {

    /**
     * Codes 1, 5 and the default case cast to a non-null Int, so a null value there throws. A
     * value of the wrong type throws for every code.
     */
    override fun invoke(it: Any?) {
        when (type){
            0 -> loadUserInfo(it as UserInfo?)
            1 -> loadUnreadMsgCount(it as Int)
            2 -> loadUiThemeConfig(it as ThemeConfigBean?)
            3 -> loadAdapterData(it as List<MeInfoV2>?)
            4 -> notifyItemTypeEightCount(it as Int?)
            5 -> notifyCount(it as Int)
            else -> notifyItemTypeZero(it as Int)
        }
    }

    private fun notifyItemTypeZero(type: Int) {
        fragment.notifyItemTypeZero()
    }

    private fun loadAdapterData(data: List<MeInfoV2>?) {
        fragment.adapter.setNewData(data)
    }

    /**
     * Only the first itemType 8 row is updated. Its count becomes the emitted count plus
     * cooperativeUnreadCount, or plus 0 when that is unset, so 3 and 2 give 5. A null emission
     * throws at the !! below.
     */
    private fun notifyItemTypeEightCount(messageUnreadCount: Int?) {
        for (index in 0 until fragment.adapter.itemCount) {
            val item = fragment.adapter.getItem(index) ?: continue
            if (item.itemType == 8){
                (fragment.walletViewModel.cooperativeUnreadCount.value ?: 0).let {
                    item.unreadCount = messageUnreadCount!! + it
                    fragment.adapter.notifyItemChanged(index)
                }
                break
            }
        }
    }

    /**
     * Unlike the code 4 handler, this one adds agencyUnreadCount and updates every itemType 8 row.
     * It also copies the bare count into itemType 17 rows. For example, an emission of 4 with an
     * agency count of 1 gives 5 on type 8 rows and 4 on type 17 rows.
     */
    private fun notifyCount(messageUnreadCount: Int) {
        fragment.adapter.data.forEachIndexed { index, item ->
            if (item.itemType == 8){
                (fragment.walletViewModel.agencyUnreadCount.value ?: 0).let {
                    item.unreadCount = messageUnreadCount + it
                    fragment.adapter.notifyItemChanged(index)
                }
            }
            if (item.itemType == 17){
                item.unreadCount = messageUnreadCount
                fragment.adapter.notifyItemChanged(index)
            }
        }
    }


    private fun loadUiThemeConfig(uiThemeConfig: ThemeConfigBean?) {
        fragment.binding?.apply {

            // A null theme restores the default icons and a white top background. With a theme,
            // only non-empty icon URLs and a top color that parses replace what is shown, so
            // fields that are missing leave the previous look in place.
            if (uiThemeConfig == null) {
                ivMessage.setImageResource(R.mipmap.ic_me_msg_notify)
                ivSetting.setImageResource(R.mipmap.ic_me_setting)
                topBg.setBackgroundColor(R.color.white.toColorIntRes())
            } else {
                if ((uiThemeConfig.promptsPersonIcon?.length ?: 0) > 0) {
                    ivMessage.loadUrl(uiThemeConfig.promptsPersonIcon, ImageOptions(placeholder = R.mipmap.ic_me_msg_notify))
                }

                if ((uiThemeConfig.setPersonIcon?.length ?: 0) > 0) {
                    ivSetting.loadUrl(uiThemeConfig.setPersonIcon, ImageOptions(placeholder = R.mipmap.ic_me_setting))
                }
                uiThemeConfig.configJsonBean?.run {
                    mineTopColor?.toColorIntOrNull()?.let {
                        topBg.setBackgroundColor(it)
                    }
                }
            }
        }
    }

    private fun loadUnreadMsgCount(unreadMsgCount: Int) {
        fragment.binding?.tvMsgNotify?.isVisible = unreadMsgCount > 0

        // The count is written into position 0 whatever that row's type is. With an empty list,
        // only the header dot changes.
        if (fragment.adapter.data.isNotEmpty()) {
            with(fragment.adapter.getItem(0)) {
                this?.unreadCount = unreadMsgCount
            }
            fragment.adapter.notifyItemChanged(0)
        }
    }

    private fun loadUserInfo(userInfo: UserInfo?) {
        val count: Int = fragment.adapter.itemCount

        for (position in 0 until count) {
            val item: MeInfoV2? = fragment.adapter.getItem(position)
            // Only itemType 0 and 3 rows receive the user info, and type 3 rows are refreshed
            // immediately.
            val convert = if (item?.itemType == 0 || item?.itemType == 3)
                item
            else null

            convert ?: continue
            convert.userInfo = userInfo
            if (convert.itemType != 0) {
                // 其它类型直接通知更改
                fragment.adapter.notifyItemChanged(position)
                continue
            }

            //查询是否有未读取勋章墙信息
            fragment.lifecycleScope.launchIo {
                val medalList = fragment.getMedalList()
                val medals = fragment.getMedals()
                // The row is edited and the list told of it on the main thread, as binding reads it
                // there.
                withContext(Dispatchers.Main) {
                    medalList?.let {
                        var flag = 0

                        for (medal in it)
                            if (!medal.hasRead) {
                                convert.unReadWallMedals = medal.url
                                flag = 1
                                break
                            }

                        convert.medalMsgNum = flag
                    }

                    medals
                        ?.let { convert.medalWallUrl = it }

                    fragment.adapter.notifyItemChanged(position, true);
                }
            }
        }

        fragment.walletViewModel.loadUnionMessageUnreadCount()
        fragment.walletViewModel.loadUnionAuditCount()

        val unCheckMissions = RedDotManager.unCheckMissionsLiveData.value
        fragment.notifyItemTypeZero()
    }


}
