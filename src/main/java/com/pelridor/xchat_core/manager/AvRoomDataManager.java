/*
 * Process-wide holder of the room the user is in: its RoomInfo, the mic queue by position, the
 * owner and managers, the online members, PK and link-mic state, multi-room diamond counts and
 * the few screen flags (minimized, clear screen). Screens and IM strategies read and write it
 * through get(); release() empties it when the user leaves the room.
 */
package com.pelridor.xchat_core.manager;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.bean.RoomMemberComeInfo;
import com.pelridor.xchat_core.bean.RoomQueueInfo;
import com.pelridor.xchat_core.listener.SkipRoomInterceptorDelegate;
import com.pelridor.xchat_core.room.bean.AudioMultiDiamondInfo;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.room.bean.VideoMultiDiamondInfo;
import com.pelridor.xchat_core.room.bean.pk.PkReadyInfo;
import com.pelridor.xchat_core.room.bean.pk.PkValueInfo;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

public class AvRoomDataManager {

    /** Mic positions of the guest tiles in a video room: the three lowest guest seats, which findMultiMicroFreePosition gives first (the owner sits at -1). */
    public static final List<Integer> MIC_POSITION_BY_VIDEO_MULTI_GUEST = Arrays.asList(0, 1, 2);

    private static final AvRoomDataManager INSTANCE = new AvRoomDataManager();

    public static AvRoomDataManager get() {
        return INSTANCE;
    }

    /** Mic queue by mic position; -1 is the owner's seat. */
    public final SparseArray<RoomQueueInfo> mMicQueueMemberMap = new SparseArray<>();
    /** Members waiting on a multi-room invite countdown, by account. */
    public final SparseArray<IMChatRoomMember> inviteDelayArray = new SparseArray<>();
    public final Handler delayHandler = new Handler(Looper.getMainLooper());
    public RoomInfo mRoomInfo;
    public List<IMChatRoomMember> mRoomManagerList = new ArrayList<>();
    public boolean mIsNeedOpenMic = true;
    public String cndUrl;

    private IMChatRoomMember ownerMember;
    private List<IMChatRoomMember> onlineMemberList;
    private int onlineMemberCount;
    private final LinkedList<RoomMemberComeInfo> memberComeInfos = new LinkedList<>();
    private SparseArray<Point> micPoint;
    private long roomUid;
    private long timestamp;
    private Long liveActivityId = 0L;
    private final MutableLiveData<Boolean> isLiveActivityLiveData = new MutableLiveData<>(false);
    private boolean needLazyShowLiveEventEndDialog;
    private String roomRule;
    private PkValueInfo pkInfo;
    private PkReadyInfo pkReadyInfo;
    private RoomInfo staredPkInviteInfo;
    private boolean staredPkState;
    private boolean minimize;
    private boolean notClearScreen = true;
    private boolean startPlayFull = true;
    private boolean roomOwnerBackground;
    private boolean canAddPublishStreamUrl;
    private boolean applyMicroInMultiVideoRoom;
    private boolean applyLianMicro;
    private int microType;
    private boolean banSendMsg;
    private final Map<Long, Boolean> myRoomAdmin = new HashMap<>();
    private String agoraRTCKey;
    private String pushTRTCUserSign;
    private String pullTRTCUserSign;
    private String pullRtmpUrl;
    private List<VideoMultiDiamondInfo> videoMultiDiamonds;
    private List<AudioMultiDiamondInfo> audioMultiDiamonds;
    private List<String> ownerRoomLevelBadges;
    private String publicity;
    private int roomLevel = -1;
    private SkipRoomInterceptorDelegate skipRoomInterceptorDelegate;

    private AvRoomDataManager() {
    }

    private static long myUid() {
        IAuthCore core = CoreManager.getCore(IAuthCore.class);
        return core == null ? 0L : core.getCurrentUid();
    }

    private static long toLong(String account) {
        try {
            return account == null ? 0L : Long.parseLong(account);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    // ---- room ----

    public RoomInfo getRoomInfo() { return mRoomInfo; }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.mRoomInfo = roomInfo;
        if (roomInfo != null) {
            roomUid = roomInfo.getUid();
        }
    }

    public RoomInfo getCurrentRoomInfo() { return mRoomInfo; }

    public int getCurrentRoomType() { return mRoomInfo == null ? 0 : mRoomInfo.getType(); }

    public long getRoomUid() { return roomUid; }

    public void bindRoomUid(long roomUid) { this.roomUid = roomUid; }

    public boolean isCurrRoom(long roomId) { return mRoomInfo != null && mRoomInfo.getRoomId() == roomId; }

    public boolean isCurrRoom(String roomId) { return isCurrRoom(toLong(roomId)); }

    public boolean isSameRoom(long roomUid, int roomType) {
        return mRoomInfo != null && mRoomInfo.getUid() == roomUid && mRoomInfo.getType() == roomType;
    }

    /** True when no room is held yet or the request names another room. */
    public boolean isFirstEnterRoomOrChangeOtherRoom(long roomUid, int roomType) {
        return mRoomInfo == null || !isSameRoom(roomUid, roomType);
    }

    public boolean isValidRoomType(int roomType) { return roomTypeValid(roomType); }

    /** The room types the app opens: 3 audio party, 6 video, 7 game, 8 multi-guest video. */
    public boolean roomTypeValid(int roomType) {
        return roomType == 3 || roomType == 6 || roomType == 7 || roomType == 8;
    }

    public boolean isVideoRoom(int roomType) { return roomType == 6 || roomType == 8; }

    public boolean isAudioRoom() { return mRoomInfo != null && mRoomInfo.isAudioLiveRoom(); }

    public boolean isVideoLiveRoom() { return mRoomInfo != null && mRoomInfo.getType() == 6; }

    public boolean isMultiVideoRoom() { return mRoomInfo != null && mRoomInfo.isMultiVideoRoom(); }

    /** Agora is forced for the multi-guest video room; the others follow the server's channel. */
    public boolean isForceAgoraRtc() { return isMultiVideoRoom(); }

    /** The owner of a video room that is live may not jump to another room. */
    public boolean checkVideoRoomStart() {
        return mRoomInfo != null && mRoomInfo.isVideoRoom() && isRoomOwner();
    }

    public boolean isRoomTicketMode() { return mRoomInfo != null && mRoomInfo.isOpenFeeRoom(); }

    public String getRoomRule() { return roomRule; }

    public void setRoomRule(String roomRule) { this.roomRule = roomRule; }

    public void skipRoom(long uid, int roomType, String password) {
        if (skipRoomInterceptorDelegate != null) {
            skipRoomInterceptorDelegate.intercept(uid, roomType, password);
        }
    }

    public void setSkipRoomInterceptorDelegate(SkipRoomInterceptorDelegate delegate) {
        this.skipRoomInterceptorDelegate = delegate;
    }

    // ---- owner and admins ----

    public boolean isRoomOwner() { return mRoomInfo != null && mRoomInfo.getUid() == myUid(); }

    public boolean isRoomOwner(long uid) { return mRoomInfo != null && mRoomInfo.getUid() == uid; }

    public boolean isRoomOwner(String uid) { return isRoomOwner(toLong(uid)); }

    /** Whether the uid is the signed-in user's own. */
    public boolean isOwner(long uid) { return uid == myUid(); }

    public boolean isOwner(String account) { return isOwner(toLong(account)); }

    public boolean isRoomAdmin() { return isRoomAdmin(myUid()); }

    public boolean isRoomAdmin(long uid) { return isRoomAdmin(String.valueOf(uid)); }

    public boolean isRoomAdmin(String account) {
        if (mRoomManagerList == null || account == null) {
            return false;
        }
        for (IMChatRoomMember member : mRoomManagerList) {
            if (member != null && account.equals(member.getAccount())) {
                return true;
            }
        }
        return false;
    }

    public void setMyIsRoomAdmin(long roomId, boolean isAdmin) { myRoomAdmin.put(roomId, isAdmin); }

    public boolean isMyIsRoomAdmin(long roomId) {
        Boolean admin = myRoomAdmin.get(roomId);
        return admin != null && admin;
    }

    public IMChatRoomMember getOwnerMember() { return ownerMember; }

    public void setOwnerMember(IMChatRoomMember ownerMember) { this.ownerMember = ownerMember; }

    /** The room's owner as a chat member: the user's own member when the user owns the room, else one built from RoomInfo. */
    public IMChatRoomMember getRoomOwnerDefaultMemberInfo() {
        if (ownerMember != null && isRoomOwner(ownerMember.getAccount())) {
            return ownerMember;
        }
        if (mRoomInfo == null) {
            return null;
        }
        IMChatRoomMember member = new IMChatRoomMember();
        member.setAccount(String.valueOf(mRoomInfo.getUid()));
        member.setNick(mRoomInfo.getNick());
        member.setAvatar(mRoomInfo.getAvatar());
        member.setDefaultInfo(true);
        return member;
    }

    /** The owner's seat (-1), with the default owner member when the seat holds none. */
    public RoomQueueInfo getRoomOwnerQueueMemberInfo() {
        RoomQueueInfo info = mMicQueueMemberMap.get(-1);
        if (info != null && info.mChatRoomMember != null) {
            return info;
        }
        return new RoomQueueInfo(info == null ? null : info.mRoomMicInfo, getRoomOwnerDefaultMemberInfo());
    }

    /** The owner's profile as IUserCore reports it. */
    public Single<UserInfo> getRoomOwnerUserInfo() {
        final long ownerUid = mRoomInfo != null ? mRoomInfo.getUid() : roomUid;
        return Single.create(emitter -> {
            IUserCore core = CoreManager.getCore(IUserCore.class);
            if (core == null) {
                emitter.onError(new IllegalStateException("no user core"));
            } else {
                core.requestUserInfo(ownerUid, new HttpRequestCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(String message, UserInfo response) {
                        if (response != null) {
                            emitter.onSuccess(response);
                        } else {
                            emitter.onError(new IllegalStateException(message));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        emitter.onError(new IllegalStateException(msg));
                    }
                });
            }
        });
    }

    public void updateOwnerMemberRoomBadges(long uid, List<String> badges) {
        if (isRoomOwner(uid)) {
            ownerRoomLevelBadges = badges;
        }
    }

    public void updatePublicity(long uid, String publicity) {
        if (isRoomOwner(uid)) {
            this.publicity = publicity;
        }
    }

    public void updateRoomLevel(long uid, int roomLv) {
        if (isRoomOwner(uid)) {
            this.roomLevel = roomLv;
        }
    }

    // ---- mic queue ----

    public RoomQueueInfo getRoomQueueMemberInfoByMicPosition(int micPosition) {
        return mMicQueueMemberMap.get(micPosition);
    }

    public RoomQueueInfo getRoomQueueMemberInfoByAccount(String account) {
        if (account == null) {
            return null;
        }
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (info != null && info.mChatRoomMember != null && account.equals(info.mChatRoomMember.getAccount())) {
                return info;
            }
        }
        return null;
    }

    public RoomQueueInfo getRoomQueueMemberInfoMyself() {
        return getRoomQueueMemberInfoByAccount(String.valueOf(myUid()));
    }

    public List<RoomQueueInfo> getRoomQueueMemberInfos() {
        List<RoomQueueInfo> list = new ArrayList<>();
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            list.add(mMicQueueMemberMap.valueAt(i));
        }
        return list;
    }

    /** The mic position the account sits on, or Integer.MIN_VALUE when it is not on a mic. */
    public int getMicPosition(String account) {
        if (account == null) {
            return Integer.MIN_VALUE;
        }
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (info != null && info.mChatRoomMember != null && account.equals(info.mChatRoomMember.getAccount())) {
                return mMicQueueMemberMap.keyAt(i);
            }
        }
        return Integer.MIN_VALUE;
    }

    public int getMicPosition(long uid) { return getMicPosition(String.valueOf(uid)); }

    public boolean isOnMic(long uid) { return getMicPosition(uid) != Integer.MIN_VALUE; }

    public boolean isOnMic(String account) { return getMicPosition(account) != Integer.MIN_VALUE; }

    public boolean isOnMic() { return isOnMic(myUid()); }

    public boolean isOwnerOnMic() { return mRoomInfo != null && isOnMic(mRoomInfo.getUid()); }

    /** Grid tile 0 is the owner's seat (-1); tile n is mic position n - 1. */
    public int getMicPositionByMicroViewPosition(int viewPosition) { return viewPosition - 1; }

    public int getMicroViewPositionByMicPosition(int micPosition) { return micPosition + 1; }

    public boolean haveEmptyMicroPosition() {
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (mMicQueueMemberMap.keyAt(i) != -1 && info != null && info.mChatRoomMember == null
                    && (info.mRoomMicInfo == null || !info.mRoomMicInfo.isMicLock())) {
                return true;
            }
        }
        return false;
    }

    public boolean isHaveMemberOnMultiVideoRoomMicroPosition(int micPosition) {
        RoomQueueInfo info = mMicQueueMemberMap.get(micPosition);
        return info != null && info.mChatRoomMember != null;
    }

    public boolean isHaveEmptyMicroOnMultiVideoRoom() { return findMultiMicroFreePosition() != Integer.MIN_VALUE; }

    /** The lowest free, unlocked guest seat of a multi-guest room, or Integer.MIN_VALUE. */
    public int findMultiMicroFreePosition() {
        int found = Integer.MIN_VALUE;
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            int position = mMicQueueMemberMap.keyAt(i);
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (position >= 0 && info != null && info.mChatRoomMember == null
                    && (info.mRoomMicInfo == null || !info.mRoomMicInfo.isMicLock())
                    && (found == Integer.MIN_VALUE || position < found)) {
                found = position;
            }
        }
        return found;
    }

    /** True when the owner's seat is taken with camera on (video media). */
    public boolean checkOwnerOnMicroByVideoMedia() {
        RoomQueueInfo info = mMicQueueMemberMap.get(-1);
        return info != null && info.mChatRoomMember != null && info.mRoomMicInfo != null && info.mRoomMicInfo.isVideoMedia();
    }

    /** Someone other than the owner is linked on a seat. */
    public boolean hasMemberOnLinkMic() {
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (mMicQueueMemberMap.keyAt(i) != -1 && info != null && info.mChatRoomMember != null) {
                return true;
            }
        }
        return false;
    }

    public boolean getIsCanConnectMic() { return mRoomInfo != null && mRoomInfo.getIsCanConnectMic() == 1; }

    public boolean isInLianMicro() { return applyLianMicro || isOnMic(); }

    public void setApplyLianMicro(boolean applyLianMicro) { this.applyLianMicro = applyLianMicro; }

    public void setMicroType(int microType) { this.microType = microType; }

    public int getMicroType() { return microType; }

    public boolean isApplyMicroInMultiVideoRoom() { return applyMicroInMultiVideoRoom; }

    public void setApplyMicroInMultiVideoRoom(boolean apply) { this.applyMicroInMultiVideoRoom = apply; }

    public SparseArray<Point> getMicPoint() { return micPoint; }

    public void setMicPoint(SparseArray<Point> micPoint) { this.micPoint = micPoint; }

    // ---- members ----

    public List<IMChatRoomMember> getOnlineMemberList() { return onlineMemberList; }

    public void setOnlineMemberList(List<IMChatRoomMember> onlineMemberList) { this.onlineMemberList = onlineMemberList; }

    public int getOnlineMemberCount() { return onlineMemberCount; }

    public void setOnlineMemberCount(int onlineMemberCount) {
        this.onlineMemberCount = onlineMemberCount;
        if (mRoomInfo != null) {
            mRoomInfo.setOnlineNum(onlineMemberCount);
        }
    }

    public void addMemberComeInfo(RoomMemberComeInfo info) {
        synchronized (memberComeInfos) {
            memberComeInfos.add(info);
        }
    }

    public RoomMemberComeInfo getAndRemoveFirstMemberComeInfo() {
        synchronized (memberComeInfos) {
            return memberComeInfos.poll();
        }
    }

    public int getMemberComeSize() {
        synchronized (memberComeInfos) {
            return memberComeInfos.size();
        }
    }

    public boolean isBanSendMsg() { return banSendMsg; }

    public void setBanSendMsg(boolean banSendMsg) { this.banSendMsg = banSendMsg; }

    // ---- PK ----

    public PkValueInfo getPkInfo() { return pkInfo; }

    public void setPkInfo(PkValueInfo pkInfo) { this.pkInfo = pkInfo; }

    public PkReadyInfo getPkReadyInfo() { return pkReadyInfo; }

    public void setPkReadyInfo(PkReadyInfo pkReadyInfo) { this.pkReadyInfo = pkReadyInfo; }

    public RoomInfo getStaredPkInviteInfo() { return staredPkInviteInfo; }

    public void setStaredPkInviteInfo(RoomInfo info) { this.staredPkInviteInfo = info; }

    public boolean isStaredPkState() { return staredPkState; }

    public void setStaredPkState(boolean staredPkState) { this.staredPkState = staredPkState; }

    public boolean hasMemberInPk() { return pkInfo != null || pkReadyInfo != null; }

    public boolean hasNoMemberInPk() { return !hasMemberInPk(); }

    public void clearPkInfo() {
        pkInfo = null;
        pkReadyInfo = null;
        staredPkInviteInfo = null;
        staredPkState = false;
    }

    // ---- multi-room diamonds ----

    public List<VideoMultiDiamondInfo> getVideoMultiDiamonds() { return videoMultiDiamonds; }

    public void saveMultiDiamonds(List<VideoMultiDiamondInfo> list) { this.videoMultiDiamonds = list; }

    public VideoMultiDiamondInfo getVideoMultiDiamonds(String account) {
        long uid = toLong(account);
        if (videoMultiDiamonds != null) {
            for (VideoMultiDiamondInfo info : videoMultiDiamonds) {
                if (info != null && info.getUid() == uid) {
                    return info;
                }
            }
        }
        return null;
    }

    public void clearMultiDiamonds(String account) {
        VideoMultiDiamondInfo info = getVideoMultiDiamonds(account);
        if (info != null) {
            videoMultiDiamonds.remove(info);
        }
    }

    public void saveAudioMultiDiamonds(List<AudioMultiDiamondInfo> list) { this.audioMultiDiamonds = list; }

    public AudioMultiDiamondInfo getAudioMultiDiamonds(String account) {
        long uid = toLong(account);
        if (audioMultiDiamonds != null) {
            for (AudioMultiDiamondInfo info : audioMultiDiamonds) {
                if (info != null && info.getUid() == uid) {
                    return info;
                }
            }
        }
        return null;
    }

    public void clearAudioMultiDiamondInfo(String account) {
        AudioMultiDiamondInfo info = getAudioMultiDiamonds(account);
        if (info != null) {
            audioMultiDiamonds.remove(info);
        }
    }

    // ---- RTC keys and streams ----

    public String getAgoraRTCKey() { return agoraRTCKey; }

    public void setAgoraRTCKey(String agoraRTCKey) { this.agoraRTCKey = agoraRTCKey; }

    public String getPushTRTCUserSign() { return pushTRTCUserSign; }

    public void setPushTRTCUserSign(String sign) { this.pushTRTCUserSign = sign; }

    public String getPullTRTCUserSign() { return pullTRTCUserSign; }

    public void setPullTRTCUserSign(String sign) { this.pullTRTCUserSign = sign; }

    public String getPullRtmpUrl() { return pullRtmpUrl; }

    public void setPullRtmpUrl(String pullRtmpUrl) { this.pullRtmpUrl = pullRtmpUrl; }

    public boolean isCanAddPublishStreamUrl() { return canAddPublishStreamUrl; }

    public void setCanAddPublishStreamUrl(boolean can) { this.canAddPublishStreamUrl = can; }

    // ---- screen flags and events ----

    public long getTimestamp() { return timestamp; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    public Long getLiveActivityId() { return liveActivityId; }

    public void setLiveActivityId(Long liveActivityId) {
        this.liveActivityId = liveActivityId == null ? 0L : liveActivityId;
        isLiveActivityLiveData.postValue(this.liveActivityId > 0L);
    }

    public MutableLiveData<Boolean> isLiveActivityLiveData() { return isLiveActivityLiveData; }

    public boolean isNeedLazyShowLiveEventEndDialog() { return needLazyShowLiveEventEndDialog; }

    public void setNeedLazyShowLiveEventEndDialog(boolean need) { this.needLazyShowLiveEventEndDialog = need; }

    public boolean isMinimize() { return minimize; }

    public void setMinimize(boolean minimize) { this.minimize = minimize; }

    public boolean isNotClearScreen() { return notClearScreen; }

    public void setNotClearScreen(boolean notClearScreen) { this.notClearScreen = notClearScreen; }

    public boolean isStartPlayFull() { return startPlayFull; }

    public void setStartPlayFull(boolean startPlayFull) { this.startPlayFull = startPlayFull; }

    public boolean isRoomOwnerBackground() { return roomOwnerBackground; }

    public void setRoomOwnerBackground(boolean background) { this.roomOwnerBackground = background; }

    // ---- leaving ----

    public void release() { release(false); }

    /** Forgets the room and its kept chat lines. Coming back from the background keeps the minimized flag. */
    public void release(boolean isFromBackground) {
        delayHandler.removeCallbacksAndMessages(null);
        mRoomInfo = null;
        roomUid = 0L;
        ownerMember = null;
        mMicQueueMemberMap.clear();
        inviteDelayArray.clear();
        mRoomManagerList = new ArrayList<>();
        onlineMemberList = null;
        onlineMemberCount = 0;
        synchronized (memberComeInfos) {
            memberComeInfos.clear();
        }
        IMNetEaseManager.get().getMessages().clear();
        micPoint = null;
        mIsNeedOpenMic = true;
        cndUrl = null;
        timestamp = 0L;
        setLiveActivityId(0L);
        roomRule = null;
        clearPkInfo();
        applyMicroInMultiVideoRoom = false;
        applyLianMicro = false;
        banSendMsg = false;
        myRoomAdmin.clear();
        agoraRTCKey = null;
        pushTRTCUserSign = null;
        pullTRTCUserSign = null;
        pullRtmpUrl = null;
        canAddPublishStreamUrl = false;
        videoMultiDiamonds = null;
        audioMultiDiamonds = null;
        ownerRoomLevelBadges = null;
        publicity = null;
        roomLevel = -1;
        notClearScreen = true;
        roomOwnerBackground = false;
        if (!isFromBackground) {
            minimize = false;
        }
    }
}
