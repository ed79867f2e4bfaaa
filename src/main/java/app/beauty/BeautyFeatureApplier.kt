/*
 * Passes the bundle and params of each features data object to the inherited b, with null as the
 * third argument.
 */
package app.beauty

import app.effects.BeautyFeaturesData
import com.faceunity.core.controller.a_2

class BeautyFeatureApplier : a_2() {

    override fun a(featuresData: BeautyFeaturesData) {
        b(featuresData.bundle, featuresData.params, null)
    }

}
