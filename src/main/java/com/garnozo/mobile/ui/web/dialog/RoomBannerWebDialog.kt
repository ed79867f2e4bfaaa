/*
 * Shows a bottom-aligned dialog holding a WebView above a horizontal, snapping strip of banner
 * tabs built from ActionDialogInfo items. handleArguments copies the launch values into fields,
 * initiate configures the WebView and tab strip and loads the first URL, and each onResume refills
 * the tabs, reselects the stored position and asks the page to run refreshUserData(). Picking a
 * tab moves the highlight, scrolls to that tab and loads its skipUrl when it differs from the
 * current one. Between onAttach and onDetach the dialog is registered with CoreManager, and wallet
 * events from IPayCoreClient are relayed to the page through the shared jsInterface.
 */
package com.garnozo.mobile.ui.web.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebSettings

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseStatusDialogFragment
import com.garnozo.mobile.room.avroom.widget.game.RoomWebViewClient
import com.garnozo.mobile.ui.web.activity.WebResultCallback
import com.qualerix.androidx.international.utils.LocaleUtils
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.pay.IPayCoreClient
import com.pelridor.xchat_core.pay.bean.WalletInfo
import com.pelridor.xchat_core.redpacket.bean.ActionDialogInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager

import app.binding.RoomBannerBottomSheetBinding
import app.decoration2.GridItemOffsetDecoration
import room.banner.BannerNavigationClickListener
import web.GameWebJsInterface

class RoomBannerWebDialog : BaseStatusDialogFragment() {
    lateinit var binding:RoomBannerBottomSheetBinding

    /**
     * Address of the current page; it is replaced by the selected tab's skipUrl and read by
     * loadCurrentUrl.
     */
    var webUrl=""

    /**
     * A ConstraintLayout dimensionRatio string for the status layout, applied only when it is not
     * empty.
     */
    var ratio=""

    var showLoading = false

    var roomId = -1L

    var dimAmount = 0f

    /**
     * Last requested tab index, stored unclamped; onResume passes it back to selectPosition.
     */
    var position = 0

    var actionDialogInfoList: ArrayList<ActionDialogInfo>? = null

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        LocaleUtils.applySavedLocale(requireContext())
        binding= RoomBannerBottomSheetBinding.bind(inflater.inflate(R.layout.layout_room_banner_bottom_sheet,container,false))
        return binding.root
    }

    override fun handleArguments(args: Bundle) {
        webUrl=args.getString("webUrl","")
        ratio=args.getString("ratio","")
        showLoading=args.getBoolean("showLoading",false)
        roomId=args.getLong("roomId",-1)
        dimAmount=args.getFloat("dimAmount",0f)
        position=args.getInt("position", 0)
        actionDialogInfoList=args.getParcelableArrayList("actionDialogInfoList")
    }

    override fun setupWindow(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // dimAmount defaults to 0, so without the argument the area behind the dialog is not
        // dimmed.
        window.attributes.dimAmount = dimAmount
    }

    override fun getGravity()=Gravity.BOTTOM

    val adapter = RoomBannerWebAdapter()

    /**
     * Created together with the dialog, so roomId is copied in later, before the interface is
     * exposed to the page.
     */
    val jsInterface=GameWebJsInterface(this)

    @SuppressLint("SetJavaScriptEnabled")
    override fun initiate() {
        // An empty ratio leaves the layout's own size rules untouched.
        if (ratio.isNotEmpty()){
            val layoutParams = binding.statusLayout.layoutParams
            (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio=ratio
            binding.statusLayout.requestLayout()
        }
        binding.dynamicWebview.webview?.setBackgroundColor(Color.TRANSPARENT)
        // With no starting URL, initiate stops here: the WebView stays unconfigured, no click
        // listeners are set and the tab strip is not set up.
        if (webUrl.isNotEmpty()){
            val webView=binding.dynamicWebview
            webView.webview?.run {
                settings.cacheMode = WebSettings.LOAD_DEFAULT//设置缓存
                settings.domStorageEnabled=true
                settings.databaseEnabled=true
                settings.javaScriptEnabled = true
                settings.useWideViewPort = true
                // Fixed at 100 so that page text ignores the system font-size setting.
                settings.textZoom = 100
                jsInterface.roomId=roomId
                // Exposes jsInterface to page scripts as window.androidJsObj.
                addJavascriptInterface(jsInterface,"androidJsObj")  //Java测给JS提供一个可以调用所有enabled类内部方法入口（前提是JS知道该类中所有的方法）
                webChromeClient = WebChromeClient()  //解决Javascript的警告、confirm以及prompt消息提示框
                webViewClient = RoomWebViewClient(this@RoomBannerWebDialog,4)
                settings.run {
                    // A fixed marker is appended directly, with no separating space, so the page
                    // can recognise the app from its user agent.
                    userAgentString = "${this.userAgentString}yumengAppAndroid"
                }
            }
        }else{
            return
        }
        // One listener class serves all three controls, and they are told apart by its second
        // argument.
        binding.vBack.setOnClickListener(BannerNavigationClickListener(this,0))
        binding.flBack.setOnClickListener(BannerNavigationClickListener(this,1))
        binding.flForward.setOnClickListener(BannerNavigationClickListener(this,2))
        binding.rvTab.run {
            layoutManager= LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL,false)
            // The snap helper makes flings settle with one tab aligned, page by page.
            PagerSnapHelper().attachToRecyclerView(this)
            addItemDecoration(GridItemOffsetDecoration(0,8.dp,8.dp,0))
            adapter=this@RoomBannerWebDialog.adapter
            this@RoomBannerWebDialog.adapter.setOnItemClickListener(RoomBannerTabClickListener(this@RoomBannerWebDialog,
                14))
        }
        loadCurrentUrl()
    }

    fun selectPosition(position: Int){
        this.position = position
        // Clamps to the list's index range. With 3 items, 5 becomes 2 and -1 becomes 0, and a null
        // list gives the range 0..0. An empty list gives the range 0..-1, for which coerceIn
        // throws IllegalArgumentException.
        val p: Int = position.coerceIn(0, (actionDialogInfoList?.size ?: 1) -1)
        adapter.run {
            val op = selectedPosition
            selectedPosition = p
            // Both the old and the new rows are refreshed, so the marker moves off one and onto
            // the other.
            notifyItemChanged(op)
            notifyItemChanged(p)
        }
        binding.rvTab.smoothScrollToPosition(p)
        actionDialogInfoList?.getOrNull(p)?.skipUrl?.let {
            // Reselecting the tab whose URL is already loaded does not reload the page.
            if (webUrl == it){
                return@let
            }
            webUrl = it
            loadCurrentUrl()
        }
        binding.flBack.visibility=if (adapter.selectedPosition>0) View.VISIBLE else View.GONE
        // Forward is hidden on the last tab. With a null list the bound is -1, so Forward is
        // hidden then too, and Back shows only past the first tab.
        binding.flForward.visibility=if (adapter.selectedPosition>= (actionDialogInfoList?.size ?: 0) -1) View.GONE else View.VISIBLE
    }

    fun loadCurrentUrl(){
        LogUtil.d("RoomBannerWebDialog",
            "load url = $webUrl")
        binding.dynamicWebview.webview?.loadUrl(webUrl)
    }

    override fun onResume() {
        super.onResume()
        // The tabs are refilled on every resume before selectPosition, so the clamp uses the
        // current list.
        adapter.setNewData(actionDialogInfoList)
        selectPosition(position)
        // The page's refreshUserData() runs on each resume, and WebResultCallback(2) receives its
        // result.
        binding.dynamicWebview.webview?.evaluateJavascript("refreshUserData()",WebResultCallback(2))
    }

    override fun onDestroyView() {
        // The WebView is destroyed before super.onDestroyView, while the binding still refers to
        // it.
        binding.dynamicWebview.destroy()
        LocaleUtils.applySavedLocale(requireContext())
        super.onDestroyView()
    }

    override fun onAttach(context: Context){
        super.onAttach(context)
        // Registering here makes the @CoreEvent methods below receive IPayCoreClient events until
        // onDetach removes the client.
        CoreManager.addClient(this)
    }

    override fun onDetach() {
        super.onDetach()
        CoreManager.removeClient(this)
    }

    /**
     * The WalletInfo argument is ignored; both wallet events only make jsInterface refresh the
     * page's user data.
     */
    @CoreEvent(coreClientClass = IPayCoreClient::class)
    fun onWalletInfoUpdate(walletInfo:WalletInfo){
        jsInterface.refreshUserData2()
    }

    @CoreEvent(coreClientClass = IPayCoreClient::class)
    fun onGetWalletInfo(walletInfo:WalletInfo){
        jsInterface.refreshUserData2()
    }

}
