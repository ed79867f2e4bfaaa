/*
 * Binds banner pages for four layouts. The viewType fixed per instance selects both the layout in
 * getLayoutId and the binding branch in bindItem, so the two when blocks must list the same cases.
 * Data arrives untyped and each branch casts it. Activity banners also get a BannerSkipClickHandler case 0,
 * which routes the tap by the banner's skipType.
 */
package app.home

import android.content.res.Resources
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.banner.BannerAdapter
import app.banner.BannerViewHolder
import app.util5.CompatHelper
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.discover.widget.DiscoverTop3View
import com.garnozo.mobile.ui.home.widget.BannerSVGAView
import com.pelridor.xchat_core.home.BannerInfo
import com.pelridor.xchat_core.redpacket.bean.ActionDialogInfo
import com.pelridor.xchat_core.user.bean.UserPhoto
import image.DefaultImageSize
import image.ImageLoadUtils
import image.ImageSizeCustom
import image.Normal
import kotlin.Pair

class BannerProvider(val viewType: Int) : BannerAdapter() {

    /**
     * holder and data may be null. Safe calls skip binding when the holder or its view is missing.
     */
    override fun bindItem(holder: BannerViewHolder?, data: Any?) {
        when (viewType) {
            0 -> {
                // A null banner returns before either the image or the click listener is set.
                val mItem = (data as BannerInfo?) ?: return
                (holder?.findView(R.id.iv) as BannerSVGAView?)?.apply {
                    // The SVGA animation is used only when vggUrl is non-empty; otherwise the
                    // static bannerPic is loaded with Normal sizing.
                    if (!mItem.bannerSvga?.vggUrl.isNullOrEmpty()) {
                        loadBanner(mItem.bannerSvga)
                    } else {
                        ImageLoadUtils.loadUrlInto(
                            this,
                            mItem.bannerPic,
                            Normal
                        )
                    }
                }
                // The listener receives this adapter and the banner item, though BannerSkipClickHandler case
                // 0 reads only the item.
                holder?.findView(R.id.iv)?.setOnClickListener(
                        BannerSkipClickHandler(
                            0,
                            this,
                                mItem
                      ))
            }
            1 -> {
                (data as ActionDialogInfo?).also {
                    (holder?.findView(
                        R.id.iv_banner_view) as AppCompatImageView?)?.apply {
                        // The corner value is 5 dp converted to pixels with the system density,
                        // e.g. density 2.75 gives 13.75, then passed through CompatHelper.roundFloatToInt.
                        ImageLoadUtils.loadUrlInto(
                            this,
                            it?.alertWinPic,
                            DefaultImageSize(
                                CompatHelper.roundFloatToInt(
                                    5 *
                                            Resources.getSystem().displayMetrics.density),
                                100, 100,
                                R.mipmap.ic_home_data_place_holder
                            )
                        )
                    }
                }
            }
            2 -> {
                (data as UserPhoto?).also { p ->
                    (holder?.findView(
                        R.id.iv_page_view) as AppCompatImageView?)?.apply {
                        // The same placeholder drawable fills both drawable slots.
                        ImageLoadUtils.loadUrlInto(
                            this,
                            p?.photoUrl,
                            ImageSizeCustom(
                                0,
                                Pair(0, 0),
                                R.drawable.ic_home_banner_placeholder, R.drawable.ic_home_banner_placeholder)
                        )
                    }
                }
            }
            else -> {
                (data as List<*>?).also {
                    // getOrNull passes null for missing ranks. A list of two entries gives the
                    // third avatar null, and a null list gives all three null.
                    (holder?.findView(R.id.discover_top3) as DiscoverTop3View<*>?)?.apply {

                        DiscoverTop3View.loadAvatar(
                            findViewById(R.id.iv_avatar1),
                            it?.getOrNull(0)
                        )
                        DiscoverTop3View.loadAvatar(
                            findViewById(R.id.iv_avatar2),
                            it?.getOrNull(
                                1)
                        )
                        DiscoverTop3View.loadAvatar(
                            findViewById(R.id.iv_avatar3),
                            it?.getOrNull(2)
                        )
                    }
                }
            }
        }
    }

    /**
     * Ignores its viewType parameter and uses the constructor's value, so every page of one
     * adapter shares a layout.
     */
    override fun getLayoutId(viewType: Int) : Int{
        return when (this.viewType) {
            0 -> {
                R.layout.list_item_acitvity_banner
            }
            1 -> {
                R.layout.banner_room_page_item
            }
            2 -> {
                R.layout.banner_user_page_item
            }
            else -> R.layout.banner_discover_top3_item
        }
    }
}
