/*
 * Stands in for RtcEngine of the Agora RTC 3.x SDK, which no registry here serves. An engine with no
 * network or media: it keeps the channel, role, mute and video settings it is given and answers
 * each call with ERR_OK, reporting on the main thread what a real engine would (joined the channel,
 * role changed, CDN publishing and media relay started or stopped). A remote user whose video the app
 * sets up is taken to be broadcasting in the channel: once both are in it, that user joins and each
 * view set up for it gets its first decoded and drawn frame. Audio mixing really plays the given file
 * locally and reports when it has finished; audio recording records the microphone to the
 * given AAC file until the channel is left.
 */
package io.agora.rtc;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.models.ChannelMediaOptions;
import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtc.models.ContentInspectConfig;
import io.agora.rtc.video.CameraCapturerConfiguration;
import io.agora.rtc.video.ChannelMediaRelayConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.File;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class RtcEngine {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final RtcEngineConfig config;
    private String channel;
    private int uid;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean allRemoteAudioMuted;
    private boolean allRemoteVideoMuted;
    private final Set<Integer> mutedRemoteAudio = new HashSet<>();
    private final Set<Integer> remoteVideos = new HashSet<>();
    private final Set<Integer> joinedRemotes = new HashSet<>();
    private boolean videoEnabled;
    private boolean localVideoEnabled = true;
    private boolean previewing;
    private VideoEncoderConfiguration encoderConfiguration;
    private LiveTranscoding liveTranscoding;
    private IVideoSource videoSource;
    private MediaPlayer mixingPlayer;
    private MediaRecorder recorder;
    private int mixingVolume = 100;

    private RtcEngine(RtcEngineConfig config) {
        this.config = config;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) {
        if (config == null || config.mContext == null) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context");
        }
        return new RtcEngine(config);
    }

    private void post(Runnable event) {
        if (config.mEventHandler != null) MAIN.post(event);
    }

    private IRtcEngineEventHandler handler() {
        return config.mEventHandler;
    }

    public int setParameters(String parameters) {
        return Constants.ERR_OK;
    }

    public int setChannelProfile(int profile) {
        return Constants.ERR_OK;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return Constants.ERR_OK;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return Constants.ERR_OK;
    }

    public int enableWebSdkInteroperability(boolean enabled) {
        return Constants.ERR_OK;
    }

    public int setAudioProfile(int profile, int scenario) {
        return Constants.ERR_OK;
    }

    public int enableContentInspect(boolean enabled, ContentInspectConfig config) {
        return Constants.ERR_OK;
    }

    /** Joins the channel; uid 0 means the engine picks one. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid,
            ChannelMediaOptions options) {
        if (channelName == null || channelName.isEmpty()) return -2;
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        final String joined = channel;
        final int joinedUid = uid;
        post(() -> {
            handler().onJoinChannelSuccess(joined, joinedUid, 0);
            for (int remote : remoteVideos) reportRemoteVideo(remote);
        });
        return Constants.ERR_OK;
    }

    public int leaveChannel() {
        channel = null;
        remoteVideos.clear();
        joinedRemotes.clear();
        stopAudioMixing();
        stopRecorder();
        return Constants.ERR_OK;
    }

    public int setClientRole(int role) {
        return setClientRole(role, null);
    }

    public int setClientRole(int role, ClientRoleOptions options) {
        final int old = clientRole;
        clientRole = role;
        if (channel != null && old != role) post(() -> handler().onClientRoleChanged(old, role));
        return Constants.ERR_OK;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return Constants.ERR_OK;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return Constants.ERR_OK;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteAudioMuted = muted;
        return Constants.ERR_OK;
    }

    public int muteAllRemoteVideoStreams(boolean muted) {
        allRemoteVideoMuted = muted;
        return Constants.ERR_OK;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        if (muted) mutedRemoteAudio.add(uid);
        else mutedRemoteAudio.remove(uid);
        return Constants.ERR_OK;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return Constants.ERR_OK;
    }

    // ---- video ----

    public int enableVideo() {
        videoEnabled = true;
        return Constants.ERR_OK;
    }

    public int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return Constants.ERR_OK;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        encoderConfiguration = configuration;
        return Constants.ERR_OK;
    }

    public int setCameraCapturerConfiguration(CameraCapturerConfiguration configuration) {
        return Constants.ERR_OK;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return canvas == null ? -2 : Constants.ERR_OK;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) return -2;
        remoteVideos.add(canvas.uid);
        if (channel != null) reportRemoteVideo(canvas.uid);
        return Constants.ERR_OK;
    }

    /**
     * The remote user joins once per channel; each view set up for it gets a first frame. These are
     * reported at once on the calling thread, as an engine thread would the moment the frame comes.
     */
    private void reportRemoteVideo(int remote) {
        IRtcEngineEventHandler h = handler();
        if (h == null) return;
        if (joinedRemotes.add(remote)) h.onUserJoined(remote, 0);
        h.onFirstRemoteVideoDecoded(remote, 640, 360, 0);
        h.onFirstRemoteVideoFrame(remote, 640, 360, 0);
    }

    public int startPreview() {
        previewing = true;
        return Constants.ERR_OK;
    }

    public int stopPreview() {
        previewing = false;
        return Constants.ERR_OK;
    }

    public int switchCamera() {
        return Constants.ERR_OK;
    }

    /** Takes a custom video source (null for none): the old one is stopped, the new one started. */
    public int setVideoSource(IVideoSource source) {
        if (videoSource != null) {
            videoSource.onStop();
            videoSource.onDispose();
        }
        videoSource = source;
        return Constants.ERR_OK;
    }

    public int setLocalVideoRenderer(IVideoSink render) {
        return Constants.ERR_OK;
    }

    // ---- CDN and relay ----

    public int setLiveTranscoding(LiveTranscoding transcoding) {
        liveTranscoding = transcoding;
        return Constants.ERR_OK;
    }

    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        // No stream address: refused, as the SDK refuses an invalid argument, and no state is reported.
        if (url == null || url.isEmpty()) return Constants.ERR_FAILED;
        post(() -> handler().onRtmpStreamingStateChanged(url, Constants.RTMP_STREAM_PUBLISH_STATE_RUNNING, 0));
        return Constants.ERR_OK;
    }

    public int removePublishStreamUrl(String url) {
        if (url == null || url.isEmpty()) return Constants.ERR_FAILED;
        post(() -> handler().onRtmpStreamingStateChanged(url, Constants.RTMP_STREAM_PUBLISH_STATE_IDLE, 0));
        return Constants.ERR_OK;
    }

    public int startChannelMediaRelay(ChannelMediaRelayConfiguration configuration) {
        if (channel == null) return -2;
        post(() -> handler().onChannelMediaRelayStateChanged(Constants.RELAY_STATE_RUNNING, 0));
        return Constants.ERR_OK;
    }

    public int stopChannelMediaRelay() {
        post(() -> handler().onChannelMediaRelayStateChanged(Constants.RELAY_STATE_IDLE, 0));
        return Constants.ERR_OK;
    }

    // ---- audio recording (microphone to a local file) ----

    /**
     * Records the microphone as AAC (ADTS) into filePath, making its folder if needed. The quality
     * (0 low, 1 medium, 2 high) sets the sample rate. Fails with ERR_FAILED when the recorder cannot
     * start (no microphone or no permission).
     */
    public int startAudioRecording(String filePath, int quality) {
        stopRecorder();
        File parent = new File(filePath).getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return -Constants.ERR_FAILED;
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setAudioSamplingRate(quality <= 0 ? 16000 : quality == 1 ? 32000 : 44100);
            r.setOutputFile(filePath);
            r.prepare();
            r.start();
            recorder = r;
            return Constants.ERR_OK;
        } catch (Exception e) {
            r.release();
            return -Constants.ERR_FAILED;
        }
    }

    private void stopRecorder() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stop throws when nothing was recorded yet; the file is then left empty.
        }
        recorder.release();
        recorder = null;
    }

    // ---- audio mixing (played locally) ----

    /** Plays the file cycle times (-1 for ever) and reports onAudioMixingFinished at the end. */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        stopAudioMixing();
        try {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(filePath);
            player.setLooping(cycle < 0);
            final int[] left = {Math.max(1, cycle)};
            player.setOnCompletionListener(mp -> {
                if (--left[0] > 0) {
                    mp.seekTo(0);
                    mp.start();
                } else {
                    stopAudioMixing();
                    post(() -> handler().onAudioMixingFinished());
                }
            });
            player.prepare();
            player.setVolume(mixingVolume / 100f, mixingVolume / 100f);
            player.start();
            mixingPlayer = player;
            return Constants.ERR_OK;
        } catch (Exception e) {
            return -Constants.ERR_FAILED;
        }
    }

    public int stopAudioMixing() {
        if (mixingPlayer != null) {
            mixingPlayer.release();
            mixingPlayer = null;
        }
        return Constants.ERR_OK;
    }

    public int pauseAudioMixing() {
        if (mixingPlayer != null && mixingPlayer.isPlaying()) mixingPlayer.pause();
        return Constants.ERR_OK;
    }

    public int resumeAudioMixing() {
        if (mixingPlayer != null) mixingPlayer.start();
        return Constants.ERR_OK;
    }

    public int adjustAudioMixingVolume(int volume) {
        mixingVolume = Math.max(0, Math.min(100, volume));
        if (mixingPlayer != null) mixingPlayer.setVolume(mixingVolume / 100f, mixingVolume / 100f);
        return Constants.ERR_OK;
    }

    public int getAudioMixingDuration() {
        return mixingPlayer == null ? 0 : mixingPlayer.getDuration();
    }

    public int getAudioMixingCurrentPosition() {
        return mixingPlayer == null ? 0 : mixingPlayer.getCurrentPosition();
    }
}
