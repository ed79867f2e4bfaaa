/*
 * Posted by DiscoverFragment once its views are set up: loads the first streamer tab's room list
 * (SERVICE, the view model's starting type), which also marks that tab checked through the view
 * model's type flow.
 */
package com.garnozo.mobile.ui.discover.fragment

import com.garnozo.mobile.ui.discover.constants.DiscoverStreamerTypeEnum

internal class DiscoverFirstLoadAction(private val fragment: DiscoverFragment) : Runnable {
    override fun run() {
        fragment.discoverViewModel().clickStreamerType(DiscoverStreamerTypeEnum.SERVICE)
    }
}
