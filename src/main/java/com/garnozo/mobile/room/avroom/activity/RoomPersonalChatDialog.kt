/*
 * Shows RoomChatFragment in an activity shaped as a full-width window pinned to the bottom of the
 * screen, and passes the launching intent's extras to the fragment as its arguments. The toolbar's
 * back button and the hardware back key both lead to popBackStack, which resets the toolbar and
 * pops the fragment back stack. The fragment is added in onCreate, held in chatFragment, and
 * removed again in onDestroy.
 */
package com.garnozo.mobile.room.avroom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.presenter.find.FindSquarePresenter
import com.garnozo.mobile.presenter.find.IFindSquareView
import com.garnozo.mobile.room.dialog.RoomChatFragment
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.obdarel.sdk.pri_mini.ScreenUtils
import app.binding.RoomChatBinding
import mvp.PresenterBinding

@PresenterBinding(FindSquarePresenter::class)
class RoomPersonalChatDialog : BaseMvpActivity<IFindSquareView, FindSquarePresenter>(),
    IFindSquareView {

    /**
     * Holds the added fragment from onCreate until onDestroy clears it; onKeyDown treats null as
     * "not showing".
     */
    var chatFragment: RoomChatFragment? = null
    lateinit var _binding: RoomChatBinding

    // BaseMvpActivity and IFindSquareView both give toast bodies; the activity's toast is the one used.
    override fun toast(resId: Int) = super<BaseMvpActivity>.toast(resId)

    override fun toast(msg: String?) = super<BaseMvpActivity>.toast(msg)

    /**
     * The toolbar title and left image are reset even when the pop itself is skipped.
     */
    fun popBackStack() {
        _binding.toolbar.apply {
            setTitle(getString(R.string.recent_message_default_title))
            setLeftImageVisibility(View.GONE)
        }
        val manager = supportFragmentManager
        // Popping after the state has been saved would throw, so the pop is skipped in that case.
        if (!manager.isStateSaved) {
            try {
                manager.popBackStack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = RoomChatBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        findViewById<View>(R.id.title).visibility = View.GONE

        // All four sides get unset (0), so the content fills the window size set below.
        window.decorView.setPadding(unset, unset, unset, unset)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ScreenUtils.dpToPx(this, 487f)

        window.setWindowAnimations(R.style.WindowScaleAnimationStyle)

        attributes.gravity = Gravity.BOTTOM
        // Reassigning the attributes is what applies the width, height and gravity changes above.
        window.attributes = attributes

        chatFragment = RoomChatFragment().apply { arguments = intent.extras ?: Bundle() }
        // Allowing state loss lets the add go through even after the state is saved, though the
        // transaction may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_room_chat_container, chatFragment!!)
            .commitAllowingStateLoss()

        //接收聊天事件
        RxJavaSubjectProvider.get().subscribeChatRoomEventObservable({ }, this)

        _binding.toolbar.setOnBackBtnListener { popBackStack() }
    }

    override fun onDestroy() {
        if (chatFragment != null) {
            supportFragmentManager.beginTransaction()
                .remove(chatFragment!!)
                .commitAllowingStateLoss()
            chatFragment = null
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If the fragment is missing or hidden, the key pops the back stack and is consumed;
            // if it is visible, default back handling runs instead.
            if (chatFragment == null || !chatFragment!!.isVisible) {
                popBackStack()
            } else {
                return super.onKeyDown(keyCode, event)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val unset: Int = 0

        /** Opens the room's private chat window over the room screen. */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RoomPersonalChatDialog::class.java))
        }
    }
}
