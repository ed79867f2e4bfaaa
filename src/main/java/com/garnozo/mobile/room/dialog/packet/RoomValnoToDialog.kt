/*
 * Shows a full-screen, undimmed bottom dialog with two tabs, room lucky bags and world lucky bags,
 * and a rule panel. Each tab is backed by a child fragment in a view pager that is linked to a
 * magic indicator. initViews must run before afterViewCreated and initiate, because both read the
 * view fields it fills, and every field is nullable, so a missing id leaves that piece unbound
 * without failing. The child fragments report back through this dialog as their ValnoToCallback,
 * and the dialog forwards non-empty results to _delegate and then dismisses itself. The rule panel
 * shows the configured medal image and fee percentage.
 */
package com.garnozo.mobile.room.dialog.packet

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.garnozo.mobile.room.avroom.fragment.redpackage.RoomValnoToFragment
import com.garnozo.mobile.room.avroom.fragment.redpackage.WorldValnoToFragment
import com.garnozo.mobile.room.avroom.fragment.video.ViewClickDispatcher
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_core.initial.ClientConfigure
import com.obdarel.sdk.pri_mini.ScreenUtils
import app.tab.ValnoToDialogHolder
import image.ImageLoadUtils
import image.Normal
import app.ui.indicator.IndicatorBinder
import app.valnoto.ValnoToCallback
import app.valnoto.ValnoToClickListener
import navigator.CommonNavigator
import app.tab.PagerFragmentAdapter
import app.tab.TabNavigatorAdapter
import viewpager.CustomViewPager

class RoomValnoToDialog(biz: Boolean = false) : BaseCustomDialogFragment(), ValnoToCallback {

    init {
        arguments = bundleOf("bizCarBomb" to biz)
    }

    /**
     * Passed only to RoomValnoToFragment when the pages are built; the world page never receives
     * it. Kept in the arguments, so a dialog the system recreates keeps it.
     */
    val bizCarBomb: Boolean get() = requireArguments().getBoolean("bizCarBomb")

    var ivClose: AppCompatImageView? = null
    var ivExplain: AppCompatImageView? = null

    var indicator: MagicIndicator? = null
    var viewPager: CustomViewPager? = null

    var tvRule: AppCompatTextView? = null
    var ivRuleBack: AppCompatImageView? = null
    var ivRuleMedal: AppCompatImageView? = null
    var groupContent: Group? = null
    var groupRule: Group? = null

    /**
     * Read into a local on every forward; when it yields null the result is dropped, but the
     * dialog still dismisses.
     */
    var _delegate: ValnoToCallback? by WeakReferenceDelegate()

    override fun initViews(root: View) {
        ivClose = root.findViewById(R.id.iv_close)
        indicator = root.findViewById(R.id.indicator_lucky_type)
        viewPager = root.findViewById(R.id.viewPager)
        ivExplain = root.findViewById(R.id.explain_image_view)
        ivRuleBack = root.findViewById(R.id.iv_rule_back)
        ivRuleMedal = root.findViewById(R.id.iv_rule_medal)
        groupContent = root.findViewById(R.id.group_content)
        groupRule = root.findViewById(R.id.group_rule)
        tvRule = root.findViewById(R.id.tv_rule)

        // The root layout gets its own click dispatcher, separate from the listeners attached in
        // afterViewCreated.
        root.findViewById<ConstraintLayout>(R.id.root).setOnClickListener(ViewClickDispatcher(this, 9))
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_layout_room_lucky_bag
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun afterViewCreated() {
        this.ivClose?.setOnClickListener(ValnoToClickListener(this, 0))

        this.ivExplain?.setOnClickListener(ValnoToClickListener(this, 1))

        this.ivRuleBack?.setOnClickListener(ValnoToClickListener(this, 2))
    }

    override fun isMicroApplyDialog(): Boolean {
        return true
    }

    /**
     * Removes the background dim and passes MATCH_PARENT for both width and height, so the
     * window fills the screen while its content sits at the bottom.
     */
    override fun applyWindowSize(window: Window) {
        val lp = window.attributes
        if (lp != null) {
            lp.dimAmount = 0f
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Forwards only when both strings are non-null and non-empty; either way the dialog dismisses,
     * so a page that reports an empty pair simply closes it.
     */
    override fun onResult(msg: String?, sender: String?) {
        if (msg != null && !msg.isEmpty() && sender != null && !sender.isEmpty()) {
            val callback = this._delegate
            if (callback != null) {
                callback.onResult(msg, sender)
            }
            dismiss()
        } else {
            dismiss()
        }
    }

    /**
     * Tabs with ids 1 and 2 are added in the same order as the fragments list below, so tab index
     * n matches page n; reordering one list without the other would mismatch titles and pages.
     */
    override fun initiate() {
        val context = this.attachedContext
        val list = ArrayList<TabInfo>()
        val room_lucky_bags = getString(R.string.room_lucky_bags)
        list.add(TabInfo(1, room_lucky_bags))
        val world_lucky_bags = getString(R.string.world_lucky_bags)
        list.add(TabInfo(2, world_lucky_bags))
        val tabNavigatorAdapter = TabNavigatorAdapter(context, list)
        tabNavigatorAdapter.helper = ValnoToDialogHolder(this, 2)
        tabNavigatorAdapter.selectedColor = R.color.color_fff24861
        tabNavigatorAdapter.normalColor = R.color.color_ffdba757
        tabNavigatorAdapter.textSize = ScreenUtils.dpToPx(this.attachedContext, 14f)
        tabNavigatorAdapter.themeColor = R.color.color_ffe8044c
        tabNavigatorAdapter.lineHeight = ScreenUtils.dpToPx(this.attachedContext, 40f).toFloat()
        val commonNavigator = CommonNavigator(this.attachedContext)
        commonNavigator.setAdapter(tabNavigatorAdapter)
        commonNavigator.setAdjustMode(true)
        this.indicator?.setBackgroundResource(R.drawable.shape_lucky_bag_indicator_22)
        this.indicator?.setNavigator(commonNavigator)
        val childFragmentManager: FragmentManager = getChildFragmentManager()
        // Each child fragment gets this dialog as its delegate, so its results come back through
        // onResult and onMessage.
        val arrayList = ArrayList<Fragment>(2)
        val roomValnoToFragment = RoomValnoToFragment(bizCarBomb)
        roomValnoToFragment.roomDelegate = this
        arrayList.add(roomValnoToFragment)
        val worldValnoToFragment = WorldValnoToFragment()
        worldValnoToFragment.worldDelegate = this
        arrayList.add(worldValnoToFragment)
        val pagerFragmentAdapter = PagerFragmentAdapter(childFragmentManager)
        pagerFragmentAdapter.fragments = arrayList
        this.viewPager?.adapter = pagerFragmentAdapter
        IndicatorBinder.bindViewPager(this.indicator, this.viewPager)
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
        // fragment.
        this.viewPager?.offscreenPageLimit = 2
        val readClientConfigure2: ClientConfigure? = DemoCache.readClientConfigure()
        if (readClientConfigure2 != null) {
            val valnoToMedalPic = readClientConfigure2.valnoToMedalPic
            if (valnoToMedalPic != null) {
                // A blank URL is treated like a missing one, and the medal view is left untouched.
                val str = if (0 < valnoToMedalPic.length) valnoToMedalPic else null
                if (str != null) {
                    this.ivRuleMedal?.let {
                        ImageLoadUtils.loadUrlInto(it, str, Normal)
                    }
                }
            }
        }
        // fee ratio shown as a percentage, 5% when not configured
        val readClientConfigure3: ClientConfigure? = DemoCache.readClientConfigure()
        // The ratio is scaled by 100 and then truncated. For example, 0.05 gives 5, and 0.125
        // gives 12.5, which becomes 12. A zero, negative or missing config falls back to 5.
        val doubleValue = if (readClientConfigure3 != null && readClientConfigure3.valnoToFeeRatio > 0.0) (readClientConfigure3.valnoToFeeRatio * 100).toInt() else 5

        // The argument already carries the percent sign, for example "12%", and fills the
        // rule_content placeholder.
        this.tvRule?.text = getString(R.string.rule_content, "$doubleValue%")
    }

    /**
     * Same pattern as onResult for a single message: forward it only if it is non-empty, and
     * dismiss in every case.
     */
    override fun onMessage(str: String?) {
        if (str != null && !str.isEmpty()) {
            val callback = this._delegate
            if (callback != null) {
                callback.onMessage(str)
            }
            dismiss()
        } else {
            dismiss()
        }
    }

}
