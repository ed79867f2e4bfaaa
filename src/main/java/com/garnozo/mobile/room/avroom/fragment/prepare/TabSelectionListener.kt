/*
 * Reacts to tab changes on the live preview screen. The selected tab's type sets the fragment's
 * selectedTab and roomType, and these then drive control visibility, the default cover and the
 * topic room entrance.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import android.graphics.Typeface
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.pelridor.xchat_core.ext.visible
import image.ImageStyle.AvatarSmall
import image.ImageLoadUtils

class TabSelectionListener(val fragment: LivePreviewFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Selected tabs are bold at 15f, and unselected ones are regular at 12f.
        fragment.setTabStyle(tab, Typeface.DEFAULT_BOLD, 15f, 0)
        // the tab type decides the layout mode and the room type
        when (fragment.tabTypes[tab?.position ?: 0]) {
            // A null tab reads tabTypes[0]. Example: a tab whose tabTypes entry is 2 ends with
            // selectedTab 2 and roomType 3. A type outside 0..2 keeps both values from the
            // previous selection.
            0 -> {
                fragment.selectedTab = 0
                fragment.roomType = 6
            }

            1 -> {
                fragment.selectedTab = 1
                fragment.roomType = 8
            }

            2 -> {
                fragment.selectedTab = 2
                fragment.roomType = 3
            }
        }
        // Only tab 0 shows tvLianMicro. Tab 2 hides beauty and camera flip and shows the topic
        // picker and audio mask.
        val visibleSelf = fragment.selectedTab == 0
        val hideTabMultiAudio = fragment.selectedTab == 2
        fragment.binding?.tvLianMicro.visible(visibleSelf)
        fragment.binding?.tvBeauty.visible(!hideTabMultiAudio)
        fragment.binding?.tvCameraFlip.visible(!hideTabMultiAudio)
        if (hideTabMultiAudio) {
            fragment.binding?.composeTopic?.isVisible = true
            fragment.binding?.ivAudioMask?.isVisible = true
            // Re-applies the stored topicType so the topic views match the last pick.
            fragment.updateTopicBackground(fragment.topicType)
            fragment.updateTopicState(fragment.topicType)
        }else{
            fragment.binding?.composeTopic?.isVisible = false
            fragment.binding?.ivAudioMask?.isVisible = false
            fragment.binding?.tvTopicTips?.isVisible = false
        }
        // A cover the user uploaded is kept. Otherwise the first roomAvatarInfos entry with the
        // new roomType becomes the shown cover and coverUrl; with no match, the cover stays
        // unchanged.
        if (fragment.uploadCoverUrl.isNullOrEmpty()) {
            val selected =fragment.getLiveViewModel(). roomAvatarInfos?.firstOrNull {
                fragment.roomType == it.roomType }
            if (selected != null) {
                fragment.binding?.let {
                    ImageLoadUtils.loadUrlInto(it.ivCover, selected.avatar, AvatarSmall)
                }
                fragment.coverUrl = selected.avatar.orEmpty()
            }
        }
        fragment.showTopicRoomEntrance()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.setTabStyle(tab, Typeface.DEFAULT, 12f, 0)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
