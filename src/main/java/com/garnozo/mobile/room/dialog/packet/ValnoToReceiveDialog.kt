package com.garnozo.mobile.room.dialog.packet

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo
import com.obdarel.sdk.pri_mini.ScreenUtils

/**
 * Offers a received lucky bag, showing the sender's nickname and the bag's total gold, with open
 * and close actions. Open asks the room presenter to grab the bag. Every way out goes through the
 * overridden dismiss: the close button, the room screen once the grab answers and a missing bag in
 * initViews. That override also calls back into the room fragment held
 * in _delegate, so the owner is told each time the dialog goes away.
 */
class ValnoToReceiveDialog : BaseCustomDialogFragment() {

    companion object
    /**
     * Held through WeakReferenceDelegate. While the value is null, dismiss skips the callback.
     */
    var _delegate: ValnoToReceiveDialogDelegate? by WeakReferenceDelegate()

    private var nickView: AppCompatTextView? = null
    private var goldView: AppCompatTextView? = null
    private var openButton: AppCompatTextView? = null
    private var closeView: AppCompatImageView? = null
    private var goldIcon: AppCompatImageView? = null

    /** The bag offered; the room screen reads it when the grab answers. */
    var valnoToInfo: ValnoToInfo? = null
        private set
    private var animator: ObjectAnimator? = null

    override fun handleArguments(arguments: Bundle?) {
        arguments?.also {
            valnoToInfo = it.getParcelable("LUCKY_BAG_INFO")
        }
    }

    override fun initViews(view: View) {
        if (valnoToInfo == null) {
            dismiss()
            return
        }
        nickView = view.findViewById(R.id.tv_nick)
        goldView = view.findViewById(R.id.tv_gold)
        goldIcon = view.findViewById(R.id.iv_gold)
        openButton = view.findViewById(R.id.tv_open)
        closeView = view.findViewById(R.id.iv_close)
    }

    override fun getLayoutResId(): Int = R.layout.dialog_lucky_bag_receive

    override fun afterViewCreated() {
        openButton?.setOnClickListener { actionOpen() }
        closeView?.setOnClickListener { actionClose() }
    }

    override fun applyWindowSize(window: Window) = window.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT,
        ScreenUtils.screenHeight(attachedContext)
    )

    /**
     * super.dismiss runs first and the owner is notified afterwards. The stored delegate must be a
     * BaseRoomDetailFragment, because it is cast to that type here.
     */
    override fun dismiss() {
        super.dismiss()
        _delegate?.also {
            (it as BaseRoomDetailFragment<*, *>).dismissValnoToReceiveDialog()
        }
    }

    override fun initiate() {
        valnoToInfo?.also { valnoToInfo ->
            nickView?.text = valnoToInfo.nick
            goldView?.text = valnoToInfo.totalGold.toString()
        }
    }

    /**
     * Any running animator is cancelled and the reference is cleared before the view is torn down.
     */
    override fun onDestroyView() {
        animator?.also { animator ->
            animator.cancel()
        }
        animator = null
        super.onDestroyView()
    }

    fun actionClose() = dismiss()
    /**
     * Spins the gold icon, disables the open button and asks the room presenter to grab the bag;
     * the room screen answers (onGrabRoomValnoToResult and the others).
     */
    fun actionOpen() {
        goldIcon?.let {
            // The animator makes two full turns around the Y axis every 2500 ms and repeats until
            // stopped through the animator field.
            animator = ObjectAnimator.ofFloat(it, "rotationY", 0f, 2 * 360f).apply {
                repeatCount = ValueAnimator.INFINITE
                duration = 2500
                start()
            }
        }
        // With the button disabled, a second tap cannot start another grab while the coin is
        // spinning.
        openButton?.isEnabled = false
        _delegate?.let {
            // valnoToInfo must already be set here; a null value throws NullPointerException.
            val temp = valnoToInfo!!
            // The delegate must be a BaseRoomDetailFragment with a non-null presenter of this
            // type, or the casts and !! throw.
            val presenter = (it as BaseRoomDetailFragment<*, *>).mvpPresenter!! as BaseRoomDetailPresenter<*>
            presenter.grabValnoTo(temp)
        }
    }
}
