/*
 * Feeds the discover page's popular strip from a list held by an AsyncListDiffer, and reports an
 * endless count so that positions wrap onto the real entries. getItemViewType picks a layout from
 * each entry's itemType: 1 builds a banner row in a PopularBannerViewHolder, and 2 builds a couple
 * row in a CpViewHolder. Binding a banner row sets its label, icon, title and banner pager by
 * entry type. It also wires tab and root clicks to TabSelectClickListener and RankClickListener
 * with kind codes. Binding a couple row shows the logged-in user's avatar beside the partner's.
 */
package discover

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.binding.DiscoverPopularBinding
import app.binding.DiscoverPopularCpBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.discover.bean.DiscoverPopularItem
import com.garnozo.mobile.ui.discover.fragment.BannerItemClickListener
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import image.AvatarSmall
import image.loadUrlInto

/**
 * The lifecycle owner is handed to every banner holder, whose pager then observes that lifecycle.
 */
internal class PopularAdapter(private val lifecycleOwner:LifecycleOwner):RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
  /**
   * Submitted lists are diffed with PopularItemDiffCallback off the main thread, and the resulting
   * changes are dispatched to this adapter.
   */
  val differ=AsyncListDiffer(this, PopularItemDiffCallback())

  /**
   * A read-only view of the differ's current list, so it changes whenever a new list is committed.
   */
  val data:List<DiscoverPopularItem>
    get()=differ.currentList

  /**
   * The empty case must stay 0, because binding and getItemViewType take the position modulo the
   * list size and would divide by zero with no entries.
   */
  override fun getItemCount():Int
  {
    // A huge count makes the list scroll endlessly; positions wrap around the real size
    return if (differ.currentList.isEmpty()) 0 else Int.MAX_VALUE
  }

  override fun onBindViewHolder(holder:RecyclerView.ViewHolder, position:Int)
  {
    // Maps the virtual position onto a real entry. For example, with 3 entries, position 7 gives 7
    // % 3 = 1.
    val loop=position%differ.currentList.size
    if (holder is PopularBannerViewHolder)
    {
      val item=differ.currentList[loop]
      val data=item.data
      // A banner row is rebuilt when its type differs from the last one bound, or when its pager
      // holds other pages than the entry's data, as after a new list is committed. A holder that
      // lands on the same entry again keeps its labels, pager contents and listeners.
      if (holder.lastType==null||(item.type!=holder.lastType)||holder.binding.bannerPager.data!=data)
      {
        holder.lastType=item.type
        val viewBinding=holder.binding
        // Each type sets its own art and title and passes two codes: one picks the tab target and
        // one picks the root-click target. Any other type, such as 5, only updates lastType.
        when (item.type)
        {
          1 ->
          {
            viewBinding.ivLabel.setImageResource(R.drawable.bg_discover_label_rank)
            viewBinding.ivIcon.setImageResource(R.drawable.ic_discover_label_rank)
            val rootView=viewBinding.rootLayout
            viewBinding.tvTitle.text=rootView.context.getString(R.string.discover_rank)
            val bannerHolder=holder.setupBanner(viewBinding.bannerPager)
            // The entry's data is cast to the pager's element type. A value that is not a
            // MutableList becomes null.
            @Suppress("UNCHECKED_CAST")bannerHolder.refreshData((data as? MutableList<List<RankItemInfo>?>))
            bannerHolder.setOnPageClickListener(TabSelectClickListener(holder, 0))
            rootView.setOnClickListener(RankClickListener(holder, 0))
          }
          2 ->
          {
            viewBinding.ivLabel.setImageResource(R.drawable.bg_discover_label_lucky_gift)
            viewBinding.ivIcon.setImageResource(R.drawable.ic_discover_label_lucky_gift)
            val rootView=viewBinding.rootLayout
            viewBinding.tvTitle.text=rootView.context.getString(R.string.discover_lucky_gift)
            val bannerHolder=holder.setupBanner(viewBinding.bannerPager)
            @Suppress("UNCHECKED_CAST")bannerHolder.refreshData((data as? MutableList<List<RankItemInfo>?>))
            bannerHolder.setOnPageClickListener(TabSelectClickListener(holder, 1))
            rootView.setOnClickListener(RankClickListener(holder, 1))
          }
          3 ->
          {
            viewBinding.ivLabel.setImageResource(R.drawable.bg_discover_label_live_events)
            viewBinding.ivIcon.setImageResource(R.drawable.ic_discover_label_live_events)
            val rootView=viewBinding.rootLayout
            viewBinding.tvTitle.text=rootView.context.getString(R.string.events_live_rank)
            val bannerHolder=holder.setupBanner(viewBinding.bannerPager)
            @Suppress("UNCHECKED_CAST")bannerHolder.refreshData((data as? MutableList<List<RankItemInfo>?>))
            // Type 3 gives its tabs a BannerItemClickListener instead of TabSelectClickListener.
            // Its root code 3 leads to the live event rank page.
            bannerHolder.setOnPageClickListener(BannerItemClickListener(bannerHolder, 1))
            rootView.setOnClickListener(RankClickListener(holder, 3))
          }
          4 ->
          {
            viewBinding.ivLabel.setImageResource(R.drawable.bg_discover_label_agency)
            viewBinding.ivIcon.setImageResource(R.drawable.ic_discover_label_agency)
            val rootView=viewBinding.rootLayout
            viewBinding.tvTitle.text=rootView.context.getString(R.string.discover_super_agency)
            val bannerHolder=holder.setupBanner(viewBinding.bannerPager)
            @Suppress("UNCHECKED_CAST")bannerHolder.refreshData((data as? MutableList<List<RankItemInfo>?>))
            bannerHolder.setOnPageClickListener(TabSelectClickListener(holder, 3))
            rootView.setOnClickListener(RankClickListener(holder, 4))
          }
          6 ->
          {
            viewBinding.ivLabel.setImageResource(R.drawable.bg_discover_label_crazy_gift)
            viewBinding.ivIcon.setImageResource(R.drawable.ic_discover_label_crazy_gift)
            val rootView=viewBinding.rootLayout
            viewBinding.tvTitle.text=rootView.context.getString(R.string.broadcast_tab_title9)
            val bannerHolder=holder.setupBanner(viewBinding.bannerPager)
            @Suppress("UNCHECKED_CAST")bannerHolder.refreshData((data as? MutableList<List<RankItemInfo>?>))
            bannerHolder.setOnPageClickListener(TabSelectClickListener(holder, 2))
            rootView.setOnClickListener(RankClickListener(holder, 2))
          }
        }
      }
    }
    else if (holder is CpViewHolder)
    {
      val item=differ.currentList[loop]
      // Couple rows are filled only for type 5. Any other entry bound here leaves the holder as it
      // was.
      if (item.type==5)
      {
        val cpInfo=item.cpInfo
        val discoverPopularCpBinding=holder.binding
        val cpAvatar=discoverPopularCpBinding.cpAvatar
        // Without couple info the avatar group is hidden, but both avatars are still loaded, and
        // the partner's gets a null url.
        cpAvatar.rootLayout.visibility=if (cpInfo!=null) View.VISIBLE else View.GONE
        // The first avatar always comes from the cached logged-in user, which is read from the
        // user core at every bind.
        val userInfo=CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
        cpAvatar.avatarMale.loadUrlInto(userInfo?.avatar,AvatarSmall)
        cpAvatar.avatarFemale.loadUrlInto(cpInfo?.avatar,AvatarSmall)
        // The whole row and the avatar group both get a CpRowClickListener with code 11, so
        // either one reacts the same way.
        discoverPopularCpBinding.root.setOnClickListener(
          CpRowClickListener(holder, 11))
        cpAvatar.rootLayout.setOnClickListener(
          CpRowClickListener(holder, 11))
      }
    }
  }

  override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):RecyclerView.ViewHolder
  {
    // View types mirror the itemType values. Anything other than 1 or 2 throws.
    if (viewType==1)
    {
      val viewBinding=
        DiscoverPopularBinding.bind(
          LayoutInflater.from(parent
            .context)
            .inflate(R.layout.layout_discover_popular_view, parent, false))
      return PopularBannerViewHolder(lifecycleOwner, viewBinding)
    }
    else if (viewType==2)
    {
      val viewBinding=
        DiscoverPopularCpBinding.bind(
          LayoutInflater.from(parent
            .context)
            .inflate(R.layout.layout_discover_popular_cp_view, parent, false))
      return CpViewHolder(viewBinding)
    }
    else
    {
      throw IllegalArgumentException("unknown viewType")
    }
  }

  override fun getItemViewType(position0:Int):Int
  {
    // Wraps the position the same way binding does, so the view type matches the entry that will
    // be bound there.
    val position=position0%differ.currentList.size
    return data[position].itemType
  }

}
