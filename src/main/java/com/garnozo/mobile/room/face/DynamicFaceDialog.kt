/*
 * A bottom sheet that shows animated faces in tabs, with one ViewPager2 page per tab and each page
 * a paged grid of faces. onCreate inflates the binding, wires FacePagerAdapter and
 * FacePageChangeCallback to the pager and registers the dialog with IFaceCore. onStart and the
 * unzip-success callback both run initFaceDataList, which filters the faces in a coroutine and
 * posts the result to the views. The pager adapter and the page callback read faceList and
 * roomLevel back from this dialog.
 */
package com.garnozo.mobile.room.face

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.BottomFaceDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garnozo.mobile.R
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.ext.AsyncScope
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.face.DynamicFaceDialogDelegate
import com.pelridor.xchat_core.room.face.IFaceCore
import com.pelridor.xchat_core.room.face.NewFaceInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import faces.FacePageSelector
import indicator.bindViewPager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import navigator.CommonNavigator
import app.home.TabSelectionListener
import app.home.TextTabAdapter
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil

class DynamicFaceDialog(
    context: Context
) : BottomSheetDialog(context, R.style.ErbanBottomSheetDialog), FacePageSelector,
    DynamicFaceDialogDelegate, TabSelectionListener, CoroutineScope {
    /**
     * Coroutines started by initFaceDataList run in this scope, and dismiss cancels its job's children.
     */
    internal val scope = AsyncScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    var isViewCreated = false
        private set

    /** The room level the face grids lock room-level faces by; the room screen keeps it current. */
    var roomLevel = 0
        internal set
    /**
     * Holds one inner list per visible tab, in tab order. It is changed only inside the posted
     * block in initFaceDataList, and each change is followed by notifyDataSetChanged.
     */
    internal val faceList = ArrayList<List<NewFaceInfo>>()
    /**
     * Set in onCreate. selectPage, initFaceDataList and FacePageChangeCallback all read it, so
     * none of them may run before onCreate.
     */
    internal lateinit var _binding: BottomFaceDialogBinding
    /**
     * When false, faces unlocked by room level are left out on the next initFaceDataList.
     */
    var showRoomLevelFaces = true

    override fun selectPage(page: Int) {
        _binding.viewPager.currentItem = page
    }

    fun initFaceDataList() {
        val hideFace = AvRoomDataManager.get().roomInfo?.hideFace ?: listOf()
        val newFaceList =
            CoreManager.getCore(IFaceCore::class.java)?.newFaceList ?: mapOf<String, List<NewFaceInfo>>()
        // With no face data, the title text stays visible and the tabs are not touched. A later
        // call, such as from dynamicFaceDialogDelegateOnUnzipSuccess, can fill them.
        if (newFaceList.isEmpty()) {
            _binding.titleText.visible()
            return
        }
        _binding.titleText.gone()
        launch {
            val videos = mutableListOf<List<NewFaceInfo>>()
            val tabList = mutableListOf<TabInfo>()
            var tabIndex = 0
            // A tab whose faces are all filtered out is dropped and takes no index. For example,
            // with tab A (2 faces, both hidden) and tab B (3 faces), only B appears, as tab 0.
            newFaceList.map { (s, list) ->
                val filteredList = ArrayList<NewFaceInfo>()
                list.forEach { info ->
                    if (!hideFace.contains(info.id) && (showRoomLevelFaces || info.unlockType != NewFaceInfo.LOCK_TYPE_ROOM_LEVEL)) {
                        filteredList.add(info)
                    }
                }
                if (filteredList.isNotEmpty()) {
                    videos.add(filteredList)
                    tabList.add(TabInfo(tabIndex, s))
                    tabIndex++
                }
            }

            // Posting to the indicator view runs the view updates on the UI thread after the
            // filtering is done.
            _binding.magicIndicator.post {
                val commonNavigator = CommonNavigator(context)
                val adapter = TextTabAdapter(context, tabList).apply {
                    textSizeSp = 12
                    selectedColorRes = R.color.white
                    indicatorColorRes = R.color.white
                    navigator = this@DynamicFaceDialog
                }
                commonNavigator.adapter = adapter
                commonNavigator.adjustMode = false
                _binding.magicIndicator.setNavigator(commonNavigator)
                // A fresh navigator starts with no selection, so the pager's current page is
                // pushed into it.
                _binding.magicIndicator.onPageSelected(_binding.viewPager.currentItem)
                // When the tab count matches the pages already shown, faceList and the pager
                // adapter are left as they are.
                if (videos.size == faceList.size) return@post
                faceList.clear()
                faceList.addAll(videos)
                // This branch is reached only when earlier tabs existed and every face is now
                // filtered out.
                if (faceList.isEmpty()) {
                    SingleToastUtil.showToast(context.resources.getString(R.string.prepare_face))
                    return@post
                }
                // Keeping every tab page alive offscreen avoids rebinding, and each bind builds a
                // new layout manager and FaceListAdapter.
                _binding.viewPager.offscreenPageLimit = faceList.size
                _binding.viewPager.adapter?.notifyDataSetChanged()
                // 15 faces per grid page
                _binding.pageIndicator.setPageCount(ceil(faceList[0].size / 15.0).toInt())
            }
        }
    }

    /**
     * Unlike show, this reports whether the sheet opened and returns false when super.show throws.
     */
    fun tryShow(): Boolean {
        return try {
            super.show()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Exceptions from super.show are only printed, so a failed show passes silently.
     */
    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            // The job's children are cancelled before super.dismiss, so the coroutines stop even if
            // dismissing throws.
            scope.coroutineContext.job.cancelChildren()
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dynamicFaceDialogDelegateOnUnzipSuccess() {
        LogUtil.d("DynamicFaceDialog", "dynamicFaceDialogDelegateOnUnzipSuccess")
        initFaceDataList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.d("DynamicFaceDialog", "onCreate")
        this.setCanceledOnTouchOutside(true)
        setCancelable(true)
        _binding = BottomFaceDialogBinding.inflate(layoutInflater)

        setContentView(_binding.root)
        LogUtil.d("DynamicFaceDialog", "initView")
        // The adapter and the callback hold this dialog and read faceList and roomLevel from it
        // directly.
        val adapter = FacePagerAdapter(this@DynamicFaceDialog)
        _binding.viewPager.adapter = adapter
        _binding.viewPager.registerOnPageChangeCallback(FacePageChangeCallback(this))

        _binding.magicIndicator.bindViewPager2(_binding.viewPager)

        val faceCore = CoreManager.getCore(IFaceCore::class.java)
        // Registers this dialog as IFaceCore's DynamicFaceDialogDelegate, whose unzip-success
        // method reloads the faces.
        faceCore?.bindDelegate(this)

        val bottomSheet = this.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        if (bottomSheet != null) {
            // The sheet opens fully expanded and skips the collapsed state when dragged down.
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true

            BottomSheetBehavior.from(bottomSheet).peekHeight =
                context.resources.getDimension(R.dimen.dialog_face_height).toInt()
        }

        // The window fills the screen, and a dimAmount of 0 leaves the content behind it undimmed.
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.dimAmount = 0.0f
        window?.attributes = layoutParams
        isViewCreated = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        CoreManager.addClient(this)
    }

    override fun onDetachedFromWindow() {
        CoreManager.removeClient(this)
        super.onDetachedFromWindow()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so reopening the sheet filters again with the current hideFace
        // and showRoomLevelFaces values.
        initFaceDataList()
    }

}
