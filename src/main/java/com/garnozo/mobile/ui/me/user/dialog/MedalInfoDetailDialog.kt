/*
 * Shows one medal's detail in a dialog. The medal and a user id arrive in the arguments, loadData
 * asks MinePresenter for the detail, and the presenter answers through onMedalDetail, which
 * fills the name, description, expiry line and medal image. parseArguments and initView must run
 * before loadData, because loadData reads medalInfo and onMedalDetail writes into the views
 * found in initView. Tapping the root layout closes the dialog.
 */
package com.garnozo.mobile.ui.me.user.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpStatusDialogFragment
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.qualerix.androidx.widget.DrawableTextView
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.user.bean.MedalDetailInfo
import com.pelridor.xchat_core.user.bean.MedalInfo
import com.pelridor.xchat_framework.util.util.TimeUtils
import image.ImageLoadOptions
import image.ImageLoadUtils
import kotlin.jvm.internal.loadCustomSvg
import mine.MineView
import mvp.PresenterBinding

@PresenterBinding(MinePresenter::class)
class MedalInfoDetailDialog : BaseMvpStatusDialogFragment<MineView, MinePresenter>(),
    MineView {

    /**
     * Filled from the "MEDAL_INFO" argument; when that is missing it stays null and loadData
     * closes the dialog without sending a request.
     */
    private var medalInfo: MedalInfo? = null
    private lateinit var ivMedal: SVGAImageView
    private lateinit var tvName: TextView
    private lateinit var tvTime: TextView
    private lateinit var dtDesc: DrawableTextView
    private lateinit var rootView: View
    /**
     * Owner of the medal, or 0 when the "UID" argument is absent; it only decides whether the
     * expiry line is shown.
     */
    private var uid: Long = 0L

    override fun getWindowAnimationStyle(): Int = 0

    override fun parseArguments(arguments: Bundle) {
        medalInfo = arguments.getParcelable("MEDAL_INFO")
        uid = arguments.getLong("UID")
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ivMedal = view.findViewById(R.id.iv_medal)
        tvName = view.findViewById(R.id.tv_name)
        tvTime = view.findViewById(R.id.tv_time)
        dtDesc = view.findViewById(R.id.tv_des)
        rootView = view.findViewById(R.id.root_layout)
    }

    override fun loadData() {
        if (medalInfo == null) {
            dismiss()
            return
        }
        mvpPresenter.loadMedalDetail(medalInfo!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_medal_info
    }

    override fun initListeners() {
        rootView.setOnClickListener { dismiss() }
    }

    override fun onMedalDetail(detailInfo: MedalDetailInfo) {
        tvName.text = medalInfo?.name
        dtDesc.text = detailInfo.detail
        // The expiry line is hidden for type 1 medals, for a time of 0 or less, and when uid is
        // not the current user. INVISIBLE keeps the line's space, so the layout does not shift.
        // Example: a type 2 medal with a positive time on one's own profile shows the line, with
        // the date formatted as yyyy-MM-dd.
        if (medalInfo?.type == 1 || detailInfo.time <= 0 || !mvpPresenter.isMyself(uid)) {
            tvTime.visibility = View.INVISIBLE
        } else {
            tvTime.visibility = View.VISIBLE
            val timeStr = context.getString(
                R.string.medal_out_time, TimeUtils.getDateTimeString(
                    detailInfo.time,
                    "yyyy-MM-dd"
                )
            )
            tvTime.text = timeStr
        }
        // A non-null customize takes precedence for the image. Otherwise an empty vggUrl falls
        // back to loading the static url with the medal image options, and a non-empty one passes
        // decryptVggUrl to the medal view.
        detailInfo.customize?.let { customize ->
            loadCustomSvg(ivMedal, customize)
        } ?: run {
            if (TextUtils.isEmpty(detailInfo.vggUrl)) {
                ImageLoadUtils.loadUrlInto(ivMedal, detailInfo.url, ImageLoadOptions.MEDAL)
            } else {
                ivMedal.f(detailInfo.decryptVggUrl)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        ivMedal.c()
    }
}
