/*
 * Carries a game reward notice as a custom IM attachment with seven nullable fields. packData
 * writes them into a Json, and parseData reads them back under the same keys. equals and hashCode
 * both use all seven values, so they stay consistent.
 */
package com.pelridor.xchat_core.im.custom.bean

import com.pelridor.xchat_framework.util.util.json.Json
import java.util.Objects

/**
 *  游戏奖励
 */
class GameRewardAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {
    /**
     * 奖励类型
     */
    var rewardType: Int? = null
    /**
     * 黄金类型
     */
    var goldType: Int? = null
    /**
     * 游戏类型
     */
    var gameType: Int? = null
    /**
     * 中奖金额
     */
    var totalGold: Double? = null
    /**
     * 昵称
     */
    var nick: String? = null
    /**
     * 礼物名字
     */
    var giftName: String? = null
    /**
     * 用户uid
     */
    var uid: Long? = null


    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is GameRewardAttachment) return false
        // Compares every field with ==, so two nulls match, and a null never equals a set value.
        return rewardType == o.rewardType && goldType == o.goldType
                && gameType == o.gameType && totalGold == o.totalGold
                && nick == o.nick && giftName == o.giftName
                && uid == o.uid
    }

    override fun hashCode(): Int {
        return Objects.hash(rewardType, goldType, gameType, totalGold, nick, giftName, uid)
    }

    override fun packData(): Json {
        val json = Json()
        // A null number is written as zero, so every numeric key is always present; nick and
        // giftName are put as they are, possibly null.
        json.put("rewardType", rewardType ?: 0)
        json.put("goldType", goldType ?: 0)
        json.put("gameType", gameType ?: 0)
        json.put("totalGold", totalGold ?: 0.0)
        json.put("nick", nick)
        json.put("giftName", giftName)
        json.put("uid", uid ?: 0L)
        return json
    }

    override fun parseData(json: Json?) {
        // A null json leaves every field null through the safe calls.
        rewardType = json?.getIntValue("rewardType")
        goldType = json?.getIntValue("goldType")
        gameType = json?.getIntValue("gameType")
        totalGold = json?.getDoubleValue("totalGold")
        nick = json?.getString("nick")
        giftName = json?.getString("giftName")
        uid = json?.getLong("uid")
    }
}
