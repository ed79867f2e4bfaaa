/*
 * Wraps a ServerApi for repository use, adding nothing beyond BaseRepository.
 */
package app.repository

import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository

class ServiceRepository(val service: ServerApi) : BaseRepository() {

}
