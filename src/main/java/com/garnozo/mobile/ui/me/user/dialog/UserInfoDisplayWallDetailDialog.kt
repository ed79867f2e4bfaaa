/*
 * Shows one item picked from a user's display wall (a medal, a received gift, a car or a headwear)
 * in a dialog and, for cars and headwear, offers a button that reports the item through a callback
 * and then closes. The wall item, the profile owner's uid and the is_default flag arrive as
 * arguments, and the item's concrete type decides both the layout and how loadData fills the name,
 * time, description and image views. Expiry times and the button are shown only when the presenter
 * says uid is the current user. Tapping the root layout dismisses the dialog.
 */
package com.garnozo.mobile.ui.me.user.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpStatusDialogFragment
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.qualerix.androidx.widget.DrawableTextView
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.user.bean.CarInfo
import com.pelridor.xchat_core.user.bean.GiftWallInfo
import com.pelridor.xchat_core.user.bean.HeadWearInfo
import com.pelridor.xchat_core.user.bean.MedalInfo
import com.pelridor.xchat_core.user.bean.UserInfoDisplayWallBean
import com.pelridor.xchat_framework.util.util.TimeUtils
import mine.MineView
import mvp.PresenterBinding
import image.ImageLoadUtils
import image.Medals
import kotlin.jvm.internal.loadCustomSvg
import java.util.Locale

@PresenterBinding(MinePresenter::class)
class UserInfoDisplayWallDetailDialog<T : UserInfoDisplayWallBean<T>> : BaseMvpStatusDialogFragment<MineView, MinePresenter>(), MineView {

    private lateinit var ivMedal: SVGAImageView
    private lateinit var tvName: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvDes: DrawableTextView
    private lateinit var rootView: View
    private lateinit var tvEnsure: DrawableTextView
    /**
     * Any wall item subtype can be held here; loadData leaves the views untouched when it is null
     * or not one of the four handled types.
     */
    private var wallBean: UserInfoDisplayWallBean<*>? = null
    /**
     * When true, the car and headwear button stays hidden even for the owner's unexpired items.
     */
    private var isDefault = false
    private var uid = 0L
    var listener: DisplayWallWearCallback? = null

    /**
     * A null wallBean is not a CarInfo, so it falls through to the general layout.
     */
    override fun getLayoutId(): Int {
        return if (wallBean is CarInfo) R.layout.dialog_user_info_display_wall_detail_car else R.layout.dialog_user_info_display_wall_detail
    }

    /**
     * Zero is returned in place of an animation style resource.
     */
    override fun getWindowAnimationStyle(): Int {
        return 0
    }

    /**
     * Missing keys leave uid at 0 and isDefault at false, since Bundle returns those defaults.
     */
    override fun parseArguments(arguments: Bundle) {
        wallBean = arguments.getParcelable("data_info")
        uid = arguments.getLong("UID")
        isDefault = arguments.getBoolean("is_default")
    }

    override fun initView(view: View, state: Bundle?) {
        ivMedal = view.findViewById(R.id.iv_medal)
        tvName = view.findViewById(R.id.tv_name)
        tvTime = view.findViewById(R.id.tv_time)
        tvDes = view.findViewById(R.id.tv_des)
        rootView = view.findViewById(R.id.root_layout)
        tvEnsure = view.findViewById(R.id.tv_ensure)
    }

    /**
     * The when branches test the concrete type in order, and inside run the item's own properties
     * are read directly, so name and url here belong to the matched subtype.
     */
    override fun loadData() {
        wallBean?.run {
            when {
                this is MedalInfo -> {
                    tvName.text = name
                    tvDes.text = details
                    // Only a positive effectiveTime is formatted, and only for the owner, so other
                    // viewers never see an expiry date; a type of 1 never shows one either.
                    if (type != 1 && effectiveTime > 0 && mvpPresenter.isMyself(uid)) {
                        tvTime.visibility = View.VISIBLE
                        tvTime.text = context.getString(R.string.medal_out_time, TimeUtils.getDateTimeString(this.effectiveTime, "yyyy-MM-dd"))
                    } else {
                        // INVISIBLE rather than GONE keeps the row's space, so the layout does not
                        // shift between owners and visitors.
                        tvTime.visibility = View.INVISIBLE
                    }
                    // The image source is chosen in priority order: customize when present,
                    // otherwise url with the default medal placeholder when vggUrl is null or
                    // empty, otherwise vggUrl.
                    if (customize != null) {
                        loadCustomSvg(ivMedal, customize)
                    } else if (vggUrl.isNullOrEmpty()) {
                        ImageLoadUtils.loadUrlInto(ivMedal, url, Medals)
                    } else {
                        ivMedal.f(vggUrl)
                    }
                }
                this is GiftWallInfo -> {
                    tvName.text = giftName
                    tvDes.visibility = View.GONE
                    // With a count of 0 the text is still set but hidden, so the view never shows
                    // a zero count.
                    tvTime.visibility = if (receiveCount > 0) View.VISIBLE else View.INVISIBLE
                    // Locale.US keeps the count's digits in ASCII form whatever the device locale
                    // is.
                    tvTime.text = String.format(Locale.US, context.getString(R.string.userinfo_gift_wall), receiveCount)

                    ImageLoadUtils.loadUrlInto(ivMedal, picUrl, Medals)
                }
                this is CarInfo -> {
                    tvName.text = carName
                    tvDes.visibility = View.GONE
                    // A null effectiveTime counts as 0, so no date is shown for it.
                    if ((effectiveTime ?: 0) > 0 && mvpPresenter.isMyself(uid)) {
                        tvTime.visibility = View.VISIBLE
                        tvTime.text = context.getString(R.string.medal_out_time, TimeUtils.getDateTimeString(effectiveTime ?: 0, "yyyy-MM-dd"))
                    } else {
                        tvTime.visibility = View.INVISIBLE
                    }

                    if (vggUrl.isNullOrEmpty()) {
                        ImageLoadUtils.loadUrlInto(ivMedal, picUrl, Medals)
                    } else {
                        ivMedal.f(vggUrl)
                    }
                    // For example, an owner viewing a car whose effectiveTime is an hour in the
                    // future, with isDefault false, sees the button; a past or null time hides it.
                    tvEnsure.visibility = if (!isDefault && mvpPresenter.isMyself(uid) && (effectiveTime
                                    ?: 0L) > System.currentTimeMillis()) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }

                    // The expiry is checked again on click because the dialog can stay open past
                    // effectiveTime; an expired item makes the click do nothing.
                    tvEnsure.setOnClickListener {
                        if ((effectiveTime ?: 0L) > System.currentTimeMillis()) {
                            // Cars report carId with 2, while headwear reports headwearName with
                            // 1.
                            listener?.defaultWear(carId, 2)
                            dismiss()
                        }
                    }
                }
                this is HeadWearInfo -> {
                    tvName.text = headwearName
                    tvDes.visibility = View.GONE
                    if ((effectiveTime ?: 0) > 0 && mvpPresenter.isMyself(uid)) {
                        tvTime.visibility = View.VISIBLE
                        tvTime.text = context.getString(R.string.medal_out_time, TimeUtils.getDateTimeString(effectiveTime
                                ?: 0, "yyyy-MM-dd"))
                    } else {
                        tvTime.visibility = View.INVISIBLE
                    }

                    if (vggUrl.isNullOrEmpty()) {
                        ImageLoadUtils.loadUrlInto(ivMedal, picUrl, Medals)
                    } else {
                        ivMedal.f(vggUrl)
                    }
                    tvEnsure.visibility = if (!isDefault && mvpPresenter.isMyself(uid) && (effectiveTime
                                    ?: 0L) > System.currentTimeMillis()) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }

                    tvEnsure.setOnClickListener {
                        if ((effectiveTime ?: 0L) > System.currentTimeMillis()) {
                            listener?.defaultWear(headwearName, 1)
                            dismiss()
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun initListeners() {
        rootView.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Dropping the callback here means a click handler that fires after the view is gone calls
     * nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
    }
}
