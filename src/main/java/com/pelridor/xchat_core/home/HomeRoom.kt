/*
 * A home-page room list entry that extends RoomInfo with display fields and acts both as a
 * multi-type adapter entity and as a diffable paging item. getItemType returns innerItemType,
 * which callers set through setItemType to one of the ITEM_TYPE constants. areItemsTheSame matches
 * rows by uid, and areContentsTheSame compares only a subset of visual fields. Parcelling keeps no
 * data: writeToParcel writes a single marker int, and CREATOR reads it and returns a fresh default
 * instance.
 */
package com.pelridor.xchat_core.home

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.leo.paging_ktx.adapter.a_2
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelridor.xchat_core.room.bean.RoomInfo

/**
 * @desc : 首页房间列表
 */
@Keep
class HomeRoom : RoomInfo(), Parcelable, MultiItemEntity, a_2 {
    var gender = 0
    var index //推荐顺序
            = 0
    var birth: String? = null
    var province: String? = null
    var city: String? = null
    var age = 0
    var region: String? = null
    @JvmField
    var userDesc: String? = null
    var roomFrame: String? = null
    var roomFrameVgg: String? = null
    var seqNo = 0
    var innerItemType = 0
    var status = 0

    //badge为空时，charmLevelPic有值，则为魅力等级
    var badge: String? = null
    var charmLevelPic: String? = null
    var anchorMissionIcon: String? = null
    var top3Avatar: List<String>? = null
    var time: String? = null
    var isOnlineFlag = false
    var isPkRunning = false
    var badgeList: List<String?>? = null
    /**
     * Defaults to an empty list rather than null, so the equality check in areContentsTheSame
     * always has a list to compare.
     */
    var masterBanner = emptyList<BannerInfo>()
    var countryInfoList = emptyList<CountryInfo>()
    var countryInfo = CountryInfo()
    override fun getItemType(): Int {
        return innerItemType
    }

    fun setItemType(itemType: Int) {
        innerItemType = itemType
    }

    /**
     * Identity is uid alone, so two entries for the same uid count as the same row even when every
     * other field differs.
     */
    override fun areItemsTheSame(data: a_2): Boolean {
        return (data as? HomeRoom)?.uid == uid
    }

    /**
     * Only the listed fields count, so a change in fields such as gender, city, badge or
     * countryInfo is not seen as a content change. A non-HomeRoom argument always gives false.
     */
    override fun areContentsTheSame(data: a_2): Boolean {
        val new = data as? HomeRoom
        return if (new == null) false else new.roomFrame == roomFrame &&
                new.roomFrameVgg == roomFrameVgg &&
                new.avatar == avatar &&
                new.onlineNum == onlineNum &&
                new.isPkRunning == isPkRunning &&
                new.top3Avatar == top3Avatar &&
                new.badgeList == badgeList &&
                new.masterBanner == masterBanner
    }

    /**
     * Always returns null, so no partial-change payload is ever produced.
     */
    override fun getChangePayload(data: a_2): Any? {
        return null
    }

    override fun toString(): String {
        return "HomeRoom{" +
                "gender=" + gender +
                ", index=" + index +
                ", birth='" + birth + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", age=" + age +
                ", region='" + region + '\'' +
                ", userDesc='" + userDesc + '\'' +
                ", seqNo=" + seqNo +
                ", itemType=" + innerItemType +
                ", status=" + status +
                ", badge='" + badge + '\'' +
                ", charmLevelPic='" + charmLevelPic + '\'' +
                ", anchorMissionIcon='" + anchorMissionIcon + '\'' +
                ", time='" + time + '\'' +
                ", onlineFlag=" + isOnlineFlag +
                ", isPkRunning=" + isPkRunning +
                ", badgeList=" + badgeList +
                ", masterBanner=" + masterBanner +
                ", countryInfo=" + countryInfoList +
                ", roomFrame=" + roomFrame +
                ", roomFrameVgg=" + roomFrameVgg +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the marker is written, and createFromParcel consumes exactly one int to keep the stream
     * position balanced.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        /**
         * These are the values held in innerItemType. ITEM_TYPE_NORMAL is 0, which matches that
         * field's default, so an entry whose type is never set is treated as normal.
         */
        const val ITEM_TYPE_BANNER = 1
        const val ITEM_TYPE_COUNTRY = 2
        const val ITEM_TYPE_EMPTY = 3
        const val ITEM_TYPE_RECOMMEND = 4
        const val ITEM_TYPE_NORMAL = 0
        const val ITEM_TYPE_NOT_BROADCAST = 5
        const val ITEM_TYPE_OFFICE_ROOM = 6
        @JvmField
        val CREATOR: Parcelable.Creator<HomeRoom> = object : Parcelable.Creator<HomeRoom> {
            // Every field comes back at its default, so a HomeRoom passed through a Parcel loses
            // all its room data.
            override fun createFromParcel(source: Parcel): HomeRoom {
                source.readInt()
                return HomeRoom()
            }

            override fun newArray(size: Int): Array<HomeRoom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
