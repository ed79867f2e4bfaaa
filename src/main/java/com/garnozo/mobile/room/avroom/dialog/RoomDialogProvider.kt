/*
 * Maps an integer type code to a newly built value, and as a Function0 it can be passed wherever a
 * no-argument factory is expected. Most codes give empty containers, adapters or models. Others
 * read app state at the moment of the call: the language code, the cached login user,
 * and the ranking fragments. Each
 * call builds again, so results are not shared between calls. Any code not listed falls through to
 * a search history object. (Kind 21, the couple top list adapter, moved to
 * ui/cp/activity/CoupleTopAdapterProvider;
 * kinds 16/17, the gift tab colors, to room/gift/widget/GiftTabColorProvider; kind 15, the gift
 * tab list, to GiftPagerSelector's tabItems.)
 */
package com.garnozo.mobile.room.avroom.dialog

import android.util.SparseArray
import com.garnozo.mobile.R
import com.garnozo.mobile.manager.SearchHistory
import com.garnozo.mobile.room.avroom.widget.dialog.FilterRecyclerAdapter
import com.garnozo.mobile.room.avroom.widget.dialog.RoomFunctionAdapter
import com.garnozo.mobile.room.avroom.widget.dialog.DialogHolder
import com.garnozo.mobile.room.gift.constants.GiftType
import com.garnozo.mobile.room.model.RoomDefaultsModel
import com.garnozo.mobile.room.model.RoomOperationModel
import com.qualerix.androidx.international.utils.LocaleUtils
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.config.ConfigManager
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.StringUtils
import com.qualerix.androidx.international.utils.LanguageStorage
import notice.GameNoticePrimaryStyle
import notice.GameNoticeSecondaryStyle
import animation.AnimationSpec
import explore.ExploreGameModel

// Supplies lazily created values; the type selects which one.
class RoomDialogProvider(private val type: Int): Function0<Any?> {

    /**
     * The result is typed Any?, so callers cast it to what they expect. A wrong code shows up as a
     * cast failure at the caller, not here.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // The capacity of 8 is only a sizing hint; the list starts empty.
                ArrayList<Any?>(8)
            }
            1 -> FilterRecyclerAdapter()
            2 -> DialogHolder()
            3 -> RoomFunctionAdapter()
            // Codes 4, 8 and 9 each give a new two-element array filled with zeros.
            4 -> IntArray(2)
            5 -> ArrayList<Any?>(0)
            6 -> io.reactivex.disposables.a_2()
            7 -> SparseArray<Any?>()
            8 -> IntArray(2)
            9 -> IntArray(2)
            // These are referenced without a constructor call, so every invocation returns the
            // same object.
            10 -> GameNoticePrimaryStyle
            11 -> GameNoticeSecondaryStyle
            12 -> {
                // The value from LanguageStorage.getSavedLanguage is used unless it is null or empty, in which case the
                // system language code is used instead.
                var lang: String? = LanguageStorage.getSavedLanguage(BasicConfig.INSTANCE.getAppContext())
                if (StringUtils.isEmpty(lang)) {
                    lang = LocaleUtils.getSystemLanguageCode()
                }
                lang
            }
            13 -> AnimationSpec()
            14 -> ArrayList<Any?>(0)
            18 -> RoomDefaultsModel()
            19 -> RoomOperationModel()
            // The safe call makes this code's result nullable, so callers must allow for null.
            20 -> CoreManager.getCore(IUserCore::class.java)?.getCacheLoginUserInfo()
            22 -> ExploreGameModel(0)
            23 -> ArrayList<Any?>(0)
            24 -> ArrayList<Any?>(0)
            25 -> mutableListOf<Any?>()
            26 -> io.reactivex.disposables.a_2()
            28 -> 20000
            else -> SearchHistory("search_live_events_history", 10)
        }
    }
}
