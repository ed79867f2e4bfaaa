/*
 * Makes one value on demand, chosen by index: empty lists, a banner pager adapter, a Rect, a
 * grayscale colour filter, the router, presenters' models, a main-thread Handler and the saved
 * audience room config. Index 3 (the country picker
 * popup's tab list) moved unchanged to app/compose/lambda/CountryTabListFactory.kt.
 */
package app.home

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Rect
import android.os.Handler
import android.os.Looper

import com.garnozo.mobile.im.holder.createInvitePrimaryValue
import com.garnozo.mobile.im.holder.createInviteSecondaryValue
import com.garnozo.mobile.presenter.home.HomePresenter
import com.garnozo.mobile.presenter.home.MainPresenter
import com.garnozo.mobile.presenter.home.SearchRoomPresenter
import com.garnozo.mobile.presenter.rank.RankListPresenter
import com.garnozo.mobile.presenter.rankinglist.RankingListPresenter
import com.garnozo.mobile.presenter.redpackage.RedPackagePresenter
import com.garnozo.mobile.presenter.shopping.SyviNexPresenter
import com.garnozo.mobile.room.avroom.adapter.VideoRoomClosedAdapter
import com.garnozo.mobile.room.model.RoomModel
import com.garnozo.mobile.ui.home.adpater.HomeBannerViewPagerAdapter
import com.netease.nim.uikit.router.Router
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.room.bean.settings.AudienceRoomConfig

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

/**
 * Factory whose [index] selects which value [invoke] creates.
 */
class ValueFactory(val index: Int) : () -> Any? {

    /**
     * Evaluated on every call, so each index that constructs an object returns a new instance each
     * time. Each index that calls out returns whatever that call gives. Unlisted indices,
     * including 3, negatives and anything above 28, fall to the else branch.
     */
    override fun invoke(): Any? = when (index) {
        // Indices 0, 4, 5 and 26 each produce a new, empty ArrayList.
        0 -> ArrayList<Any>()
        1 -> HomeBannerViewPagerAdapter()
        2 -> Rect()
        4 -> ArrayList<Any>()
        5 -> ArrayList<Any>()
        // A saturation of 0 removes all colour, so the filter draws in grayscale.
        6 -> ColorMatrix().apply {
            setSaturation(0f)
        }.let { ColorMatrixColorFilter(it) }
        7 -> Router.a()
        8 -> createInvitePrimaryValue()
        9 -> createInviteSecondaryValue()
        10 -> RoomModel()
        11 -> ConcurrentHashMap<Any, Any>()
        12 -> HomePresenter.createHomeModel()
        13 -> MainPresenter.getRoomModelInstance()
        14 -> MainPresenter.getMLogModelInstance()
        15 -> MainPresenter.getMainModelInstance()
        16 -> SearchRoomPresenter.createSearchModel()
        17 -> RankListPresenter.createRankListModel()
        18 -> RankingListPresenter.createDataSource()
        19 -> RedPackagePresenter.defaultPacketModel()
        20 -> RedPackagePresenter.defaultClientConfigure()
        21 -> RedPackagePresenter.defaultValnoToNumList()
        22 -> RedPackagePresenter.defaultRoomValnoToGoldsList()
        23 -> RedPackagePresenter.defaultAllRoomValnoToGoldsList()
        24 -> SyviNexPresenter.createSyviNexModel()
        25 -> SyviNexPresenter.createMessageModel()
        26 -> ArrayList<Any>()
        // Bound to the main looper, so work posted to it runs on the UI thread whichever thread
        // calls invoke.
        27 -> Handler(Looper.getMainLooper())
        28 -> VideoRoomClosedAdapter()
        else -> {
            // Read from DemoCache on every call; nothing here keeps the result between calls.
            val config: AudienceRoomConfig = DemoCache.readAudienceRoomConfig()
            config
        }
    }
}
