/*
 * Shown after a room closes. It loads closed-room info for the room uid and type passed in the
 * intent, then shows the host's nick, avatar, follow state and a grid of recommended rooms. The
 * request is sent straight through OkHttpManager with the presenter model's default params.
 * RoomGuestFinishInfoCallback passes the data to onRoomClosed through the presenter's view.
 * onRoomClosed stores the roomUid that the click listeners use later. The follow button calls
 * changeAttention, and its outcome comes back through onRoomLockChanged.
 */
package com.garnozo.mobile.room.avroom.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.room.avroom.adapter.VideoRoomClosedAdapter
import com.garnozo.mobile.room.presenter.RoomClosedView
import com.garnozo.mobile.room.presenter.RoomFramePresenter
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.room.bean.RoomClosedInfo
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import com.pelridor.xchat_core.rxnet.StringCallback
import image.ImageLoadUtils
import image.AvatarSmall
import app.util.UserInfoNavigator
import mvp.PresenterBinding
import app.model.domain.RoomNavigator
import app.binding.RoomFinishedBinding
import kotlin.LazyThreadSafetyMode

@PresenterBinding(value = RoomFramePresenter::class)
class RoomFinishedActivity : BaseMvpActivity<RoomClosedView, RoomFramePresenter>(), RoomClosedView,
    BaseQuickAdapter.OnItemClickListener {

    /**
     * Stays 0 until onRoomClosed runs, so clicks made before the info arrives use uid 0.
     */
    private var roomUid: Long = 0L
    /**
     * The current follow state; the follow button always sends its opposite.
     */
    private var attention: Boolean = false
    private var roomId: Long = 0L
    private val binding: RoomFinishedBinding by lazy { RoomFinishedBinding.inflate(layoutInflater) }
    private val closedAdapter by lazy(LazyThreadSafetyMode.NONE) { VideoRoomClosedAdapter() }

    /**
     * Only success is handled here. A null result gives null data, and onRoomClosed then finishes
     * the page.
     */
    internal class RoomGuestFinishInfoCallback(val presenter: RoomFramePresenter) :
        StringCallback<ServiceResult<RoomClosedInfo>>() {
        override fun onSuccess(result: ServiceResult<RoomClosedInfo>?) {
            presenter.mvpView?.onRoomClosed(result?.data)
        }
    }

    internal class RoomFinishedClickListener(val activity: RoomFinishedActivity, val clickType: Int) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            when (clickType) {
                // The label and state are not changed here; they change only when the presenter
                // calls onRoomLockChanged.
                TYPE_HOME_PAGE -> activity.mvpPresenter.changeAttention(activity.roomId, !activity.attention)
                // The profile screen is opened by name (USER_ID extra), as the screen's Java
                // listener does, so this page need not wait on it.
                TYPE_OPEN_USER_INFO -> UserInfoNavigator.open(activity.roomUid, activity)
                TYPE_CLOSE -> activity.finish()
            }
        }
    }

    /**
     * Records the follow state and also redraws the button text and background to match it.
     */
    override fun onRoomLockChanged(isAttention: Boolean) {
        attention = isAttention
        binding.homePageBtn.setText(
            getString(if (isAttention) R.string.has_attention else R.string.live_finish_add_attention)
        )
        binding.homePageBtn.setBackgroundResource(
            if (isAttention) R.drawable.btn_drawable_res_selector else R.drawable.btn_drawable_res_normal
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootScrollView)

        // A missing intent or extra falls back to 0 for both the uid and the type.
        val winUid = intent?.getLongExtra("ROOM_UID", DEFAULT_INT_VALUE.toLong()) ?: 0L
        val winNumber = intent?.getIntExtra("ROOM_TYPE", DEFAULT_INT_VALUE) ?: 0

        binding.scrollView.apply {
            // Scrolls by the difference needed to reach x 0 and y 20; for example, from scrollY 0
            // it scrolls down by 20.
            smoothScrollBy(0 - scrollX, 20 - scrollY)
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@RoomFinishedActivity, 2)
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            adapter = closedAdapter
            setHasFixedSize(true)
        }

        mvpPresenter.apply {
            val frameModel = roomModel
            val callback = RoomGuestFinishInfoCallback(this)
            val defaultParams = frameModel.defaultParams
            // Both values are sent as strings in the model's shared default params map.
            defaultParams["roomUid"] = winUid.toString()
            defaultParams["roomType"] = winNumber.toString()
            OkHttpManager.getInstance().getRequest(UriProvider.getClosedInfo(), defaultParams, callback)
        }
        closedAdapter.onItemClickListener = this

        binding.homePageBtn.setOnClickListener(RoomFinishedClickListener(this, TYPE_HOME_PAGE))
        binding.openUserInfoTv.setOnClickListener(RoomFinishedClickListener(this, TYPE_OPEN_USER_INFO))
        binding.closeTv.setOnClickListener(RoomFinishedClickListener(this, TYPE_CLOSE))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val recommendData =
            closedAdapter.data!!.takeUnless { it.isEmpty() || position < 0 || position >= it.size }
        if (recommendData != null) {
            val data = recommendData[position]
            if (data != null) {
                // Opens the tapped recommended room with its uid, type and avatar, followed by the
                // fixed arguments 0, 0 and 112.
                RoomNavigator.openRoom(
                    this,
                    data.uid,
                    data.type, data.avatar, 0, 0, 112
                )
            }
        }
    }

    override fun onRoomClosed(info: RoomClosedInfo?) {
        // Null info closes the page instead of showing empty fields.
        if (info == null) {
            finish()
        } else {
            binding.nickTv.text = info.title
            roomUid = info.uid
            roomId = info.roomId
            ImageLoadUtils.loadUrlInto(
                binding.avatar,
                info.avater, AvatarSmall
            )
            onRoomLockChanged(info.isAttentions)
            val recommends =
                info.recommends.takeUnless { it == null || it.isEmpty() }
            if (recommends == null) {
                binding.rlMore.run {
                    visibility = View.GONE
                }
                closedAdapter.setNewData(null)
            } else {
                binding.rlMore.run {
                    visibility = View.VISIBLE
                }
                closedAdapter.setNewData(recommends)
            }
        }
    }

    companion object {
        const val DEFAULT_INT_VALUE = 0
        private const val TYPE_HOME_PAGE = 0
        private const val TYPE_OPEN_USER_INFO = 1
        private const val TYPE_CLOSE = 2
    }
}
