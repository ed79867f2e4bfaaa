/*
 * Host screen for the ranking list: it inflates its view binding lazily, sets it as content, then
 * places a new RankFragment into fl_container through the fragment manager.
 */
package com.garnozo.mobile.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.ActivityRankBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.fragment.rank.RankFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RankActivity :Hilt_RankActivity() {

    companion object Starter {
        fun start(context: Context) {
            context.startActivity(Intent(context, RankActivity::class.java))
        }
    }

    /**
     * Lazy without locking; the binding is first read in onCreate, on the main thread.
     */
    private val binding: ActivityRankBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityRankBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportFragmentManager.q().b(R.id.fl_container, RankFragment.factory.newInstance()).j()
    }

}
