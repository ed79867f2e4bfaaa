/*
 * Keeps up to five recent logins in KvStorage under one key, newest first. Each read loads the
 * stored list and blanks passwords older than 48 hours in the returned copy. save and remove write
 * the list back, which also stores that blanking.
 */
package com.pelridor.xchat_core.utils

import app.storage.KvStorage

object SaveAccountHelper {
    /**
     * 48 hours is 172,800,000 ms, which fits in Int.
     */
    private const val MAX_TIME = 48 * 60 * 60 * 1000
    private const val MAX_COUNT = 5
    const val REPLACE_TEXT = "@@@@@@@@"

    private fun getListToSave(): MutableList<SaveAccountBean> {
        // When nothing usable is stored, reading starts from an empty list.
        val list = (KvStorage.getList(
            SaveAccountBean::class.java,
            "save_lately_phone_password"
        ) as? MutableList<SaveAccountBean>) ?: mutableListOf()

        // 清除超过两天的密码
        for (bean in list) {
            val isOverdue =
                System.currentTimeMillis() - bean.time >= MAX_TIME
            if (isOverdue) bean.password = ""
        }

        return list
    }

    val list: List<SaveAccountBean> get() = getListToSave()

    val new: SaveAccountBean? get() = getListToSave().firstOrNull()

    fun isBase64Password(password: String?) = REPLACE_TEXT == password

    fun save(areaCode: String?, phone: String?, password: String?) {
        if (areaCode.isNullOrEmpty() || phone.isNullOrEmpty()) return
        val bean = SaveAccountBean(
            areaCode, phone, password,
            System.currentTimeMillis()
        )
        val list = getListToSave()

        // Entries match by phone alone, so the same phone saved under another area code is
        // replaced.
        list.removeAll { it.phone == phone }

        list.add(0, bean)

        // Adding to a full list of five gives six; dropping the last, oldest entry returns it to
        // five.
        if (list.size > MAX_COUNT) list.removeAt(list.lastIndex)

        KvStorage.putList(
            "save_lately_phone_password",
            list
        )
    }

    fun remove(bean: SaveAccountBean): MutableList<SaveAccountBean> {
        val list = getListToSave()
        // Data-class equality compares all four fields, so a bean read before its password was
        // blanked no longer matches.
        list.remove(bean)
        KvStorage.putList(
            "save_lately_phone_password",
            list
        )
        return list
    }
}
