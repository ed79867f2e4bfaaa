/*
 * Binds the draggable photo grid on a user profile. Each UserPhoto row is either a photo, loaded
 * with Glide into item_photo_avatar_iv, or an add tile showing dt_add_photo. Both views report
 * taps through the adapter's child click listener, so the owner tells them apart by view id.
 */
package com.garnozo.mobile.ui.me.user.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.user.bean.UserPhoto
import com.pelridor.xchat_framework.util.util.StringUtils

class UserPhotoAdapter : BaseItemDraggableAdapter<Any, BaseViewHolder>(R.layout.item_user_info_photo_content, null){

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val photo = item as UserPhoto?
        if(photo != null){
            // Listeners are registered on every bind, so whichever of the two views is visible
            // reports its taps.
            helper.addOnClickListener(R.id.dt_add_photo)
                    .addOnClickListener(R.id.item_photo_avatar_iv)
            val imageView = helper.getView<ImageView>(R.id.item_photo_avatar_iv)
            val tvAdd = helper.getView<DrawableTextView>(R.id.dt_add_photo)
            // The add tile appears only when pid is -2 and photoUrl is empty; e.g. pid 7 with an
            // empty URL still shows the photo view, and pid -2 with a URL shows the photo.
            if(photo.pid != -2L || !StringUtils.isEmpty(photo.photoUrl)){
                tvAdd.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                // Only a non-empty URL starts a load; content_empty is both the placeholder and the
                // error image, and the corners are rounded by dp_4 converted to pixels.
                if (!StringUtils.isEmpty(photo.photoUrl)) {
                    val sb = StringBuilder(photo.photoUrl)
                    if (sb.contains("https://res.media.example/") &&
                            sb.contains("?")) {
                    }
                    Glide.with(mContext)
                            .load(photo.photoUrl)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .dontAnimate()
                            .transform(MultiTransformation(CenterCrop(), RoundedCorners(mContext.resources.getDimensionPixelOffset(R.dimen.dp_4))))
                            .placeholder(R.drawable.content_empty)
                            .error(R.drawable.content_empty)
                            .into(imageView)
                } else {
                    Glide.with(mContext).clear(imageView)
                }
            }else{
                Glide.with(mContext).clear(imageView)
                // The image view is handed to the request manager before it is hidden and the add
                // tile is shown.
                tvAdd.visibility = View.VISIBLE
                imageView.visibility = View.GONE
            }
        }
    }
}
