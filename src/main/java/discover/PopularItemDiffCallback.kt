/*
 * Tells the list differ when two entries of the popular strip are the same slot and when the slot
 * needs rebinding.
 */
package discover

import androidx.recyclerview.widget.DiffUtil
import com.garnozo.mobile.ui.discover.bean.DiscoverPopularItem

internal class PopularItemDiffCallback:DiffUtil.ItemCallback<DiscoverPopularItem>()
{
  override fun areContentsTheSame(oldItem:DiscoverPopularItem, newItem:DiscoverPopularItem):Boolean
  {
    // The couple info and the data lists are compared, the lists element by element. Two null
    // lists count as equal.
    return oldItem.cpInfo == newItem.cpInfo && oldItem.data == newItem.data
  }

  override fun areItemsTheSame(oldItem:DiscoverPopularItem, newItem:DiscoverPopularItem):Boolean
  {
    // An entry keeps its identity while both type and itemType match.
    return oldItem.type == newItem.type && oldItem.itemType == newItem.itemType
  }
}
