/*
 * Hosts the room contribution screen: a tab indicator above a paged container whose pages come
 * from BelleRioPagerAdapter. BelleRioTabsFactory lazily produces both the tab
 * titles and the fragments, told apart by its second argument. The titles feed both the tab
 * adapter and the pager's offscreen limit. The binding must be inflated in onCreate before any
 * view is touched, and the intent's type extra chooses the opening page.
 */
package com.garnozo.mobile.room.roomlevel.activity

import android.graphics.Typeface
import android.os.Bundle
import app.home.BelleRioTabAdapter
import app.binding.BelleRioBinding
import app.bellerio.BelleRioClickListener
import app.bellerio.BelleRioPageListener
import app.bellerio.BelleRioPagerAdapter
import app.bellerio.BelleRioTabsFactory
import com.garnozo.mobile.R
import com.garnozo.mobile.room.roomlevel.fragment.BelleRioFragment
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.pelridor.erban.libcommon.base.BaseView
import com.pelridor.xchat_core.BaseMvpPresenter
import navigator.CommonNavigator
import kotlin.LazyThreadSafetyMode
import mvp.PresenterBinding

@PresenterBinding(BaseMvpPresenter::class)
class BelleRioActivity : BaseMvpActivity<BaseView, BaseMvpPresenter<BaseView>>(),
    BaseView {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var _binding: BelleRioBinding

    @Suppress("UNCHECKED_CAST")
    val tabTitles: List<*> by (lazy(LazyThreadSafetyMode.NONE, BelleRioTabsFactory(this, 0)) as Lazy<List<*>>)
    // The pager adapter and the click listener read the pages through this Lazy's value.
    @Suppress("UNCHECKED_CAST")
    val tabFragments = lazy(LazyThreadSafetyMode.NONE, BelleRioTabsFactory(this, 1)) as Lazy<List<BelleRioFragment>>

    var firstLoad = true

    companion object {
        /**
         * Used when the intent carries no type extra, which opens the first page.
         */
        const val defaultType = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = BelleRioBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        // The three header views share BelleRioClickListener and are told apart by its
        // second argument: 0, 1 and 2.
        _binding.leftIcon.setOnClickListener(BelleRioClickListener(this, 0))

        val adapter = BelleRioTabAdapter(tabTitles)
        adapter.activity = this
        adapter.normalColorRes = R.color.white_alpha_50
        adapter.typeface = Typeface.DEFAULT_BOLD
        adapter.selectedColorRes = R.color.white
        adapter.selectedColors = kotlin.intArrayOf(-10399692, -10399692, -10399692)
        adapter.textSize = 22F
        adapter.minScale = 1F
        adapter.lineHeightDp = 32F
        adapter.textSizeSp = 14
        // The navigator receives the styled adapter before it is attached to the indicator.
        val navigator = CommonNavigator(this)
        navigator.setAdapter(adapter)
        _binding.tabIndicator.setNavigator(navigator)

        val pageListener = BelleRioPageListener(this)
        _binding.contentPager.run {
            // Registered before the adapter and starting page are set, so the listener is already
            // in place when the starting page is chosen.
            registerOnPageChangeCallback(pageListener)
            this.adapter = BelleRioPagerAdapter(this@BelleRioActivity, 0)
            // Keeps every tab page alive off screen; for example, with three titles the limit is
            // 3.
            offscreenPageLimit = tabTitles.size
            // Types 1, 2 and 3 open the first, second and third page.
            setCurrentItem(
                when (intent.getIntExtra("type", defaultType)) {
                    // For example, type 3 maps to index 2, while any unlisted value such as 0 or 5
                    // falls back to index 0.
                    2 -> 1
                    3 -> 2
                    else -> 0
                }
            )
        }

        _binding.titleText.setOnClickListener(BelleRioClickListener(this, 1))
        _binding.rightIcon.setOnClickListener(BelleRioClickListener(this, 2))
    }

}
