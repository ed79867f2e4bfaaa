/*
 * What the video room presenter calls on the host's (master's) room screen: the video room view
 * contract as it is, taken by VideoRoomMasterDetailFragment.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import com.garnozo.mobile.room.presenter.IVideoRoomDetailView

interface IVideoRoomMasterView : IVideoRoomDetailView
