/*
 * Hosts the mall screen by giving its inflated layout root to the base MVVM activity, and does no
 * further setup.
 */
package com.garnozo.mobile.ui.me.shopping.activity

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ActivityMallMainBinding
import com.pelridor.xchat_core.base.BaseMvvmActivity

/**
 * <p>
 *     This activity Show the information of mall.
 */
class MallMainActivity : BaseMvvmActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        return@lazy ActivityMallMainBinding.inflate(layoutInflater)
    }

    override fun setContentView(): ConstraintLayout {
        return binding.root
    }

    /**
     * Nothing to set up beyond the layout supplied above.
     */
    override fun initiate() {

    }

}
