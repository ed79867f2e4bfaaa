/*
 * Hosts a screen that implements every MineView callback by passing its arguments, with the
 * activity itself first, to the matching ChatLiveViewDefaults function, so the activity holds no
 * display logic of its own. On creation it inflates its layout, registers a callback with the
 * ChatLiveManager singleton and then attaches itself. On destruction it unregisters that same
 * callback and releases the manager. The callback lets the manager ask the activity to launch
 * intents for a result or to go back.
 */
package com.garnozo.mobile.ui.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.garnozo.mobile.ui.me.user.bean.DisplayWallInfo
import com.pelridor.xchat_core.auth.SmsFilterInfo
import com.pelridor.xchat_core.user.bean.LaborUnionInfoV1
import com.pelridor.xchat_core.user.bean.MedalDetailInfo
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_core.user.bean.WatchHistoryInfo

import mineview.ChatLiveViewDefaults
import mineview.MineView
import chatlive.ActivityCallback
import chatlive.ChatLiveManager

import mvp.PresenterBinding

@PresenterBinding(MinePresenter::class)
class ChatLiveActivity : BaseMvpActivity<MineView, MinePresenter>() , MineView  {
   companion object {
      @JvmStatic 
      fun start(context: Context) {
         // Adds FLAG_ACTIVITY_NEW_TASK so the screen can be started from any Context, including an
         // application or service context, which Android requires to carry that flag.
         context.startActivity(Intent(context, ChatLiveActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
      }
   }
   override fun showLoadingError(id: Int) { ChatLiveViewDefaults.showLoadingError(this, id) }

   override fun showGiftList(data: List<*>?) { ChatLiveViewDefaults.showGiftList(this, data) }

   override fun showUserInfo(info: UserInfo?, isSelf: Boolean) { ChatLiveViewDefaults.showUserInfo(this, info, isSelf) }

   override fun setFollowState(follow: Boolean) { ChatLiveViewDefaults.setFollowState(this, follow) }

   override fun showEmptyView() { ChatLiveViewDefaults.showEmptyView(this) }

   override fun showToast(msg: String?) { ChatLiveViewDefaults.showToast(this, msg) }

   override fun showMedalList(data: List<*>?) { ChatLiveViewDefaults.showMedalList(this, data) }

   override fun showMessage(msg: String?) { ChatLiveViewDefaults.showMessage(this, msg) }

   override fun showDisplayWall(info: DisplayWallInfo?) { ChatLiveViewDefaults.showDisplayWall(this, info) }

   override fun showPageState(i: Int, state: Int) { ChatLiveViewDefaults.showPageState(this, i, state) }

   override fun showMedalDetail(info: MedalDetailInfo?) { ChatLiveViewDefaults.showMedalDetail(this, info) }

   override fun showLoading3() { ChatLiveViewDefaults.showLoading3(this) }

   override fun showWatchHistory(info: WatchHistoryInfo?, type: Int) { ChatLiveViewDefaults.showWatchHistory(this, info, type) }

   override fun showList(list: List<*>?) { ChatLiveViewDefaults.showList(this, list) }

   override fun setButtonStates(following: Boolean, follower: Boolean, friend: Boolean) { ChatLiveViewDefaults.setButtonStates(this, following, follower, friend) }

   override fun hideLoading() { ChatLiveViewDefaults.hideLoading(this) }

   override fun showTitle(title: String?) { ChatLiveViewDefaults.showTitle(this, title) }

   override fun showTagList(tagList: List<*>?) { ChatLiveViewDefaults.showTagList(this, tagList) }

   override fun showRecordList(data: List<*>?) { ChatLiveViewDefaults.showRecordList(this, data) }

   override fun showLaborUnionInfo(info: LaborUnionInfoV1?) { ChatLiveViewDefaults.showLaborUnionInfo(this, info) }


  /**
   * Kept in a field so the same instance passed to register in onCreate is passed to unregister in
   * onDestroy; a new object there would not match the registered one.
   */
  private val listener: ActivityCallback = object : ActivityCallback {
    override fun onStartActivity(intent: Intent?, requestCode: Int) {
      // A null intent is ignored; otherwise the request code is passed through unchanged, so any
      // result comes back to this activity.
      intent?.let { startActivityForResult(it,requestCode) }
    }
    override fun onBackRequest(isBack: Boolean) {
      // Back navigation runs only when the flag is false; a true value leaves the screen open.
      if (!isBack) {
        onBackPressed()
      }
    }
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The order matters: the content view is set first, then the listener is registered, then the
    // activity is attached, so the layout and the callback both exist by the time the manager
    // holds this activity.
    setContentView(R.layout.activity_chat_live)
    //1.先绑定监听
    ChatLiveManager.getInstance().register(listener)
    //2.绑定View
    ChatLiveManager.getInstance().attach(this)
  }

  override fun onDestroy() {
    //3.移除监听，释放资源
    ChatLiveManager.getInstance().unregister(listener)
    // Release follows unregister, and both run before super.onDestroy, so the manager lets go of
    // this activity's callback while the activity is still valid.
    ChatLiveManager.getInstance().release()
    super.onDestroy()
  }

    override fun onFilterSmsSuccess(info: SmsFilterInfo?) { ChatLiveViewDefaults.showFilterSmsSuccess(this, info) }

    override fun showBlacklist(blacklists: List<*>?) { ChatLiveViewDefaults.showBlacklist(this, blacklists) }

    override fun showErrorCode(errorCode: Int) { ChatLiveViewDefaults.showErrorCode(this, errorCode) }

    override fun showNickname(msg: String?) { ChatLiveViewDefaults.showNickname(this, msg) }
}
