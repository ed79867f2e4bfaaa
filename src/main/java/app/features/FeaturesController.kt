/*
 * Forwards each FeaturesData's bundle and params, in that order, to the base single controller.
 */
package app.features

import app.model.FeaturesData
import com.faceunity.core.controller.BaseSingleController

class FeaturesController : BaseSingleController() {
    override fun b(featuresData: FeaturesData) {
        d(
                featuresData.bundle(),
                featuresData.params()
        )
    }
}
