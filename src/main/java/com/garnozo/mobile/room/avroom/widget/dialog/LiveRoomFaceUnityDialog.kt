/*
 * Bottom-anchored dialog for live-room face beauty settings, with a Beauty tab of four adjustable
 * options and a Filter tab listing filters. onCreateView binds the view binding, afterViewCreated
 * attaches listeners, initiate fills and restores the filter list and opens the Beauty tab, and
 * onDestroyView asks FaceBeautySource to save the configuration. Stored values come from
 * FaceBeautySource, which is shared with FilterItemClickListener. Each access to binding is
 * null-safe, so UI work done before binding is set is silently skipped.
 */
package com.garnozo.mobile.room.avroom.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.pelridor.xchat_core.ext.invisible
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.ixneto.repo.FaceBeautySource
import kotlin.LazyThreadSafetyMode
import app.binding.IxnetoBeautyDialogBinding
import filterdata.FilterDataSource
import items.FilterItem

class LiveRoomFaceUnityDialog : BaseCustomDialogFragment(){

    /**
     * Assigned in onCreateView from the inflated root; stays null if no view was produced.
     */
    @JvmField
    var binding: IxnetoBeautyDialogBinding? = null

    /**
     * Created on first access without synchronization, so it is meant to be touched only from the
     * UI thread; FilterItemClickListener reaches it through this dialog.
     */
    val filterAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FilterRecyclerAdapter()
    }

    /**
     * Holds the view id last passed to selectTab; -1 means no option has been chosen yet.
     */
    @JvmField
    var selectedBeautyId = -1

    override fun getLayoutResId(): Int = R.layout.dialog_live_room_faceunity

    override fun isMicroApplyDialog(): Boolean = true

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun applyWindowSize(window: Window?) {
        window?.apply {
            // A zero dim amount leaves the room behind the dialog undimmed; setLayout
            // gives full width and content height.
            attributes.dimAmount = 0f
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun afterViewCreated() {

        binding?.apply {
            // One FaceUnityClickListener class serves all controls, and the integer tells it which
            // one was tapped: 0 to 3 are the four beauty options and 4 and 5 the two tab labels.
            beautySeekBar.setOnSeekBarChangeListener(BeautySeekBarListener(this@LiveRoomFaceUnityDialog))
            beautySkinCheckBox.setOnClickListener(FaceUnityClickListener(this@LiveRoomFaceUnityDialog, 0))
            beautyBuffingCheckBox.setOnClickListener(FaceUnityClickListener(this@LiveRoomFaceUnityDialog, 1))
            beautyFaceLiftCheckBox.setOnClickListener(FaceUnityClickListener(this@LiveRoomFaceUnityDialog, 2))
            beautyBigEyesCheckBox.setOnClickListener(FaceUnityClickListener(this@LiveRoomFaceUnityDialog, 3))
            beautyLabel.setOnClickListener(FaceUnityClickListener(this@LiveRoomFaceUnityDialog, 4))
            filterLabel.setOnClickListener(FaceUnityClickListener(this@LiveRoomFaceUnityDialog, 5))
        }
    }

    fun switchBeautyType(type: BeautyType){
        binding?.apply {
            // The active tab's label gets the selected color and the other gets the normal color;
            // the matching panel, the beauty group or the filter list, is shown.
            beautyLabel.setTextColor(if(type == BeautyType.Beauty) selectedColorLazy.value else normalColorLazy.value )
            filterLabel.setTextColor(if(type == BeautyType.Filter) selectedColorLazy.value else normalColorLazy.value)
            beautyImageView.invisible(type == BeautyType.Beauty)
            filterImageView.invisible(type == BeautyType.Filter)
            beautyGroup.visible(type == BeautyType.Beauty)
            filterRecyclerView.visible(type == BeautyType.Filter)
        }
    }

    override fun initiate() {
        // Removing the item animator keeps the full-range refresh on each selection from running
        // change animations on every cell.
        binding?.filterRecyclerView?.itemAnimator = null
        binding?.filterRecyclerView?.adapter = filterAdapter
        filterAdapter.onItemClickListener = FilterItemClickListener(this)

        with(filterAdapter){
            // When the list from FilterDataSource is empty, entries are built from the parallel
            // names, keys and icons lists by index, so keys and icons must be at least as long as
            // names.
            var items = FilterDataSource.items
            if(items.isEmpty()){
                FilterDataSource.apply {
                    names.forEachIndexed { index, s ->
                        items.add(FilterItem().apply {
                            key = keys[index]
                            iconRes = icons[index]
                            name = s
                        }
                        )
                    }
                }
            }
            setNewData(items)
        }

        // The dialog always opens on the Beauty tab with the face-lift option (position 2)
        // selected.
        switchBeautyType(BeautyType.Beauty)
        binding?.apply {
            selectTab(2, beautyFaceLiftCheckBox.id)
        }
        filterAdapter.apply {
            // The persisted filter position is restored, and all rows are rebound so the mark
            // appears on that row.
            selectedPosition = FaceBeautySource.readFilterPosition()
            notifyItemRangeChanged(0, itemCount)
        }
    }

    /**
     * 选中美颜选项并显示其数值
     */
    fun selectTab(position: Int, id: Int) {
        selectedBeautyId = id
        // Only position sets the check states, while id alone picks the stored value, so callers
        // must pass a matching pair.
        binding?.beautySkinCheckBox?.setCheck(position == 0)
        binding?.beautyBuffingCheckBox?.setCheck(position == 1)
        binding?.beautyFaceLiftCheckBox?.setCheck(position == 2)
        binding?.beautyBigEyesCheckBox?.setCheck(position == 3)
        // Stored levels are fractions scaled to percent: 0.35 becomes 35, shown as "35%" and set
        // as progress 35, and toInt truncates 0.357 to 35. An unknown id shows 0%.
        val value = when (id) {
            R.id.beauty_skin_fcb -> {
                FaceBeautySource.readBeautyColorLevel()
            }
            R.id.beauty_buffing_fcb -> {
                FaceBeautySource.readBeautyBlurLevel()
            }
            R.id.beauty_face_lift_fcb -> {
                FaceBeautySource.readBeautyCheekThin()
            }
            R.id.beauty_big_eyes_fcb -> {
                FaceBeautySource.readBeautyEnlargeEye()
            }
            else -> 0.0
        }
        val beautyValue = (value * 100).toInt()
        binding?.beautyBarValueLabel?.text = "$beautyValue%"
        binding?.beautySeekBar?.progress = beautyValue
    }

    private val normalColorLazy = lazy(LazyThreadSafetyMode.NONE){
        // Resolved once on first use and cached; without a context the color falls back to 0.
        context?.resources?.getColor(R.color.wa) ?: 0
    }

    private val selectedColorLazy = lazy(LazyThreadSafetyMode.NONE){
        context?.resources?.getColor(R.color.color_222222) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding is attached to whatever root the base class inflates, so binding is set before
        // the callbacks that use it run on this view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return view?.let {
            binding = IxnetoBeautyDialogBinding.bind(it)
            it
        }
    }

    override fun onDestroyView() {
        // The configuration is saved while the view still exists, before the base teardown runs.
        FaceBeautySource.saveFaceUnityConfigure()
        super.onDestroyView()
    }
}
