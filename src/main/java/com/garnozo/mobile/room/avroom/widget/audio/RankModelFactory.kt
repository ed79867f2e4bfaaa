/*
 * A no-argument function that returns a new RankModel on every call.
 */
package com.garnozo.mobile.room.avroom.widget.audio

import com.garnozo.mobile.model.rank.RankModel

internal object RankModelFactory : Function0<RankModel> {
    override operator fun invoke() = RankModel()
}
