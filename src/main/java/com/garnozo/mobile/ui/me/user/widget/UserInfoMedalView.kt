/*
 * Shows a user's medals in a ten-column grid. setMedals turns MedalInfo entries into beans tagged
 * with a view type: 0 for a plain image, 1 for an SVGA animation, -1 for an add tile and -2 for a
 * go tile. It gives that list to the nested adapter, and the same type chooses the item layout in
 * UserInfoMedalAdapter and the action in onItemClick. showAdd, showGo and autoHide are read only
 * inside setMedals, so they must be set before it is called.
 */
package com.garnozo.mobile.ui.me.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.user.bean.MedalInfo
import app.profile.UserInfoMedalBean
import kotlin.jvm.internal.loadCustomSvg
import image.AvatarSmall
import image.ImageLoadUtils

class UserInfoMedalView @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null
) : RecyclerView(context, attrs), BaseQuickAdapter.OnItemClickListener {

    private val medalAdapter: UserInfoMedalAdapter

    var showAdd: Boolean = false
    var showGo: Boolean = false
    var onAddClickListener: (() -> Unit)? = null
    var onGoClickListener: (() -> Unit)? = null
    // Receives the clicked medal's url; only type 0 medals call it.
    var onItemClickListener: ((String?) -> Unit)? = null
    // When true, an empty medal list hides the whole view.
    var autoHide = true
    val maxCount = 300

    init {
        // Ten columns by default; setMedals switches to one column for the go tile and back to ten
        // for a non-empty list.
        layoutManager = GridLayoutManager(context, 10, GridLayoutManager.VERTICAL, false)
        medalAdapter = UserInfoMedalAdapter()
        // The view itself takes item clicks and sends them on by view type.
        medalAdapter.onItemClickListener = this
        adapter = medalAdapter
    }

    fun setMedals(medals: List<MedalInfo?>?) {
        val newMedals = mutableListOf<UserInfoMedalBean>()
        val maxCount = maxCount
        medals?.let { list ->
            for (medal in list) {
                // Stops once maxCount beans are kept; null entries and entries without any URL are
                // skipped and not counted.
                if (newMedals.size >= maxCount) {
                    break
                }
                // The checks run in order: customize, then vggUrl, both give type 1, and only then
                // does url give type 0. For example, a medal with both vggUrl and url becomes type
                // 1.
                if (medal?.customize != null) {
                    newMedals.add(UserInfoMedalBean(1, medal))
                    continue
                }

                if (medal?.vggUrl.isNullOrEmpty().not()) {
                    newMedals.add(UserInfoMedalBean(1, medal))
                    continue
                }

                if (medal?.url.isNullOrEmpty().not()) {
                    newMedals.add(UserInfoMedalBean(0, medal))
                    continue
                }
            }
        }
        // The add tile goes first only for 1 to 299 kept medals, so a list of 300 medals gets no
        // add tile, and neither does an empty one.
        if (newMedals.size in 1 until maxCount && showAdd) {
            newMedals.add(0, UserInfoMedalBean(-1, null))
        }

        // With no medals the go tile fills a one-column grid, yet autoHide still hides the whole
        // view when it is on.
        if (newMedals.size == 0) {
            if (showGo) {
                newMedals.add(0, UserInfoMedalBean(-2, null))
                setLayoutManager(GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false))
            }

            if (autoHide) {
                visibility = View.GONE
            }
        } else {
            // A non-empty list makes the view visible and restores ten columns, which undoes an
            // earlier empty bind.
            visibility = View.VISIBLE
            setLayoutManager(
                    GridLayoutManager(
                            context, 10, GridLayoutManager.VERTICAL, false
                    )
            )
        }
        medalAdapter.setNewData(newMedals)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Dispatches on the bean's type, so a click on a type 1 medal does nothing.
        when (medalAdapter.getItemViewType(position)) {
            -2 -> {
                onGoClickListener?.invoke()
            }
            -1 -> {
                onAddClickListener?.invoke()
            }
            0 -> {
                medalAdapter.getItem(position)?.let { bean ->
                    onItemClickListener?.invoke(bean.medalInfo?.url)
                }
            }
        }
    }

    // Maps each bean type to its item layout; convert fills in only types 0 and 1, and the add and
    // go layouts are shown as inflated.
    class UserInfoMedalAdapter : BaseMultiItemQuickAdapter<UserInfoMedalBean, BaseViewHolder>(null) {
        init {
            addItemType(-1, R.layout.item_user_info_weal_medal_add)
            addItemType(-2, R.layout.item_user_info_weal_medal_go)
            addItemType(0, R.layout.item_user_info_weal_medal_normal)
            addItemType(1, R.layout.item_user_info_weal_medal_svg_a)
        }

        override fun convert(helper: BaseViewHolder, item: UserInfoMedalBean?) {
            val medal = item
            when (helper.itemViewType) {
                0 -> {
                    val iv = helper.getView<ImageView>(R.id.iv_medal)
                    val url = medal?.medalInfo?.url
                    ImageLoadUtils.loadUrlInto(iv, url, AvatarSmall)
                }
                1 -> {
                    val svgaImageView = helper.getView<SVGAImageView>(R.id.iv_medal)
                    val customize = medal?.medalInfo?.customize
                    val vggUrl = medal?.medalInfo?.vggUrl
                    // customize takes precedence over vggUrl, in the same order setMedals uses to
                    // assign type 1.
                    if (customize != null) {
                        loadCustomSvg(svgaImageView, customize)
                    } else {
                        SVGAImageView.f(svgaImageView, vggUrl, null, null, null, 14)
                    }
                }
                else -> {
                }
            }
        }
    }
}
