/*
 * Hands out Agora video encoder settings for solo live rooms, with separate profiles for the room
 * owner, for audience members and for the owner during PK. Each profile is built on its first
 * request and kept in a private field, so every later call returns the same object. All three
 * profiles use 15 fps and a fixed portrait orientation; they differ only in size and bitrate.
 */
package com.pelridor.xchat_core.manager.rtc

import io.agora.rtc.video.VideoEncoderConfiguration

object RtcEncoderConfigurationFactory {


    /**
     * 独立直播主播配置
     */
    private const val AGORA_SOLO_OWNER_VIDEO_ENCODER_WIDTH = 360
    private const val AGORA_SOLO_OWNER_VIDEO_ENCODER_HEIGHT = 636

    /**
     * These cache fields start as null and are filled once by the create methods. Nothing in this
     * object clears them.
     */
    private var roomOwnerSoloLiveAgoraVideoEncoderConfiguration: VideoEncoderConfiguration? = null
    private var roomOwnerSoloPkAgoraVideoEncoderConfiguration: VideoEncoderConfiguration? = null

    /**
     * 独立模式观众
     */
    private const val AGORA_SOLO_GUEST_VIDEO_ENCODER_WIDTH = 128
    private const val AGORA_SOLO_GUEST_VIDEO_ENCODER_HEIGHT = 160

    private var audienceSoloLiveAgoraEncoderConfiguration: VideoEncoderConfiguration? = null

    /**
     * 直播pk 独立模式主观播配置
     */
    private const val AGORA_SOLO_OWNER_PK_ENCODE_WIDTH = 240
    private const val AGORA_SOLO_OWNER_PK_ENCODE_HEIGHT = 424

    @JvmStatic
    fun createAgoraConfig(isRoomOwner: Boolean): VideoEncoderConfiguration {
        // The room owner gets 360x636 at 800 bitrate, and anyone else gets the audience profile of
        // 128x160 at 200.
        if (isRoomOwner) {
            if (null == roomOwnerSoloLiveAgoraVideoEncoderConfiguration) {
                val framerate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15
                val bitRate = 800
                val dimensions =
                    VideoEncoderConfiguration.VideoDimensions(
                        AGORA_SOLO_OWNER_VIDEO_ENCODER_WIDTH,
                        AGORA_SOLO_OWNER_VIDEO_ENCODER_HEIGHT
                    )
                val fixPortrait =
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT

                roomOwnerSoloLiveAgoraVideoEncoderConfiguration = VideoEncoderConfiguration(
                    dimensions,
                    framerate,
                    bitRate,
                    fixPortrait
                )
            }
            // Because the owner object is cached, a caller that changes the returned configuration
            // also changes what later owner calls receive.
            return roomOwnerSoloLiveAgoraVideoEncoderConfiguration!!
        } else {
            // Audience members share one cached 128x160 configuration at bitrate 200, which is a
            // quarter of the owner's bitrate.
            if (null == audienceSoloLiveAgoraEncoderConfiguration) {
                val framerate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15
                val bitRate = 200
                val dimensions =
                    VideoEncoderConfiguration.VideoDimensions(
                        AGORA_SOLO_GUEST_VIDEO_ENCODER_WIDTH,
                        AGORA_SOLO_GUEST_VIDEO_ENCODER_HEIGHT
                    )
                val fixPortrait =
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT

                audienceSoloLiveAgoraEncoderConfiguration = VideoEncoderConfiguration(
                    dimensions,
                    framerate,
                    bitRate,
                    fixPortrait
                )
            }
            // The `!!` holds because the branch above assigns the field whenever it is null.
            return audienceSoloLiveAgoraEncoderConfiguration!!
        }
    }

    @JvmStatic
    fun createAgoraPkConfig(): VideoEncoderConfiguration {
        if (null == roomOwnerSoloPkAgoraVideoEncoderConfiguration) {
            val framerate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15
            val bitRate = 800
            val dimensions =
                VideoEncoderConfiguration.VideoDimensions(
                    AGORA_SOLO_OWNER_PK_ENCODE_WIDTH,
                    AGORA_SOLO_OWNER_PK_ENCODE_HEIGHT
                )
            val fixPortrait =
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT

            roomOwnerSoloPkAgoraVideoEncoderConfiguration = VideoEncoderConfiguration(
                dimensions,
                framerate,
                bitRate,
                fixPortrait
            )
        }
        return roomOwnerSoloPkAgoraVideoEncoderConfiguration!!
    }
}
