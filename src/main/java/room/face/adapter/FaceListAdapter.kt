/*
 * Fills a grid of selectable faces, loading each face's picture, name and optional tag badge. It
 * also decides whether the lock icon shows by comparing the logged-in user's level, or the room
 * level, with the face's condition. The lock icon's visibility is what ActionClickListener later
 * reads to choose between explaining the lock and sending the face through the delegate dialog.
 */
package room.face.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemFaceBinding
import com.garnozo.mobile.room.face.DynamicFaceDialog
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.room.face.NewFaceInfo
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import image.Medals
import image.loadUrlInto
import image.loadUrlWithStyle

class FaceListAdapter(
    val faces: List<NewFaceInfo>?,
    val roomLevel: Int, // 房间等级
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The delegate is kept only weakly, so this adapter never keeps the dialog alive after it
     * closes.
     */
    private val weakDelegate = WeakReferenceDelegate<DynamicFaceDialog>()
    var _delegate: DynamicFaceDialog? by weakDelegate

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemFaceBinding.inflate(inflater, parent, false)
        return FaceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as FaceViewHolder
        // A null list binds nothing, and getItemCount reports 0 in that case.
        faces?.get(position)?.run {
            val url = picUrl
            holder.faceImageView.loadUrlInto(url)
            holder.faceNameView.text = showName
            holder.itemView.setOnClickListener(ActionClickListener(holder, 0, this, this@FaceListAdapter))

            // Both branches set the tag visibility because recycled holders keep the state from
            // their previous face.
            unlockPic.takeIf { !it.isNullOrEmpty() }?.let {
                holder.binding.ivTag.setVisible()
                holder.binding.ivTag.loadUrlWithStyle(unlockPic, Medals)
            } ?: run {
                holder.binding.ivTag.setGone()
            }

            // Without a cached login user, every face is shown locked, and the level checks below
            // are skipped by returning from onBindViewHolder.
            val ui = CoreManager.getCore(IUserCore::class.java)?.cacheLoginUserInfo
            if (ui == null) {
                holder.binding.ivLock.setVisible()
                return
            }
            when (unlockType) {
                NewFaceInfo.LOCK_TYPE_NORMAL -> holder.binding.ivLock.setGone()
                // A missing VIP record counts as grade 0. Example: grade 2 against condition 3
                // gives 2 < 3, so the lock shows; grade 3 hides it.
                NewFaceInfo.LOCK_TYPE_VIP -> holder.binding.ivLock.setVisible((ui.vip?.vipGrade ?: 0) < condition) // 等级不够时
                NewFaceInfo.LOCK_TYPE_CF_LEVEL -> holder.binding.ivLock.setVisible(ui.videoRoomExperLevel < condition)
                NewFaceInfo.LOCK_TYPE_ML_LEVEL -> holder.binding.ivLock.setVisible(ui.charmLevel < condition)
                // The room-level lock compares the roomLevel passed to the constructor, not any
                // value of the user's.
                NewFaceInfo.LOCK_TYPE_ROOM_LEVEL -> holder.binding.ivLock.setVisible(roomLevel < condition)
            }
        }
    }

    override fun getItemCount(): Int {
        return faces?.size ?: 0
    }

    /**
     * The item id is just the position, so it changes whenever the faces move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
