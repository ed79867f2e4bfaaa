/*
 * The discover screen's streamer lists: asks the backend for one page of the recommended anchors
 * (rooms) of a streamer category (1 official, 2 popular, 3 service) and suspends until the answer,
 * a ServiceResult holding the page's HomeRoom list, arrives.
 */
package explore

import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.manager.BaseMvpModel
import com.pelridor.xchat_framework.http_image.result.ServiceResult

class ExploreGameModel() : BaseMvpModel() {

    /** The form the room dialog provider builds it with; the number is not used. */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

    suspend fun requestExploreAudiRoomList(type: Int, page: Int): ServiceResult<List<HomeRoom>> {
        val params = defaultParams
        params["type"] = type.toString()
        params["pageNum"] = page.toString()
        params["pageSize"] = PAGE_SIZE.toString()
        return getRequestSuspend(UriProvider.exploreRecommendedAnchor(), params)
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
