/*
 * A bottom dialog that lets the user raise the seat count to 4, 6 or 9 and toggle free mic.
 * initiate reads the current room from AvRoomDataManager and records its seat count and free-mic
 * flag as the initial values. Options at or below the current count are greyed out and made
 * non-clickable. Clicks update freeMicro and selectedSeats and redraw icons. save compares against
 * the initial values, calls OnSettingsSaveListener only when something differs, and always
 * dismisses. With no current room the dialog dismisses at once.
 */
package com.garnozo.mobile.room.avroom.dialog.apply

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.manager.AvRoomDataManager
import clicklistener.SingleClickListener2

// 同页多人玩法麦位设置 对话框
class MultiMicroApplySettingsDialog() : BaseCustomDialogFragment() {

    /**
     * 麦位设置保存事件监听器
     */
    interface OnSettingsSaveListener {
        /**
         * 麦位设置已保存
         */
        fun onSettingsSaved(seats: Int, freeMicro: Boolean, seatsChanged: Boolean)
    }

    /**
     * 关闭按钮
     */
    private var closeButton: AppCompatImageView? = null

    /**
     * 免费上麦开关
     */
    private var freeMicroSwitch: AppCompatImageView? = null

    /**
     * 四麦按钮
     */
    private var seatFourButton: AppCompatImageView? = null

    /**
     * 六麦按钮
     */
    private var seatSixButton: AppCompatImageView? = null

    /**
     * 九麦按钮
     */
    private var seatNineButton: AppCompatImageView? = null

    /**
     * 四麦名字
     */
    private var seatFourName: AppCompatTextView? = null

    /**
     * 六麦名字
     */
    private var seatSixName: AppCompatTextView? = null

    /**
     * 九麦名字
     */
    private var seatNineName: AppCompatTextView? = null

    /**
     * 保存按钮
     */
    private var saveButton: DrawableTextView? = null

    /**
     * 是否支持取消弹框
     */
    override val isCancelableDialog: Boolean = true

    /**
     * 布局位置，底部
     */
    override val gravity: Int = Gravity.BOTTOM

    override val layoutId: Int = R.layout.layout_dialog_multi_micro_settings

    /**
     * 是否允许免费上麦
     */
    private var freeMicro: Boolean = false

    /**
     * 初始是否允许免费上麦
     */
    private var initialFreeMicro: Boolean = false

    /**
     * 选择的麦位数
     */
    private var selectedSeats: Int = 4

    /**
     * 原始麦位数
     */
    private var initialSeats: Int = 4

    /**
     * The listener is nullable, so save simply reports nothing when none is set.
     */
    private var listener: OnSettingsSaveListener? = null

    override fun onViewBound() {
        closeButton?.setOnClickListener(object : SingleClickListener2() {
            override fun singleClick(v: View) {
                dismiss()
            }
        })

        freeMicroSwitch?.setOnClickListener(object : SingleClickListener2() {
            override fun singleClick(v: View) {
                // The switch flips the state and redraws its icon in one call.
                updateFreeMicroSwitch(!freeMicro)
            }
        })

        seatFourButton?.setOnClickListener(object : SingleClickListener2() {
            override fun singleClick(v: View) {
                selectSeats(4)
            }
        })

        seatSixButton?.setOnClickListener(object : SingleClickListener2() {
            override fun singleClick(v: View) {
                selectSeats(6)
            }
        })

        seatNineButton?.setOnClickListener(object : SingleClickListener2() {
            override fun singleClick(v: View) {
                selectSeats(9)
            }
        })

        saveButton?.setOnClickListener(object : SingleClickListener2() {
            override fun singleClick(v: View) {
                save()
            }
        })
    }

    override fun setWindowLayout(window: Window?) {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun onViewInit(view: View?) {
        closeButton = view?.findViewById(R.id.iv_seats_settings_close)
        freeMicroSwitch = view?.findViewById(R.id.iv_free_micro_switch)
        seatFourButton = view?.findViewById(R.id.iv_seat_four)
        seatSixButton = view?.findViewById(R.id.iv_seat_six)
        seatNineButton = view?.findViewById(R.id.iv_seat_nine)
        seatFourName = view?.findViewById(R.id.tv_seat_four_name)
        seatSixName = view?.findViewById(R.id.tv_seat_six_name)
        seatNineName = view?.findViewById(R.id.tv_seat_nine_name)
        saveButton = view?.findViewById(R.id.dt_save)
    }

    override fun initiate() {
        val currentRoomInfo = AvRoomDataManager.get().currentRoomInfo
        if (currentRoomInfo != null) {
            initialFreeMicro = currentRoomInfo.isFreeMicroState
            updateFreeMicroSwitch(initialFreeMicro)
            selectedSeats = currentRoomInfo.seats
            initialSeats = selectedSeats
            // Examples: a 6-seat room greys four and six, leaving nine; a 9-seat room greys all
            // three; a 4-seat room greys only four. Any other count greys nothing.
            when (selectedSeats) {
                6 -> {
                    setSeatDisabled(seatFourButton, seatFourName, R.mipmap.ic_multi_micro_seat_four_invalid)
                    setSeatDisabled(seatSixButton, seatSixName, R.mipmap.ic_multi_micro_seat_six_invalid)
                }
                9 -> {
                    setSeatDisabled(seatFourButton, seatFourName, R.mipmap.ic_multi_micro_seat_four_invalid)
                    setSeatDisabled(seatSixButton, seatSixName, R.mipmap.ic_multi_micro_seat_six_invalid)
                    setSeatDisabled(seatNineButton, seatNineName, R.mipmap.ic_multi_micro_seat_nine_invalid)
                }
                4 -> setSeatDisabled(seatFourButton, seatFourName, R.mipmap.ic_multi_micro_seat_four_invalid)
            }
        } else {
            // Without room info there are no initial values to compare, so the dialog closes.
            dismiss()
        }
    }

    /**
     * 更新免费上麦图标
     */
    private fun updateFreeMicroSwitch(freeMicro: Boolean) {
        // The field is stored before the icon changes, so save sees the same value the switch
        // shows.
        this.freeMicro = freeMicro
        this.freeMicroSwitch?.let {
            it.setImageResource(
                if (freeMicro) {
                    R.mipmap.ic_multi_free_micro_open
                } else {
                    R.mipmap.ic_multi_free_micro_close
                }
            )
        }
    }

    /**
     * 将麦位设为不可选
     */
    private fun setSeatDisabled(imageView: AppCompatImageView?, textView: AppCompatTextView?, resourceId: Int) {
        // Besides disabling clicks, this swaps in the invalid icon and a grey label.
        imageView?.isClickable = false
        imageView?.setImageResource(resourceId)
        textView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffd6d6d6))
    }

    /**
     * 选择麦位数
     */
    private fun selectSeats(seats: Int) {
        // Tapping the option already selected changes nothing and skips the redraw.
        if (selectedSeats == seats) return
        selectedSeats = seats
        // Only 4, 6 and 9 trigger a redraw; every branch calls the same method.
        when (selectedSeats) {
            4 -> {
                updateSeatViews()
            }
            6 -> {
                updateSeatViews()
            }
            9 -> {
                updateSeatViews()
            }
        }
    }

    /**
     * 更新麦位数的显示
     */
    private fun updateSeatViews() {
        // Which icons are redrawn depends on the count at open. With initial 4, six and nine each
        // switch between select and normal: tapping 9 highlights nine and resets six. With initial
        // 6, only nine is drawn. With initial 9, nothing changes because all options are disabled.
        when (initialSeats) {
            4 -> {
                seatSixButton?.setImageResource(
                    if (selectedSeats == 6) {
                        R.mipmap.ic_multi_micro_seat_six_select
                    } else {
                        R.mipmap.ic_multi_micro_seat_six_normal
                    }
                )

                seatSixName?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        if (selectedSeats == 6) {
                            // Pink marks the selected label and light grey the others, matching
                            // the select and normal icons.
                            R.color.color_ffff9fab
                        } else {
                            R.color.color_ffb1b1b1
                        }
                    )
                )

                seatNineButton?.setImageResource(
                    if (selectedSeats == 9) {
                        R.mipmap.ic_multi_micro_seat_nine_select
                    } else {
                        R.mipmap.ic_multi_micro_seat_nine_normal
                    }
                )

                seatNineName?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        if (selectedSeats == 9) {
                            R.color.color_ffff9fab
                        } else {
                            R.color.color_ffb1b1b1
                        }
                    )
                )
            }

            6 -> {
                // With an initial count of 6, only nine remains selectable, so it alone is
                // redrawn.
                seatNineButton?.setImageResource(
                    if (selectedSeats == 9) {
                        R.mipmap.ic_multi_micro_seat_nine_select
                    } else {
                        R.mipmap.ic_multi_micro_seat_nine_normal
                    }
                )

                seatNineName?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        if (selectedSeats == 9) {
                            R.color.color_ffff9fab
                        } else {
                            R.color.color_ffb1b1b1
                        }
                    )
                )
            }
        }
    }

    /**
     * 保存设置
     */
    private fun save() {
        // Example: a room opened with 6 seats and free mic off. Only turning free mic on calls
        // onSettingsSaved(6, true, false). Changing nothing calls no callback.
        if (initialSeats != selectedSeats || initialFreeMicro != freeMicro) {
            // 保存麦位设置
            listener?.onSettingsSaved(selectedSeats, freeMicro, initialSeats != selectedSeats)
        }
        // The dialog closes whether or not anything was reported.
        dismiss()
    }


    /**
     * 设置麦位设置已保存事件监听器
     */
    fun setOnSettingsSaveListener(l: OnSettingsSaveListener?) {
        // Passing null clears a listener set earlier.
        listener = l
    }

    companion object {

        /**
         * 创建对话框
         */
        fun newInstance(): MultiMicroApplySettingsDialog {
            // No arguments are passed, because all starting state comes from AvRoomDataManager in
            // initiate.
            return MultiMicroApplySettingsDialog()
        }
    }
}
