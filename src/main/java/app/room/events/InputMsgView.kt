/*
 * A room message input bar that sends text plus the barrage flag to the bound room fragment. It
 * also switches barrage mode and forwards text-change callbacks to an optional mention watcher.
 * Both the fragment and the watcher are held weakly. If either has been collected, sending quietly
 * does nothing and text callbacks are dropped.
 */
package app.room.events

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import app.binding.LayoutInputMsgBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.garnozo.mobile.room.avroom.widget.msg.FreeBarragesCallback
import com.garnozo.mobile.room.model.RoomOperationModel
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.ext.hideSoftInput
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setThrottleClickListener
import com.pelridor.xchat_core.ext.visible
import kotlin.LazyThreadSafetyMode
import room.ait.AitInputHolder

class InputMsgView(context: Context) : RelativeLayout(context, null, 0), AitInputHolder, TextWatcher {

    companion object {
        @JvmStatic
        fun onEditorAction(v: InputMsgView, actionId: Int) {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // If the bound fragment is absent or collected, the action is ignored.
                val delegate = v._delegate ?: return
                val barrage = v.barrageEnabled
                val text = v.getInputText()
                delegate.sendText(text, barrage)
            }
        }

        @JvmStatic
        fun sendMessage(v: InputMsgView) {
            // Returns without sending when no fragment is bound.
            val delegate = v._delegate ?: return
            val barrage = v.barrageEnabled
            val text = v.getInputText()
            delegate.sendText(text, barrage)
        }

        @JvmStatic
        fun toggleBarrage(v: InputMsgView, ctx: Context) {
            // Flips the flag first, so the branch below describes the new state.
            val newBarrage = !v.barrageEnabled
            v.barrageEnabled = newBarrage
            val b = v.binding
            if (newBarrage) {
                b.ivIcon.setImageResource(R.mipmap.icon_barrage_open)
                b.etInput.hint = ctx.getString(R.string.live_room_send_barrage_cost)
                val roomModel = v.roomModel
                val callback = FreeBarragesCallback(v)
                val defaultParams = roomModel.defaultParams
                // Enabling asks the server for the free barrage count, and FreeBarragesCallback
                // receives this view.
                roomModel.getRequest(UriProvider.getFreeBarrages(), defaultParams, callback)
            } else {
                // Disabling hides the free-count badge right away.
                b.layoutRoot.setGone()
                b.ivIcon.setImageResource(R.mipmap.icon_barrage_close)
                b.etInput.hint = ctx.getString(R.string.input_send_msg_content)
            }
        }

        @JvmStatic
        fun focusInput(input: AppCompatEditText) {
            input.requestFocus()
        }

        @JvmStatic
        fun focusInputField(input: AppCompatEditText) {
            input.requestFocus()
        }
    }

    /**
     * Inflated with attach set to true, so the layout becomes this view's child.
     */
    val binding = LayoutInputMsgBinding.inflate(
        LayoutInflater.from(context), this, true)

    // Barrage toggle state
    var barrageEnabled = false

    private var _delegate by WeakReferenceDelegate<BaseRoomDetailFragment<*, *>>()

    private var _aitTextWatcherDelegate by WeakReferenceDelegate<TextWatcher>()

    /**
     * The model is created without synchronization on the first barrage enable and reused after
     * that.
     */
    private val roomModel by lazy(LazyThreadSafetyMode.NONE) { RoomOperationModel() }

    init {
        // Setup input field
        binding.etInput.setOnEditorActionListener(SearchEditorListener(this, 0))
        // Send clicks go through the throttled wrapper, not straight to sendMessage.
        binding.ivSend.setThrottleClickListener(ThrottledClickAction(this, 0))
        binding.ivIcon.setOnClickListener(BarrageToggleClickHandler(21, this, context))
    }

    /** 绑定房间功能依赖 */
    fun bindFragment(fragment: BaseRoomDetailFragment<*, *>) {
        _delegate = fragment
    }

    /** 重置输入框状态（如关闭键盘、清空@内容）*/
    fun reset() {
        // Clearing the text runs the forwarding text callbacks: the fragment's mention watcher
        // (aitManager) drops every mention and puts its edit end back to 0.
        setInputText("")
        binding.etInput.hideSoftInput()
    }

    /** 获取输入文本 */
    fun getInputText(): String {
        return binding.etInput.text.toString()
    }

    fun setFreeBarrages(freeCount: Int) {
        val b = binding
        // A count of zero or less hides the badge. For example, 150 shows "99+" and 42 shows "42".
        b.layoutRoot.visible(freeCount > 0)
        b.tvHint.text = if (freeCount > 99) "99+" else freeCount.toString()
    }

    fun setInputText(text: String?) {
        // A null argument becomes an empty string, so the field is cleared.
        val t = text ?: ""
        binding.etInput.setText(t)
        // Puts the cursor at the end. For example, "hi" places the cursor at 2.
        binding.etInput.setSelection(t.length)
        binding.etInput.visibility = View.VISIBLE

        binding.etInput.isFocusable = true

        binding.etInput.isFocusableInTouchMode = true
        binding.etInput.post(EditTextRunnable(binding.etInput, 0))
    }

    fun setRoomAitTextWatcher(watcher: TextWatcher?) {
        this._aitTextWatcherDelegate = watcher
    }

    override fun afterTextChanged(s: Editable?) {
        // Does nothing if no watcher was set or the watcher has been collected.
        _aitTextWatcherDelegate?.afterTextChanged(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        _aitTextWatcherDelegate?.beforeTextChanged(s, start, count, after)
    }

    override fun onAttachedToWindow() {
        // Paired with the removal on detach, so re-attaching never registers this watcher twice.
        binding.etInput.addTextChangedListener(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        binding.etInput.removeTextChangedListener(this)
        super.onDetachedFromWindow()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        _aitTextWatcherDelegate?.onTextChanged(s, start, before, count)
    }
}
