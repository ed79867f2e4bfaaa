/*
 * Builds a wrapping row of profile labels for one user. bindUserInfo removes all children, then
 * adds one label for each non-empty field: the videoRoomExperLevelPic and charmLevelPic images, a
 * game label when the config allows game entrances, and the anchor and president union names. It
 * then hides itself if no label was added. Game and union labels are inflated with a null parent
 * and attached with the one shared margin params object.
 */
package com.garnozo.mobile.ui.me.user.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garnozo.mobile.R
import com.pelridor.xchat_core.manager.config.ConfigManager
import com.pelridor.xchat_core.user.bean.UserInfo
import ui.flowlayout.FlowLayout
import java.lang.ref.WeakReference
import app.binding.WeightUserInfoLabelBinding
import app.binding.LayoutWeightUserInfoLabelUnionBinding
import app.profile.LabelWealthCharmFunction
import app.profile.LabelLaborUnionFunction
import app.profile.LevelThreeLabelClickListener
import app.profile.LazyDefaultFactory
import image.ImageLoadUtils
import image.Normal

class UserInfoLabelView(
        context: Context,
        attrs: AttributeSet?
) : FlowLayout(context, attrs, 0) {

    var fromSelf: Boolean = false
    /**
     * The params come from LazyDefaultFactory and are created on first use; mLayoutParams casts
     * them, so the factory must return a MarginLayoutParams.
     */
    private val layoutParamsLazy = lazy(LazyDefaultFactory(3))

    private val mLayoutParams: ViewGroup.MarginLayoutParams
        get() = layoutParamsLazy.value as ViewGroup.MarginLayoutParams

    /**
     * Sets up FlowLayout's per-line bookkeeping lists here, and reads gravity from index 2 of the
     * FlowLayout styleable, or -1 when the attribute is unset.
     */
    init {
        lineViews = ArrayList<Any?>()
        lineHeights = ArrayList<Any?>()
        lineWidths = ArrayList<Any?>()
        currentLine = ArrayList<Any?>()
        val ta = context.obtainStyledAttributes(
                attrs, com.garnozo.mobile.R.styleable.FlowLayout
        )
        gravity = ta.getInt(2, -1)
        ta.recycle()
    }


    fun bindUserInfo(userInfo: UserInfo?, fromSelf: Boolean) {
        // fromSelf is stored before the user check, so it updates even when userInfo is null.
        this.fromSelf = fromSelf
        // A null userInfo skips the rebuild, so the old labels stay and only the visibility below
        // is recomputed.
        WeakReference(userInfo).get()?.let { userInfo ->
            removeAllViews()


            // Each label is added only for a non-empty URL or name, and labels appear in the order
            // of these blocks.
            userInfo.videoRoomExperLevelPic.let { url ->
                val labelImageLazy = LabelWealthCharmFunction(this, 0)
                if (!url.isNullOrEmpty()) {
                    labelImageLazy.invoke(url)
                }
            }
            userInfo.charmLevelPic.let { url ->
                val labelImageLazy = LabelWealthCharmFunction(this, 1)
                if (!url.isNullOrEmpty()) {
                    labelImageLazy.invoke(url)
                }
            }
            userInfo.playLevelPic.let { url ->
                if (ConfigManager.showGameEntrance() && !url.isNullOrEmpty()) {
                    addGameLabel()?.let { gameLabel ->
                        gameLabel.frameLayout.setBackgroundResource(R.drawable.bg_user_info_label_game)
                        val color = Color.parseColor("#FF0B007D")
                        gameLabel.infoLabel.setTextColor(color)
                        gameLabel.infoLabel.text = context.getString(R.string.game)
                        ImageLoadUtils.loadUrlInto(gameLabel.ivLabel, url, Normal)
                        gameLabel.frameLayout.setOnClickListener(
                                LevelThreeLabelClickListener(
                                        gameLabel.frameLayout, this
                                )
                        )
                    }
                }
            }

            // The anchor union name uses 0 and the president union name uses 1 as the last
            // argument, and both receive the whole userInfo.
            userInfo.anchor2LaborUnionName?.let {
                val labelUnionLazy = LabelLaborUnionFunction(this, userInfo, 0)
                if (it.isNotEmpty()) {
                    labelUnionLazy.invoke(it)
                }
            }

            userInfo.president2LaborUnionName?.let {
                val labelUnionLazy = LabelLaborUnionFunction(this, userInfo, 1)
                if (it.isNotEmpty()) {
                    labelUnionLazy.invoke(it)
                }
            }
        }

        // Visibility follows the child count; for example, a user with no level pictures, no game
        // label and no union names ends with zero children, and the view is GONE.
        visibility = if (childCount > 0) View.VISIBLE else View.GONE
    }

    fun addGameLabel(): WeightUserInfoLabelBinding? {
        // A failed inflate or bind returns null without adding anything; otherwise the label is
        // added with the shared params and its binding is returned so the caller can fill it.
        val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_weight_user_info_label, null) ?: return null
        val gameLabel = DataBindingUtil.bind<WeightUserInfoLabelBinding>(view) ?: return null
        addView(gameLabel.root, mLayoutParams)
        return gameLabel
    }

    /**
     * Uses the same inflate, bind and add steps as addGameLabel, for the union layout, and returns
     * the binding for the caller to fill in.
     */
    fun addUnionLabel(): LayoutWeightUserInfoLabelUnionBinding? {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_weight_user_info_label_union, null) ?: return null
        val unionLabel = DataBindingUtil.bind<LayoutWeightUserInfoLabelUnionBinding>(view) ?: return null
        addView(unionLabel.root, mLayoutParams)
        return unionLabel
    }
}
