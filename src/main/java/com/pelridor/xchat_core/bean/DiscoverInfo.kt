/*
 * Holds the data for a discover screen: several banner lists, top-three rankings of labor unions
 * and of users, and one CpInfo record. Every property is nullable and defaults to null, so an
 * instance can be built from partial data. topBanner is the only derived value, and it merges two
 * of the banner lists.
 */
package com.pelridor.xchat_core.bean

import com.pelridor.xchat_core.home.BannerInfo
import com.pelridor.xchat_core.user.bean.LaborUnionInfoV2
import com.pelridor.xchat_core.user.bean.UserInfo

data class DiscoverInfo(
    val announcementBanners: List<BannerInfo>? = null,
    val userBanners: List<BannerInfo>? = null,
    val bannerUsers: List<BannerUser>? = null,
    val laborUnionTop3: List<LaborUnionInfoV2>? = null,
    val luckyGoldTop3: List<UserInfo>? = null,
    val luckyNumTop3: List<UserInfo>? = null,
    val magicalGoldTop3: List<UserInfo>? = null,
    val magicalNumTop3: List<UserInfo>? = null,
    val liveActivityTop3: List<UserInfo>? = null,
    val officialBanners: List<BannerInfo>? = null,
    val roomBanners: List<BannerInfo>? = null,
    val cp: CpInfo? = null,
) {
    /**
     * Recomputed on every read and not stored. A null list counts as empty, so the result is never
     * null. For example, 2 official banners and null room banners give a 2-item list, with
     * official banners always first.
     */
    val topBanner: List<BannerInfo>
        get() = (officialBanners ?: emptyList()) + (roomBanners ?: emptyList())

    data class BannerSvga(
        val images: List<String>? = null,
        val texts: List<String>? = null,
        val vggUrl: String? = null
    )
    /**
     * Recharge amounts are strings, while gold is an Int.
     */
    data class BannerUser(
        val behind: String? = null,
        val dailyRecharge: String? = null,
        val gold: Int? = null,
        val monthlyRecharge: String? = null,
        val user: User? = null,
        val weeklyRecharge: String? = null
    )

    /**
     * Nested in BannerUser and separate from the UserInfo type used by the top-three lists.
     */
    data class User(
        val avatar: String? = null,
        val country: String? = null,
        val erbanNo: Int? = null,
        val gender: Int? = null,
        val nick: String? = null,
        val score: Int? = null,
        val uid: Int? = null
    )
    /**
     * userRoles and vipList can be null as well as empty.
     */
    data class CpInfo(
        val avatar: String? = null,
        val birth: Long? = null,
        val country: String? = null,
        val createTime: Long? = null,
        val defUser: Int? = null,
        val erbanNo: Int? = null,
        val fansNum: Int? = null,
        val followNum: Int? = null,
        val gender: Int? = null,
        val hasPrettyErbanNo: Boolean? = null,
        val lastLoginTime: Long? = null,
        val nick: String? = null,
        val personCardDressType: Int? = null,
        val phone: String? = null,
        val region: String? = null,
        val roomOpenFlag: Boolean? = null,
        val uid: Int? = null,
        val userDesc: String? = null,
        val userRoles: List<Int>? = null,
        val vipList: List<Any>? = null
    )
}
