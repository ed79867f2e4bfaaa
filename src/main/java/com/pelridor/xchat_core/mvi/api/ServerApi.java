/*
 * Declares the backend HTTP endpoints as a Retrofit interface, one abstract method per request,
 * and Retrofit builds the implementation at runtime. Callers fill a string map. GET methods send
 * it as query parameters through @QueryMap, and POST methods send it as a form-encoded body
 * through @FieldMap, so the parameter names live in each caller's map. Every response is decoded
 * into a ServiceResult that wraps the typed payload. Most methods end with a Continuation, which
 * is how a Kotlin suspend function appears from Java, while four methods return Single
 * directly.
 */
package com.pelridor.xchat_core.mvi.api;

import android.util.ArrayMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import com.pelridor.xchat_core.auth.SmsFilterInfo;
import com.pelridor.xchat_core.background.BackgroundInfo;
import com.pelridor.xchat_core.bean.BlacklistInfo;
import com.pelridor.xchat_core.bean.CoupleListInfo;
import com.pelridor.xchat_core.bean.CoupleRoomInfo;
import com.pelridor.xchat_core.bean.DiscoverInfo;
import com.pelridor.xchat_core.bean.FameInfo;
import com.pelridor.xchat_core.bean.FullNoticeInfo;
import com.pelridor.xchat_core.bean.FullNoticeLiveEventInfo;
import com.pelridor.xchat_core.bean.HomeLiveInfo;
import com.pelridor.xchat_core.bean.MessageSettingDataBean;
import com.pelridor.xchat_core.bean.RankingInfo;
import com.pelridor.xchat_core.bean.RoomCustomBgInfo;
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean;
import com.pelridor.xchat_core.bean.live_events.LiveActivityListBean;
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;
import com.pelridor.xchat_core.bean.live_events.LiveEventsConfig;
import com.pelridor.xchat_core.bean.live_events.UserInfoLiveListBean;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_core.home.HomeRoom;
import com.pelridor.xchat_core.rank.RankInfo;
import com.pelridor.xchat_core.rank.RewardInfo;
import com.pelridor.xchat_core.room.bean.MedalListBean;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.room.bean.SearchRankInfo;
import com.pelridor.xchat_core.room.bean.prepare.RoomAvatarInfo;
import com.pelridor.xchat_core.room.bean.prepare.RoomRtcChannelInfo;
import com.pelridor.xchat_core.share.ShareMemberInfo;
import com.pelridor.xchat_core.user.bean.DressItemBean;
import com.pelridor.xchat_core.user.bean.DressTabBean;
import com.pelridor.xchat_core.user.bean.SyviNexInfo;
import com.pelridor.xchat_core.user.bean.FansListInfo;
import com.pelridor.xchat_core.user.bean.GiftWallInfo;
import com.pelridor.xchat_core.user.bean.LaborUnionInfoV1;
import com.pelridor.xchat_core.user.bean.MallListBean;
import com.pelridor.xchat_framework.http_image.result.ServiceResult;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Deprecated;
import kotlin.coroutines.Continuation;

/**
 * Every path starts with "/", so Retrofit resolves it against the root of the base URL's host and
 * drops any path segment the base URL carries.
 */
public interface ServerApi {

    /**
     * Marked deprecated through Kotlin's annotation with an empty message, so no replacement is
     * named. It takes an ArrayMap, which Retrofit accepts because ArrayMap implements Map.
     */
    @GET("/acc/sms")
    @Deprecated(message = "")
    Single<ServiceResult<Object>> getAuthLoginSmsCode(@QueryMap ArrayMap<String, String> map);

    /**
     * Hits the same /allrank/geth5 endpoint as getRankList and decodes the same RankInfo payload.
     * The two differ only in delivery, a returned Single here and a suspend call there, so
     * a change to the request format affects both.
     */
    @GET("/allrank/geth5")
    Single<ServiceResult<RankInfo>> requestRankList(@QueryMap ArrayMap<String, String> map);

    /** Asks the backend to send an SMS code by its network route (type 4): a GET with query parameters, as getAuthLoginSmsCode. */
    @GET("/acc/sms")
    Object sendSmsByNetwork(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    /** Asks the backend whether an SMS code it sent by its own route is right (path guessed beside /acc/sms). */
    @FormUrlEncoded
    @POST("/acc/sms/check")
    Object checkSmsByNetwork(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    @FormUrlEncoded
    @POST("/acc/sms/filter")
    Object filterSmsState(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<SmsFilterInfo>> continuation);

    /**
     * The payload is typed as Object, so callers can rely on nothing beyond the ServiceResult
     * wrapper itself.
     */
    @FormUrlEncoded
    @POST("/user/smsState/upload")
    Object smsStateUpload(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    /**
     * This is a GET although the path names an update, so every entry in params travels in the URL
     * query string rather than in a body.
     */
    @GET("/user/updateMesConf")
    Object messageConfigUpdate(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    @FormUrlEncoded
    @POST("/user/blacklist/add")
    Object addBlacklist(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    /**
     * Same form-body shape as addBlacklist, differing only in path, so both can be built from the
     * same map.
     */
    @FormUrlEncoded
    @POST("/user/blacklist/del")
    Object removeBlacklist(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    @GET("/user/getMesConf")
    Object messageConfig(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<MessageSettingDataBean>> continuation);

    /**
     * The call reads /laborUnion/center/get and yields the whole LaborUnionInfoV1 object, so any
     * count must be taken from inside that object.
     */
    @GET("/laborUnion/center/get")
    Object getUnionInfoAuditCount(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<LaborUnionInfoV1>> continuation);

    @GET("/giftwall/get")
    Object giftWall(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<GiftWallInfo>>> continuation);

    @GET("/fans/fanslist")
    Object getFansList(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<FansListInfo>> continuation);

    /**
     * Reads /allrank/region/history, a separate endpoint from the geth5 ranking calls, and decodes
     * it as RewardInfo rather than RankInfo.
     */
    @GET("/allrank/region/history")
    Object getRewardsList(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<RewardInfo>> continuation);

    /**
     * This call and getShareFansList both decode to ShareMemberInfo elements, so one consumer can
     * handle either list; only the path differs.
     */
    @GET("/fans/attention/friends")
    Object getShareFriendsList(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<ShareMemberInfo>>> continuation);

    @GET("/fans/attention/followers")
    Object getShareFansList(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<ShareMemberInfo>>> continuation);

    @GET("/stat/user/ctrb/list")
    Object getGiftContributeRank(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<RankingInfo>> continuation);

    /**
     * The payload is a bare String, so the value arrives as the ServiceResult's data with no
     * wrapping object.
     */
    @GET("/bd/user/getShortLink")
    Object getBdInviteUrl(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<String>> continuation);

    @FormUrlEncoded
    @POST("/official/app/block")
    Object outerTubeBanUser(@FieldMap Map<String, String> map, Continuation<? super ServiceResult<Object>> continuation);

    /**
     * Issued as a form POST, so its parameters travel in the request body. Like the deprecated SMS
     * call, it takes an ArrayMap.
     */
    @FormUrlEncoded
    @POST("/user/turingShield")
    Object getTuringShield(@FieldMap ArrayMap<String, String> map, Continuation<? super ServiceResult<Object>> continuation);

    @GET("/user/blacklist/checkBothSides")
    Object checkBlacklistBothSides(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<BlacklistInfo>> continuation);

    /**
     * Like requestRankList, this returns Single instead of suspending. doAttentionRoom
     * below posts to the sibling /room/attention path in the same way.
     */
    @FormUrlEncoded
    @POST("/room/attention/checkAttentions")
    Single<ServiceResult<Boolean>> checkAttentions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/room/attention/attentions")
    Single<ServiceResult<Object>> doAttentionRoom(@FieldMap Map<String, String> params);

    /**
     * Results are decoded as HomeRoom elements, so a change to HomeRoom also changes how search
     * results parse.
     */
    @GET("/search/roomV2")
    Object search(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<HomeRoom>>> continuation);

    @FormUrlEncoded
    @POST("/room/video/themeRoomRecharge")
    Object topicRoomRecharge(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    /**
     * Unlike topicRoomRecharge above, this changes state through a GET, so its parameters go in
     * the query string.
     */
    @GET("/room/video/changeRoomSubType")
    Object topicRoomChange(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    @FormUrlEncoded
    @POST("/user/report/save")
    Object commitReport(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    /**
     * Fetched with a form POST rather than a GET and decoded as List<SyviNexInfo>, the same type
     * getHeadWearList returns, so a change to SyviNexInfo affects both lists.
     */
    @FormUrlEncoded
    @POST("/giftCar/list")
    Object getCarList(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<List<SyviNexInfo>>> continuation);

    /**
     * The official list uses the /v2 path and the user's own list uses /custom. Both decode to
     * RoomCustomBgInfo, so one adapter type can render either.
     */
    @GET("/room/bg/list/v2")
    Object getCustomRoomBgOfficial(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<ArrayList<RoomCustomBgInfo>>> continuation);

    @GET("/room/bg/list/custom")
    Object getCustomRoomBgMy(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<RoomCustomBgInfo>>> continuation);

    @FormUrlEncoded
    @POST("/room/bg/buy")
    Object customRoomBgBuy(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    /**
     * The background is set through the general /room/update endpoint, and the response is decoded
     * as the updated RoomInfo. customRoomBgSetByAdmin makes the same call on /room/updateByAdmin
     * with the same result type.
     */
    @FormUrlEncoded
    @POST("/room/update")
    Object customRoomBgSet(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<RoomInfo>> continuation);

    @FormUrlEncoded
    @POST("/room/updateByAdmin")
    Object customRoomBgSetByAdmin(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<RoomInfo>> continuation);

    /**
     * Removal posts to /room/bg/del/custom/show, so it applies to the custom list fetched by
     * getCustomRoomBgMy rather than to the official one.
     */
    @FormUrlEncoded
    @POST("/room/bg/del/custom/show")
    Object customRoomBgDel(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    @FormUrlEncoded
    @POST("/room/bg/cpBackground/save")
    Object saveCoupleBackground(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    /**
     * The full-notice calls share the /full/notice tree: save and update return untyped Object
     * payloads, info returns FullNoticeInfo, and send returns an Integer.
     */
    @FormUrlEncoded
    @POST("/full/notice/save")
    Object saveFullNotice(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    @GET("/full/notice/info")
    Object getFullNoticeList(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<FullNoticeInfo>> continuation);

    /**
     * Decodes into the nested FullNoticeLiveEventInfo.LiveEventInfo type rather than the outer
     * class, and reads from the /activity/live tree instead of /full/notice.
     */
    @GET("/activity/live/rank/week/top")
    Object getFullNoticeLiveEvents(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<FullNoticeLiveEventInfo.LiveEventInfo>>> continuation);

    @FormUrlEncoded
    @POST("/full/notice/update")
    Object updateFullNotice(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    /**
     * The only full-notice call with an Integer payload, so its result must be read as a number
     * rather than ignored like save and update.
     */
    @FormUrlEncoded
    @POST("/full/notice/send")
    Object sendFullNotice(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Integer>> continuation);

    @FormUrlEncoded
    @POST("/cp/display/choose")
    Object updateCoupleItemData(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    @GET("/activity/live/calendar/list")
    Object getEventsCalendar(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<EventsCalendarBean>> continuation);

    @FormUrlEncoded
    @POST("/activity/live/renew")
    Object liveRenew(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    @FormUrlEncoded
    @POST("/activity/live/schedule")
    Object liveSchedule(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    /**
     * The one-click variant posts to a child path of liveSchedule with the same form-body shape
     * and untyped result.
     */
    @FormUrlEncoded
    @POST("/activity/live/schedule/oneClick")
    Object liveEventsOneKeySchedule(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    /**
     * Returns a single LiveEventsBean. getMyLiveEvents, getLiveEvents, searchLiveEvents and
     * getLiveEventsRoomBanner return lists of the same type, so one change to LiveEventsBean
     * affects all five.
     */
    @GET("/activity/live/get")
    Object getLiveEvent(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<LiveEventsBean>> continuation);

    @GET("/activity/live/my")
    Object getMyLiveEvents(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<LiveEventsBean>>> continuation);

    @GET("/activity/live/config")
    Object getLiveConfig(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<LiveEventsConfig>> continuation);

    @GET("/activity/live/list")
    Object getLiveEvents(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<LiveEventsBean>>> continuation);

    @GET("/activity/live/search")
    Object searchLiveEvents(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<LiveEventsBean>>> continuation);

    @GET("/room/video/avatar")
    Object getRoomAvatar(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<RoomAvatarInfo>>> continuation);

    /**
     * liveOpen and liveClose post to /room/live with untyped results. getLiveOpenInfo reads the
     * same path family and decodes LiveActivityListBean.
     */
    @FormUrlEncoded
    @POST("/room/live/open")
    Object liveOpen(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    @FormUrlEncoded
    @POST("/room/live/close")
    Object liveClose(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    @GET("/room/live/openInfo")
    Object getLiveOpenInfo(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<LiveActivityListBean>> continuation);

    /**
     * Decodes into UserInfoLiveListBean rather than a LiveEventsBean list, unlike the other
     * activity/live list calls.
     */
    @GET("/activity/live/highlight/list")
    Object getLiveEventsHighlightList(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<UserInfoLiveListBean>> continuation);

    @GET("/activity/live/room/list")
    Object getLiveEventsRoomBanner(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<LiveEventsBean>>> continuation);

    @GET("/search/hot/rank")
    Object searchHotRank(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<SearchRankInfo>>> continuation);

    /**
     * The payload is a plain list of strings, while searchHotRank above returns structured
     * SearchRankInfo entries.
     */
    @GET("/search/hot/key")
    Object searchHotKey(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<String>>> continuation);

    @GET("/home/v1/discovery")
    Object discovery(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<DiscoverInfo>> continuation);

    @GET("/home/fame")
    Object fame(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<FameInfo>> continuation);

    /**
     * The home listing is the versioned /home/v5 path, while discovery uses /home/v1, so each is
     * decoded into its own result type.
     */
    @GET("/home/v5/videoRoom")
    Object getHomeList(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<HomeLiveInfo>> continuation);

    /**
     * Suspend counterpart of requestRankList on the same endpoint and payload type.
     */
    @GET("/allrank/geth5")
    Object getRankList(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<RankInfo>> continuation);

    @GET("/client/country")
    Object getCountryList(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<CountryInfo>>> continuation);

    @GET("/cp/space")
    Object getCoupleRoom(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<CoupleRoomInfo>> continuation);

    @GET("/cp/list")
    Object getCoupleList(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<CoupleListInfo>>> continuation);

    /**
     * Backpack and mall index both decode to MallListBean, so the same list model serves both
     * screens.
     */
    @GET("/dress/up/mall/backpack")
    Object getBackpackList(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<MallListBean>> continuation);

    @GET("/dress/up/mall/index")
    Object getMallList(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<MallListBean>> continuation);

    /**
     * Using, buying and giving items all post form bodies to /dress/up/mall and return untyped
     * results. The buy path is spelled "purse" and must be kept as written to match the server
     * route.
     */
    @FormUrlEncoded
    @POST("/dress/up/mall/use")
    Object backpackUse(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    @FormUrlEncoded
    @POST("/dress/up/mall/purse")
    Object mallBuy(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    @GET("/user/dress/dressTabConfig")
    Object getMallTabConfig(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<DressTabBean>>> continuation);

    @FormUrlEncoded
    @POST("/headwear/list")
    Object getHeadWearList(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<List<SyviNexInfo>>> continuation);

    /**
     * Decodes into DressItemBean elements, unlike the mall listings, which return a MallListBean.
     */
    @GET("/user/dress/using/userHaveDress")
    Object getBackpackUsing(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<DressItemBean>>> continuation);

    @GET("/my/medal/index")
    Object myMedalIndex(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<MedalListBean>> continuation);

    /**
     * Wearing a medal posts a form body with an untyped result, so callers re-read myMedalIndex to
     * see the new state.
     */
    @FormUrlEncoded
    @POST("/my/medal/wear")
    Object myMedalWear(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    /**
     * Uses the unversioned /room/bg/list path and the BackgroundInfo type, separate from the
     * RoomCustomBgInfo lists above.
     */
    @GET("/room/bg/list")
    Object getBackgroundList(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<BackgroundInfo>>> continuation);

    @FormUrlEncoded
    @POST("/dress/up/mall/give")
    Object mallGive(@FieldMap Map<String, String> params, Continuation<? super ServiceResult<Object>> continuation);

    /**
     * Returns a list of RoomRtcChannelInfo entries. An empty list is a valid decoded result,
     * distinct from a failed call, which throws.
     */
    @GET("/room/video/rtc/list")
    Object getRoomRTC(@QueryMap Map<String, String> params, Continuation<? super ServiceResult<List<RoomRtcChannelInfo>>> continuation);

}
