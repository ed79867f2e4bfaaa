/*
 * Binds the video room ranking list, where item type 1 is a header showing up to three top entries
 * from topList and type 0 is an ordinary row. Header slots and rows follow the same rules:
 * nickname, avatar, level badge, diamond total, gender icon, VIP identity icon and a name
 * gradient. For the header, these rules are factored into bindTopItem. The two gender drawables
 * are created lazily and reused by every bind. Rows number themselves from their adapter position,
 * offset past the header's three places.
 */
package com.garnozo.mobile.ui.rank.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.rank.RoomRankInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import app.util.ColorUtils
import image.clearImage
import image.AvatarSmall
import image.Normal
import image.loadUrlInto
import userstyle.setTextGradient

class VideoRankListAdapter :
    BaseMultiItemQuickAdapter<RoomRankInfo, BaseViewHolder>(null) {

    /**
     * Layouts are keyed by itemType, so each RoomRankInfo must carry 0 or 1; convert binds nothing
     * for any other type.
     */
    init {
        addItemType(0, R.layout.fragment_video_rank_list_item)
        addItemType(1, R.layout.fragment_video_rank_list_header)
    }


    /**
     * Lazy with NONE skips synchronization, which holds because binding runs on the main thread.
     * The Context is read from mContext on first use inside convert, not at construction. The
     * resulting drawable is then shared by all rows and header slots.
     */
    private val maleDrawable = lazy(LazyThreadSafetyMode.NONE) { mContext.loadMaleDrawable() }

    /**
     * Uses the same lazy, unsynchronized pattern as maleDrawable; it is used whenever gender is 2.
     */
    private val femaleDrawable = lazy(LazyThreadSafetyMode.NONE) { mContext.loadFemaleDrawable() }


    override fun convert(helper: BaseViewHolder, item: RoomRankInfo?) {
        val itemInfo: RoomRankInfo = item ?: return
        when (val itemType = itemInfo.itemType) {
            1 -> {
                // A null topList leaves the header as it was last bound; otherwise each entry
                // fills the slot matching its index.
                val topList = itemInfo.topList //headerGroup
                // group_second and group_third are toggled by whether the list has at least two or
                // three entries, so slots left over from a longer earlier list do not show stale
                // users.
                topList?.let { list ->
                    helper.setGone(R.id.group_second, list.size >= 2)
                    helper.setGone(R.id.group_third, list.size >= 3)
                    // The three headwear images are registered as child click targets, so the
                    // item-child click listener receives taps on each top user's headwear.
                    helper.addOnClickListener(
                        R.id.iv_first_headwear,
                        R.id.iv_second_headwear,
                        R.id.iv_third_headwear,
                    )
                    // Indexes 0 and 1 go to the first and second slots, and every later index
                    // falls to else. With more than three entries, the last one bound overwrites
                    // the third slot.
                    list.forEachIndexed { t, room ->
                        when (t) {
                            0 -> {
                                // Each slot gathers its six views by id and hands them, with the
                                // entry, to bindTopItem; the three branches differ only in the ids
                                // they look up.
                                val firstAvatarCiv: AppCompatImageView =
                                    helper.getView(R.id.item_header_first_avatar_civ)
                                val firstGender: AppCompatImageView =
                                    helper.getView(R.id.item_header_first_gender)
                                val firstNameTv: GradientMarqueeTextView =
                                    helper.getView(R.id.item_header_first_name_tv)
                                val firstUserLevelView: AppCompatImageView =
                                    helper.getView(R.id.item_header_first_user_level_view)
                                val firstNumTv: DrawableTextView =
                                    helper.getView(R.id.item_header_first_num_tv)
                                val firstVipIdentify : AppCompatImageView = helper.getView(R.id.iv_first_vip_identify)
                                bindTopItem(
                                    firstAvatarCiv,
                                    firstGender,
                                    firstNameTv,
                                    firstUserLevelView,
                                    firstNumTv,firstVipIdentify,
                                    room
                                )
                            }

                            1 -> {
                                val secondAvatarCiv: AppCompatImageView =
                                    helper.getView(R.id.item_header_second_avatar_civ)
                                val secondGender: AppCompatImageView =
                                    helper.getView(R.id.item_header_second_gender)
                                val secondNameTv: GradientMarqueeTextView =
                                    helper.getView(R.id.item_header_second_name_tv)
                                val secondUserLevelView: AppCompatImageView =
                                    helper.getView(R.id.item_header_second_user_level_view)
                                val secondNumTv: DrawableTextView =
                                    helper.getView(R.id.item_header_second_num_tv)
                                val secondVipIdentify :AppCompatImageView = helper.getView(R.id.iv_second_vip_identify)
                                bindTopItem(
                                    secondAvatarCiv,
                                    secondGender,
                                    secondNameTv,
                                    secondUserLevelView,
                                    secondNumTv,secondVipIdentify,
                                    room
                                )
                            }

                            else -> {
                                val thirdAvatarCiv: AppCompatImageView =
                                    helper.getView(R.id.item_header_third_avatar_civ)
                                val thirdGender: AppCompatImageView =
                                    helper.getView(R.id.item_header_third_gender)
                                val thirdNameTv: GradientMarqueeTextView =
                                    helper.getView(R.id.item_header_third_name_tv)
                                val thirdUserLevelView: AppCompatImageView =
                                    helper.getView(R.id.item_header_third_user_level_view)
                                val thirdNumTv: DrawableTextView =
                                    helper.getView(R.id.item_header_third_num_tv)
                                val thirdVipIdentify : AppCompatImageView = helper.getView(R.id.iv_third_vip_identify)
                                bindTopItem(
                                    thirdAvatarCiv,
                                    thirdGender,
                                    thirdNameTv,
                                    thirdUserLevelView,
                                    thirdNumTv,thirdVipIdentify,
                                    room
                                )
                            }
                        }
                    }
                }

            }

            // With the header at position 0, the first row sits at adapterPosition 1 and shows 1 +
            // 3 = 4.
            0 -> {
                // The header row shows the top three, so list rows start at rank four
                helper.setText(R.id.ranking_number, (helper.adapterPosition + 3).toString())
                    .setImageDrawable(
                        R.id.gender, if (itemInfo.gender == 2) {
                            // Only gender 2 gets the female icon; any other value, including 0,
                            // shows the male icon.
                            femaleDrawable.value
                        } else {
                            maleDrawable.value
                        }
                    )
                    .setText(R.id.number, itemInfo.diamondSum)
                    .setText(R.id.nickname, itemInfo.nick)
                val userLevelView = helper.getView<AppCompatImageView>(R.id.iv_user_level)
                // Without a level picture, the view is hidden and its image cleared, so a recycled
                // row does not keep the previous user's badge.
                if (StringUtils.isNotEmpty(itemInfo.videoRoomExperLevelPic)) {
                    userLevelView.loadUrlInto(
                        itemInfo.videoRoomExperLevelPic,
                        Normal
                    )
                    userLevelView.isVisible = true
                } else {
                    userLevelView.isGone = true
                    userLevelView.clearImage()
                }
                val avatarView: ImageView = helper.getView(R.id.iv_avatar)
                avatarView.loadUrlInto(itemInfo.avatar, AvatarSmall)


                val iv_vip_identify = helper.getView<AppCompatImageView>(R.id.iv_vip_identify)
                val vipIdentityUIModel = itemInfo.vipIdentityUIModel
                // A null vipIdentityUIModel clears and hides the icon; otherwise its vipGrade is
                // used as a drawable resource id.
                if (vipIdentityUIModel == null) {
                    iv_vip_identify.setImageDrawable(null)
                    iv_vip_identify.gone()
                } else {
                    iv_vip_identify.setImageResource(vipIdentityUIModel.vipGrade)
                    iv_vip_identify.visible()
                }
                val nicknameView: GradientMarqueeTextView = helper.getView(R.id.nickname)
                // Rows use color_383950 as the gradient fallback, while header names use white in
                // bindTopItem.
                nicknameView.setTextGradient(itemInfo.vipGrade,mContext.getColor(R.color.color_383950))
                val headWearView = helper.getView<UserHeadWearView>(R.id.head_layout)
                headWearView.setHeadWear(itemInfo.headWearUIModel, null)
            }

            else -> return
        }

    }

    /**
     * Resource lookup goes through ColorUtils.getDrawable and runs once per adapter, through the
     * lazy fields.
     */
    private fun Context.loadMaleDrawable(): Drawable {
        return ColorUtils.getDrawable(this, R.mipmap.ic_ranking_male)!!
    }

    private fun Context.loadFemaleDrawable(): Drawable {
        return ColorUtils.getDrawable(this, R.mipmap.ic_ranking_female)!!
    }

    /**
     * Fills one header slot with the same rules as a normal row, using the caller's views. A null
     * entry returns before any view changes, leaving that slot as it was last bound.
     */
    private fun bindTopItem(
        avatarCiv: AppCompatImageView,
        gender: AppCompatImageView,
        nameTv: GradientMarqueeTextView,
        userLevelView: AppCompatImageView,
        numTv: DrawableTextView,vipIdentityView : AppCompatImageView,
        rankInfo: RoomRankInfo?
    ) {
        val info : RoomRankInfo = rankInfo ?: return
        nameTv.text = info.nick
        avatarCiv.loadUrlInto(info.avatar, AvatarSmall)
        if (StringUtils.isNotEmpty(info.videoRoomExperLevelPic)) {
            userLevelView.loadUrlInto(info.videoRoomExperLevelPic, Normal)
            userLevelView.visible()
        } else {
            userLevelView.clearImage()
            userLevelView.gone()
        }
        numTv.text = info.diamondSum
        // Uses the same gender rule as rows: 2 is female and anything else is male, drawn from the
        // shared lazy drawables.
        gender.setImageDrawable(if (info.gender == 2) femaleDrawable.value else maleDrawable.value)

        val vipIdentityUIModel = info.vipIdentityUIModel
        if (vipIdentityUIModel == null) {
            vipIdentityView.setImageDrawable(null)
            vipIdentityView.gone()
        } else {
            vipIdentityView.setImageResource(vipIdentityUIModel.vipGrade)
            vipIdentityView.visible()
        }
        // Header names fall back to white, read through nameTv's own context rather than mContext.
        nameTv.setTextGradient(info.vipGrade,nameTv.context.getColor(R.color.white))
    }


}
