/*
 * Lets the user pick a friend or a followed user as the receiver of a headwear or car they buy.
 * The launcher passes the item and its type as extras, and initiate reads them back. Both list
 * fragments report the chosen uid and nickname to friendPicker, which asks for confirmation and
 * then calls sendGift to hand the type, uid and item id to the presenter. A dressType of 0 means
 * headwear throughout, and any other value means car.
 */
package com.garnozo.mobile.ui.me.shopping.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import adapter.FragmentListAdapter
import mvp.PresenterBinding
import app.binding.GiveGoodsBinding
import syvinex.SyviNexView
import app.indicator.MagicIndicatorBinder
import listener.SelectListener
import navigator.TabNavigator
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.presenter.shopping.SyviNexPresenter
import com.garnozo.mobile.ui.home.adpater.ScaleTabAdapter
import com.garnozo.mobile.ui.me.shopping.fragment.GiveGoodsAttentionFragment
import com.garnozo.mobile.ui.me.shopping.fragment.GiveGoodsFriendsFragment
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_core.user.bean.SyviNexInfo

/**
 * 赠送礼物界面
 */
@PresenterBinding(SyviNexPresenter::class)
class GiveAwayGoodsActivity : BaseMvpActivity<SyviNexView, SyviNexPresenter>(), SyviNexView,
    ScaleTabAdapter.OnItemClickListener {

    companion object Launcher {
        /**
         * Type 0 means headwear and anything else means car. Info may be null, and in that case
         * picking a user does nothing.
         */
        fun start(context: Context, type: Int, info: SyviNexInfo?) {
            Intent(context, GiveAwayGoodsActivity::class.java).also {
                it.putExtra("DRESS_UP_INFO", info)
                it.putExtra("DRESS_TYPE", type)
                context.startActivity(it)
            }
        }

    }

    /**
     * Order matches the fragments list: index 0 is friends and index 1 is followed users.
     */
    private val tabs by lazy(LazyThreadSafetyMode.NONE) {
        return@lazy mutableListOf(
            TabInfo(1, getString(R.string.friend)),
            TabInfo(2, getString(R.string.attention))
        )
    }

    /**
     * Both fragments get the same friendPicker instance. It is read when this lazy list is first
     * built in initiate, after property initialization has finished.
     */
    private val fragments by lazy(LazyThreadSafetyMode.NONE) {
        return@lazy mutableListOf<Fragment>().apply {
            add(GiveGoodsFriendsFragment.newInstance().apply {
                setChildClickListener(friendPicker)
            })
            add(GiveGoodsAttentionFragment.newInstance().apply {
                setSelectListener(friendPicker)
            })
        }
    }

    /**
     * Does nothing when no item was passed. Otherwise it builds the confirmation text from the
     * headwear or car name according to dressType; with dressType 0 the prompt names headwearName.
     * Only on OK does it send the gift to the picked uid.
     */
    private var friendPicker: SelectListener? = SelectListener { uid, nickname ->
        syviNexInfo?.apply {
            val goodsName = if (dressType == 0) headwearName else carName
            getDialogManager().showOkCancelDialog(
                getString(R.string.ensure_buy) + "“" + goodsName + "”" + getString(R.string.and_give_it_to) + nickname + "？",
                true
            ) { sendGift(uid, this) }
        }
    }

    private var syviNexInfo: SyviNexInfo? = null

    private var dressType: Int = 0

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        return@lazy GiveGoodsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initiate()
    }

    private fun initiate() {
        // Extras are read here, before the fragments exist, so friendPicker sees them when the
        // user picks someone.
        syviNexInfo = intent.getParcelableExtra("DRESS_UP_INFO")
        dressType = intent.getIntExtra("DRESS_TYPE", 0)
        // Tab 处理
        binding.indicator.apply {
            val tabNavigator = TabNavigator(this@GiveAwayGoodsActivity)
            val tabAdapter = ScaleTabAdapter(this@GiveAwayGoodsActivity, tabs)
            tabAdapter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            tabAdapter.setOnItemClickListener(this@GiveAwayGoodsActivity)
            tabAdapter.setSelectedColorRes(R.color.mm_theme)
            tabAdapter.setTextSizeSp(18)
            tabNavigator.setAdapter(tabAdapter)
            tabNavigator.setAdjustMode(true)
            setNavigator(tabNavigator)
        }
        // ViewPager 处理
        binding.viewPager.apply {
            adapter = FragmentListAdapter(supportFragmentManager, fragments)
            offscreenPageLimit = fragments.size
            MagicIndicatorBinder.bindToViewPager(binding.indicator, this)
        }
        // 返回
        back(binding.toolbar)
    }

    override fun onItemClick(index: Int) {
        binding.viewPager.setCurrentItem(index, true)
    }

    /**
     * Dismisses the confirmation dialog, then sends the headwear id for type 0 or the car id
     * otherwise, converted to a string. The result is left to the presenter.
     */
    private fun sendGift(uid: String, syviNexInfo: SyviNexInfo) {
        getDialogManager().dismissDialog()
        mvpPresenter.giveGift(
            dressType, uid,
            if (dressType == 0) {
                syviNexInfo.headwearId
            } else {
                syviNexInfo.carId
            }.toString()
        )
    }

    override fun onDestroy() {
        // 释放一些资源
        friendPicker = null
        super.onDestroy()
    }

}
