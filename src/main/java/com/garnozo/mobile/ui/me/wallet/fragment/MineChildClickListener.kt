/*
 * Handles taps on child views inside the profile list. It acts only when the tapped position holds
 * an itemType 0 row in the fragment's adapter, and then picks a destination from the tapped view's
 * id. Positions out of range, rows of any other type and a fragment with no context are all
 * ignored.
 */
package com.garnozo.mobile.ui.me.wallet.fragment

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.shopping.compose.MallActivityV2
import com.garnozo.mobile.ui.message.activity.AttentionListActivity
import com.garnozo.mobile.ui.message.activity.FansListActivity
import com.garnozo.mobile.ui.message.activity.MessageActivity
import com.pelridor.xchat_core.constant.BaseWebUrlExt
import app.util.UserInfoNavigator
import base.BaseActivity
import com.google.android.gms.internal.measurement.a_2
import kotlin.jvm.internal.startWalletRecharge
import web.WebViewLauncher

class MineChildClickListener(private val fragment: MineFragmentV2) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int
    ) {
        // The adapter argument is not used, and the row is read from fragment.adapter instead.
        // This listener must therefore be attached to that same adapter for positions to line up.
        fragment.adapter.data.getOrNull(position)
            ?.takeIf { it.itemType == 0 }
            ?.let { item ->
                val id = view?.id ?: 0
                val context = fragment.context ?: return
                when (id) {
                    R.id.iv_next,
                    R.id.iv_avatar,
                    R.id.tv_id -> {
                        // 个人信息页
                        item.userInfo?.apply {
                            UserInfoNavigator.openUserInfo(uid, context)
                        }
                    }

                    R.id.tv_attentions -> {
                        // 关注列表
                        a_2.startActivity(context, AttentionListActivity::class.java)
                    }
                    R.id.tv_fans -> {
                        // 粉丝列表
                        a_2.startActivity(context, FansListActivity::class.java)
                    }
                    R.id.tv_wallet -> {
                        // 钱包
                        startWalletRecharge(context)
                    }
                    R.id.rl_beans -> {
                        // 任务中心
                        WebViewLauncher.start(context, BaseWebUrlExt.getMissionCenterUrl())
                    }
                    R.id.tv_mall -> {
                        // 商城
                        a_2.startActivity(context, MallActivityV2::class.java)
                    }
                    R.id.tv_message -> {
                        // 消息中心
                        fragment.startActivity(Intent(context, MessageActivity::class.java))
                    }
                }
            }
    }
}
