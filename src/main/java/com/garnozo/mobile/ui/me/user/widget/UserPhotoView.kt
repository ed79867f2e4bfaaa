/*
 * Shows a user's profile photos as a horizontal, draggable strip. setupUserPhotoView always puts
 * an add-photo placeholder first, follows it with at most five of the user's private photos, and
 * hands this shared photos list to UserPhotoAdapter. On its first call it also attaches drag
 * support. Taps arrive through onItemChildClick, which either opens the upload flow or remembers
 * the photo in selectUserPhoto and offers delete or replace. sendPhotoSort later turns the list
 * into a comma-separated id string for IUserCore. The registered click listener is cast to
 * UserInfoModifyPermissionCallback to reach its activity, so it must be one.
 */
package com.garnozo.mobile.ui.me.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.user.activity.UserInfoModifyClickListener
import com.garnozo.mobile.ui.me.user.activity.UserInfoModifyPermissionCallback
import com.garnozo.mobile.ui.me.user.adapter.UserPhotoAdapter
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_core.user.bean.UserPhoto
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.StringUtils
import com.obdarel.sdk.pri_mini.ScreenUtils
import app.dialog.DialogItem
import app.profile.FirstItemLockedDragCallback
import profile.SendCodeClickListener
import app.profile.UserPhotoDragListener
import app.util.ColorUtils
import collection.CollectionUtils

class UserPhotoView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0),
    BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Both taps and sendPhotoSort do nothing while this is null, so clearing it on detach stops
     * both the dialogs and the sort request.
     */
    private var photoItemClickListener: SendCodeClickListener? = null

    fun setOnPhotoItemClickListener(listener: SendCodeClickListener?) {
        photoItemClickListener = listener
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the adapter's listeners and both lists so the detached view keeps no callbacks or
        // photo data.
        userPhotoAdapter.setOnItemDragListener(null)
        userPhotoAdapter.onItemClickListener = null
        photoItemClickListener = null
        userPhotoAdapter.data.clear()
        photos.clear()
        selectUserPhoto = null
    }

    /**
     * RecyclerView item click event
     *
     * @param adapter  BaseQuickAdapter adapter
     * @param view     itemChild view
     * @param position position
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Position indexes photos directly, so adapter rows and the photos list must stay in the
        // same order.
        if (CollectionUtils.isEmpty(photos)) return
        val userPhoto = photos[position]
        // Only the add-photo child opens the upload flow; any other child id selects the tapped
        // entry instead.
        if (view != null && view.id == R.id.dt_add_photo) {
            val listener = photoItemClickListener
            if (listener != null) {
                val activity = (listener as UserInfoModifyPermissionCallback).activity
                val userInfo = activity.userInfo
                // Uploads are allowed while privatePhoto has at most 50 entries: 50 opens the
                // source dialog, 51 shows the max-count toast. A null user or list also gets the
                // toast.
                if (userInfo != null && userInfo.privatePhoto != null && userInfo.privatePhoto.size <= 50) {
                    activity.photoAction = 1
                    activity.showPhotoSourceDialog(false)
                    return
                }
                activity.toast(activity.getString(R.string.pic_upload_max_count))
                return
            }
        } else {
            // Stored before the dialog opens, so the photo is already in place when the delete (4)
            // or replace (5) action runs.
            selectUserPhoto = userPhoto
            val listener = photoItemClickListener
            if (listener != null) {
                val activity = (listener as UserInfoModifyPermissionCallback).activity
                val items = ArrayList<DialogItem>(2)
                items.add(
                    DialogItem(
                        ColorUtils.getColor(activity, R.color.color_D8281F),
                        activity.getString(R.string.delete_has_blank),
                        UserInfoModifyClickListener(activity, 4)
                    )
                )
                items.add(
                    DialogItem(
                        activity.getString(R.string.replace_user_photo),
                        UserInfoModifyClickListener(activity, 5)
                    )
                )
                // The cancel entry passes action code 0.
                activity.dialogManager.showItemsDialog(
                    items,
                    DialogItem(activity.getString(R.string.cancel), UserInfoModifyClickListener(activity, 0))
                )
            }
        }
    }

    /**
     * Created on first use without locking, so it must only be touched from the UI thread, like
     * the View itself.
     */
    private val userPhotoAdapter: UserPhotoAdapter by lazy(LazyThreadSafetyMode.NONE) { UserPhotoAdapter() }

    private val photos: ArrayList<UserPhoto> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<UserPhoto>() }
    var selectUserPhoto: UserPhoto? = null

    /** Where the current drag began; UserPhotoDragListener compares it with the drop position. */
    var selectPosition: Int = 0

    private val dragPhotoStr: StringBuilder by lazy(LazyThreadSafetyMode.NONE) { StringBuilder() }

    fun setupUserPhotoView(userInfo: UserInfo?) {
        photos.clear()
        if (userInfo != null) {
            //2 添加个图
            photos.add(UserPhoto(-2L, ""))
            //3 添加相册图片
            if (CollectionUtils.isNotEmpty(userInfo.privatePhoto)) {
                //只显示5张照片
                if (userInfo.privatePhoto.size > 5) {
                    // Only the first five photos are shown. For example, 8 photos give indices
                    // 0–4, and the list holds 6 entries with the placeholder.
                    photos.addAll(userInfo.privatePhoto.subList(0, 5))
                } else {
                    photos.addAll(userInfo.privatePhoto)
                }
            }
        } else {
            // A missing user still gets the placeholder, so the list is never empty after setup.
            photos.add(UserPhoto(-2L, ""))
        }
        @Suppress("UNCHECKED_CAST")
        userPhotoAdapter.setNewData(photos as MutableList<Any>)
        //4.给相册添加拖拽
        if (!userPhotoAdapter.isItemDraggable) {
            val callback = FirstItemLockedDragCallback(userPhotoAdapter)
            val itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper.attachToRecyclerView(this)
            // Drags start only from the avatar image view inside each item.
            userPhotoAdapter.enableDragItem(itemTouchHelper, R.id.item_photo_avatar_iv)
            //4.1添加回调函数监听
            val onItemDragListener = UserPhotoDragListener(this)
            userPhotoAdapter.setOnItemDragListener(onItemDragListener)
        } else {
            userPhotoAdapter.setOnItemDragListener(UserPhotoDragListener(this))
        }
    }

    init {
        setPadding(ScreenUtils.dpToPx(context, 10f), 0, ScreenUtils.dpToPx(context, 10f), 0)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        userPhotoAdapter.onItemChildClickListener = this
        adapter = userPhotoAdapter
        // Along with clipChildren below, this lets items scroll into the padding and be drawn
        // outside their bounds while dragged.
        clipToPadding = false
        setHasFixedSize(true)
        clipChildren = false
    }

    companion object {
        fun getDragPhotoStrFor(userPhotoView: UserPhotoView) = userPhotoView.dragPhotoStr
        fun sendPhotoSort(userPhotoView: UserPhotoView) {
            // Keeps only entries with a positive pid and a non-empty URL, which drops the -2
            // placeholder.
            val noAddPhotos = userPhotoView.photos.filter {
                it.pid > 0 && StringUtils.isNotEmpty(it.photoUrl)
            }

            //2 拼接所有的id 用',',隔开
            noAddPhotos.forEach {
                // For example, pids 11 and 12 produce "11,12,", and the trailing comma is removed
                // below, giving "11,12".
                userPhotoView.dragPhotoStr.append(it.pid.toString() + ",")
            }
            val string =
                userPhotoView.dragPhotoStr.deleteCharAt(userPhotoView.dragPhotoStr.length - 1).toString()
            // The request is only sent while a click listener is registered, that is, before
            // detach.
            if (userPhotoView.photoItemClickListener != null) {
                val iUserCore = CoreManager.getCore(
                    IUserCore::class.java
                )
                iUserCore?.updateUserPhotoSort(string)
            }
        }
    }
}
