/*
 * Shows a network-error view whose whole root, when clickReload is true, forwards taps to
 * getContract().onReload(). The flag comes from the "isClickReload" argument on first creation and
 * from saved state after recreation, and defaults to true in both cases. onSaveInstanceState
 * writes it back under the same key, so a recreated fragment keeps it.
 */
package com.pelridor.erban.libcommon.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnozo.mobile.R

/**
 * 网络错误展示
 */
class NetworkErrorFragment : AbsStatusFragment() {

    private var clickReload = true

    private val reloadListener = View.OnClickListener {
        getContract().onReload()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LayoutInflater.from(activity).inflate(R.layout.fragment_network_error, container, false)
        if (savedInstanceState != null) {
            clickReload = savedInstanceState.getBoolean("isClickReload", true)
        } else {
            clickReload = arguments?.getBoolean("isClickReload", true) ?: true
        }
        if (clickReload) {
            root.setOnClickListener(reloadListener)
        }
        return root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isClickReload", clickReload)
    }
}
