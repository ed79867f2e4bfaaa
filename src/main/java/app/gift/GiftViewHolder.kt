/*
 * Caches the views of one gift grid cell from its GiftListItemBinding so that GiftGridAdapter can
 * rebind without further lookups. The binding's root RelativeLayout is passed as the item view.
 */
package app.gift

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.GiftListItemBinding
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView
import com.garnozo.mobile.view.PieChartImageView
import com.qualerix.androidx.widget.DrawableTextView

class GiftViewHolder(binding: GiftListItemBinding, view: RelativeLayout) : RecyclerView.ViewHolder(view) {

    val giftIcon: PieChartImageView = binding.giftImage
    val selectedBadge: DrawableTextView = binding.selectedImage
    val nameText: MarqueeTextView = binding.giftName
    val priceText: AppCompatTextView = binding.giftGold
    val countText: AppCompatTextView = binding.freeGiftCount
    val imageContainer: LinearLayout = binding.giftTags
    val customNameText: MarqueeTextView = binding.customText
    /**
     * GiftGridAdapter shows this over gifts that are locked by room level or VIP grade.
     */
    val lockOverlay: FrameLayout = binding.lockLayout

}
