/*
 * Chat input overlay for a room. Touching the overlay clears focus, hides the keyboard, empties
 * the text and hides the view. The send button passes the barrage flag and the text to a delegate.
 * The emoji button toggles barrage mode, which fetches the free barrage count shown in a badge.
 * Text edits are forwarded to an optional watcher. Keyboard placement works by changing the bottom
 * margin, so the parent must use ConstraintLayout.LayoutParams.
 */
package com.garnozo.mobile.room.avroom.widget.msg

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.InputMsgBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.room.model.RoomModel
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.constant.Dimens
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setThrottleClickListener
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.room.bean.FreeBarragesBean
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import kotlin.LazyThreadSafetyMode
import mvp.MvpView

class InputMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr), MvpView, TextWatcher {
    private val binding: InputMsgBinding

    init {
        // With attachToParent true, the inflated layout becomes a child of this RelativeLayout.
        binding = InputMsgBinding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.black_transparent_20
            )
        )
        // hide the view when click this view
        setOnTouchListener { _, _ ->
            binding.inputEdit.clearFocus()
            hideSoftInput()
            setGone()
            // Returning false leaves the touch unconsumed, so normal touch handling of this view
            // still runs.
            false
        }

        binding.imageButton.setThrottleClickListener {
            throttleClick {
                // Sends the current barrage flag and text; the text is not cleared here.
                _delegate?.onMsgSent(barrageOpen, inputText)
            }
        }
        binding.inputEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL) {
                binding.inputEdit.setText(binding.inputEdit.text.toString() + " ")
                binding.inputEdit.setSelection(binding.inputEdit.text.toString().length)
            }
            false
        }
        binding.inputEdit.addTextChangedListener(this)

        binding.emojiButton.setOnClickListener {
            // Opening barrage mode asks for the free count, which may show the badge; closing
            // hides the badge at once and restores the normal hint.
            barrageOpen = !barrageOpen
            if (barrageOpen) {
                binding.emojiButton.setImageResource(R.mipmap.icon_barrage_open)
                binding.inputEdit.hint = context.getString(R.string.live_room_send_barrage_cost)
                requestFreeBarrages()
            } else {
                binding.containerLayout.setGone()
                binding.emojiButton.setImageResource(R.mipmap.icon_barrage_close)
                binding.inputEdit.hint = context.getString(R.string.input_send_msg_content)
            }
        }
    }

    /**
     * Created on first use with no synchronization, so it is only safe to touch from one thread.
     */
    private val roomModel: RoomModel by lazy(LazyThreadSafetyMode.NONE) { RoomModel() }
    private var _aitTextWatcherDelegate: TextWatcher? by WeakReferenceDelegate()
    private var _delegate: InputMsgViewDelegate? by WeakReferenceDelegate()

    /**
     * Starts false, so the first emoji click switches barrage mode on.
     */
    private var barrageOpen = false

    private fun requestFreeBarrages() {
        roomModel.getFreeBarrages(object : HttpRequestCallBack<FreeBarragesBean?>() {
            override fun onSuccess(message: String, freeBarragesBean: FreeBarragesBean?) {
                // A null bean counts as 0, which hides the badge. On failure only a toast is shown
                // and the badge keeps its last state.
                setFreeBarrages(
                    if (freeBarragesBean == null) 0 else freeBarragesBean.barrageNum
                                )
            }

            override fun onFailure(code: Int, msg: String) {
                SingleToastUtil.showToast(msg)
            }
        })
    }

    fun setAitTextWatcher(_aitTextWatcherDelegate: TextWatcher) {
        this._aitTextWatcherDelegate = _aitTextWatcherDelegate
    }

    fun setDelegate(delegate: InputMsgViewDelegate?) {
        this._delegate = delegate
    }

    override fun insert(textChars: String?, start: Int, length: Int) {
        binding.inputEdit.editableText.insert(start, textChars)
    }

    override fun delete(start: Int, length: Int) {
        val editable: Editable = binding.inputEdit.editableText
        editable.replace(start, start + length - 1, "")
    }

    override fun afterTextChanged(editable: Editable?) {
        // These three callbacks forward to the at-mention watcher when one is set, and do nothing
        // otherwise.
        _aitTextWatcherDelegate?.afterTextChanged(editable)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        _aitTextWatcherDelegate?.beforeTextChanged(charSequence, start, count, after)
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        _aitTextWatcherDelegate?.onTextChanged(charSequence, start, before, count)
    }

    val inputText: String
        get() = binding.inputEdit.text.toString()

    fun dismiss() {
        binding.inputEdit.clearFocus()
        hideSoftInput()
        setGone()
    }

    fun hideSoftInput() {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.inputEdit.windowToken, 0)
        // Hiding the keyboard also tells the delegate the message was cleared and empties the
        // text. Because setInputText asks for focus again, the field ends up focused.
        _delegate?.onMsgCleared()
        setInputText("")
    }

    override fun onDetachedFromWindow() {
        // On detach the keyboard is hidden and the text cleared, then this view stops watching its
        // own edits.
        dismiss()
        binding.inputEdit.removeTextChangedListener(this)
        super.onDetachedFromWindow()
    }

    fun setBottomMargin(bottomMargin: Int) {
        // Casts the layout params, so a parent whose params are not ConstraintLayout.LayoutParams
        // makes this throw.
        val layoutParams: ConstraintLayout.LayoutParams = getLayoutParams() as ConstraintLayout.LayoutParams
        // The view is put back on the bottom edge with margin 0 and then dismissed.
        layoutParams.bottomMargin = 0
        setLayoutParams(layoutParams)
        dismiss()
    }

    fun onKeyboardShow(bottomMargin: Int) {
        val layoutParams: ConstraintLayout.LayoutParams = getLayoutParams() as ConstraintLayout.LayoutParams
        LogUtil.d(
            "InputMsgViewKt",
            "keyBoardShow --> height : $bottomMargin ; screen : ${Dimens.screenHeight}"
        )
        // Raises the overlay by the given keyboard height, for example 800 px above the bottom
        // edge.
        layoutParams.bottomMargin = bottomMargin
        setLayoutParams(layoutParams)
    }

    /**
     * 请求焦点
     */
    fun requestInputFocus() {
        binding.inputEdit.isFocusable = true
        binding.inputEdit.isFocusableInTouchMode = true
        binding.inputEdit.requestFocus()
    }

    fun setFreeBarrages(freeBarrages: Int) {
        // The badge is shown only when the count is positive.
        binding.containerLayout.visible(freeBarrages > 0)
        var sss: String = freeBarrages.toString()
        // For example, 150 shows "99+" and 99 shows "99"; 0 gives "0", but the badge is hidden.
        if (freeBarrages > 99) {
            sss = "99+"
        }
        binding.sendText.text = sss
    }


    /**
     * 设置EditText 内容
     */
    fun setInputText(editText: String?) {
        // A null value is treated as empty text, and the cursor goes to the end of the new text.
        val editText_ = editText ?: ""

        binding.inputEdit.let {
            it.setText(editText_)
            it.setSelection(editText_.length)

            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
        }
    }

    fun showSoftInput2() {
        // The keyboard is requested with SHOW_FORCED in a task posted 80 ms later, not at once.
        postDelayed({
            val imm: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.inputEdit, InputMethodManager.SHOW_FORCED)
        }, 80)
    }

}
