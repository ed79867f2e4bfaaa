/*
 * Fetches the explore data the game center shows: the game config table, the explore game info
 * (game room id and notification banners) and the recommended games. Each call sends the default
 * params (uid, ticket) and suspends until the server answers, returning a ServiceResult.
 */
package com.garnozo.mobile.ui.discover.repository

import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.discover.DiscoverGameInfoBean
import com.pelridor.xchat_core.game.ClientGameConfigBean
import com.pelridor.xchat_core.manager.BaseMvpModel
import com.pelridor.xchat_framework.http_image.result.ServiceResult

class ExploreRepository : BaseMvpModel() {

    suspend fun getConfigGameList(): ServiceResult<ClientGameConfigBean> =
        postRequestSuspend(UriProvider.clientGameConfig(), defaultParams)

    suspend fun getExploreGameInfo(): ServiceResult<DiscoverGameInfoBean> =
        getRequestSuspend(UriProvider.exploreGameInfo(), defaultParams)

    suspend fun getExploreGameRecommended(): ServiceResult<ClientGameConfigBean> =
        postRequestSuspend(UriProvider.exploreGameInfoRecommend(), defaultParams)
}
