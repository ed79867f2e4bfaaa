/*
 * Binds GameConfigBean entries into game-center cards. Each card shows the icon, an optional
 * label, the localized name and the player count through toK, and gets a GameItemClickListener for
 * its item. Binding is skipped entirely while touchState.pressed is set. In that case the row
 * keeps its earlier content until GameCenterDataCallback clears the flag and notifies again.
 */
package com.garnozo.mobile.ui.game_center

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.IntExtKt
import com.pelridor.xchat_core.game.GameConfigBean
import app.binding.GameCenterItemBinding as ListItemGameCenterBinding
import image.ImageLoadUtils
import image.Normal

class GameCenterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var listener: ((GameConfigBean) -> Unit)? = null

    /** The games shown, one card each; GameCenterDataCallback replaces the list. */
    var items: List<Any?> = ArrayList()

    /** Paging state: pressed while a load is in flight, pointerId the row count when it began. */
    val touchState = TouchState()

    /** Called by PagingLayoutListener when the list end is on screen, and to retry a failed load. */
    var onLoadMore: () -> Unit = {}
    var onRetry: () -> Unit = {}

    class TouchState {
        var pressed = false
        var pointerId = 0
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GameItemViewHolder(ListItemGameCenterBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.list_item_game_center, parent, false)))

    override fun onBindViewHolder(holderRaw: RecyclerView.ViewHolder, position: Int) {
        val holder = holderRaw as GameItemViewHolder
        if (touchState.pressed) return

        val binding = holder.binding

        binding.rootGroup.setShowSkeleton(false)
        // An animating skeleton is flagged to stop later rather than interrupted.
        if (binding.rootGroup.isAnimating) {
            binding.rootGroup.pendingStop = true
        }

        val item = items[position] as GameConfigBean

        ImageLoadUtils.loadImageWithStyle(binding.ivBg, item.iconUrl, Normal)
        ImageLoadUtils.loadImageWithStyle(binding.ivTag, item.labelUrl, Normal)
        // The tag is hidden when labelUrl is null or empty.
        binding.ivTag.visibility = if (item.labelUrl.isNullOrEmpty())  View.GONE else View.VISIBLE
        binding.tvGameName.text = (item.getNameLocal(holder.language) ?: "")
        binding.tvPlayerCount.text = (IntExtKt.toK(item.playerNum) ?: "")

        holder.binding.root?.run {
            // A fresh listener is attached on every bind, so a recycled row opens the item it
            // currently shows.
            setOnClickListener(GameItemClickListener(this, this@GameCenterAdapter,  item))
        }
    }
}
