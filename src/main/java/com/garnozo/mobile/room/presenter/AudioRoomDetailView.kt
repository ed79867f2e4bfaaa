/*
 * The view the audio room's presenter drives: the room view every room screen is, named for the
 * audio room so AudioRoomDetailPresenter and AudioRoomDetailFragment agree on one type.
 */
package com.garnozo.mobile.room.presenter

interface AudioRoomDetailView : RoomView
