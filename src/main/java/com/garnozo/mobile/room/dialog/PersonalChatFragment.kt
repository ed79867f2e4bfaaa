/*
 * Fragment for a private chat screen, bound to PersonalChatPresenter through the PresenterBinding
 * annotation and built from fragment_private_chat. It reads the account argument, and its setup,
 * listener and presenter callbacks carry out no work.
 */
package com.garnozo.mobile.room.dialog

import android.os.Bundle
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpFragment
import com.netease.nim.uikit.presenter.IPersonalChatView
import com.netease.nim.uikit.presenter.PersonalChatPresenter
import com.pelridor.xchat_core.nim.bean.NimAttentionInfo
import mvp.PresenterBinding

@PresenterBinding(PersonalChatPresenter::class)
class PersonalChatFragment : BaseMvpFragment<IPersonalChatView, PersonalChatPresenter>(), IPersonalChatView {

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_private_chat
    }

    override fun onInitArguments(arguments: Bundle?) {
        arguments?.apply {
            getString("account", "")
        }
    }

    override fun initiate() {

    }

    override fun onSetListener() {

    }

    override fun onGetAttentionByUidState(attentionInfo: NimAttentionInfo) {

    }

    override fun onPraiseByUidResult() {

    }

    override fun refreshLocalMessageList() {

    }

    override fun toast(message: String?) = super<BaseMvpFragment>.toast(message)

    override fun toast(resId: Int) = super<BaseMvpFragment>.toast(resId)
}
