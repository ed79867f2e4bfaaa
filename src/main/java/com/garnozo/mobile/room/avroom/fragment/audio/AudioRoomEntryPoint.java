/*
 * Empty interface; the audio fragment's generated component is cast to it during attach.
 */
package com.garnozo.mobile.room.avroom.fragment.audio;

public interface AudioRoomEntryPoint {}
