/*
 * Maps a VIP grade to the resources used to show a user's VIP identity, such as the entry wave
 * color. The three init overloads take a raw grade, a VipDetailInfo or a UserInfo, and all pass
 * the grade to the private processVipGrade table.
 */
package com.pelridor.xchat_core.rank

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_core.user.bean.VipDetailInfo

/**
 * The defaults describe a user with no VIP: zero resource ids and a translucent white wave color.
 */
data class VipIdentityUIModel(
        //vip等级
        val vipGrade: Int = 0,
        //vip动效身份背景
        @DrawableRes var vipBackground: Int = 0,
        //vip艺文推荐列表进场动效
        @DrawableRes val vipRoomEntryBanner: Int = 0,
        //vip进场波纹颜色
        @ColorRes val vipWaveColor: Int = R.color.white_alpha_20
) {
    companion object {

        const val DEFAULT_VIP_GRADE = 0

        private fun processVipGrade(grade: Int = DEFAULT_VIP_GRADE): VipIdentityUIModel {
            // Grades 1 to 10 each get their own mipmap and wave color. Any other value, including
            // 0 or a negative, gives the default model, so grade 11 gets the white_alpha_20 wave.
            return when (grade) {
                1 -> VipIdentityUIModel(R.mipmap.ic_room_user_info_vip_level1, vipWaveColor = R.color.color_ff00da57)
                2 -> VipIdentityUIModel(R.mipmap.ic_room_user_info_vip_level2, vipWaveColor = R.color.color_ffff0865)
                3 -> VipIdentityUIModel(R.mipmap.ic_room_user_info_vip_level3, vipWaveColor = R.color.color_ff01a1ff)
                4 -> VipIdentityUIModel(R.mipmap.ic_room_user_info_vip_level4, vipWaveColor = R.color.color_ffb054ff)
                5 -> VipIdentityUIModel(R.mipmap.ic_room_user_info_vip_level5, vipWaveColor = R.color.color_ffffbb00)
                6 -> VipIdentityUIModel(R.mipmap.ic_room_user_info_vip_level6, vipWaveColor = R.color.color_ff01c3de)
                7 -> VipIdentityUIModel(R.mipmap.ic_room_user_info_vip_level7, vipWaveColor = R.color.color_ffdc00be)
                8 -> VipIdentityUIModel(R.mipmap.ic_room_user_info_vip_level8, vipWaveColor = R.color.color_ff7300e3)
                9 -> VipIdentityUIModel(R.mipmap.ic_room_user_info_vip_level9, vipWaveColor = R.color.color_ff4f00ff)
                10 -> VipIdentityUIModel(R.mipmap.ic_room_user_info_vip_level10, vipWaveColor = R.color.color_ffff00aa)
                else -> VipIdentityUIModel()
            }
        }

        fun init(vipGrade: Int): VipIdentityUIModel? {
            // Only grades 1 to 5 produce a model here. Grade 3 gives the level3 entry, while 0 or
            // 7 give null, so callers must handle null.
            return if (vipGrade > 0 && vipGrade <= 5) {
                processVipGrade(vipGrade)
            } else null
        }

        @JvmStatic
        fun init(vipDetailInfo: VipDetailInfo?): VipIdentityUIModel {
            return vipDetailInfo?.let {
                processVipGrade(it.vipGrade)
            } ?: VipIdentityUIModel()
        }

        /**
         * When userInfo.vip is null the default model is returned, so this never returns null.
         */
        fun init(userInfo: UserInfo): VipIdentityUIModel {
            return userInfo.vip?.let {
                processVipGrade(it.vipGrade)
            } ?: VipIdentityUIModel()
        }
    }
}
