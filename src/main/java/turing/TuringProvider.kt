/*
 * Holds the one TuringUtils (the app's link decoder) that start-up builds: AppInitModel.initSdks
 * creates it once and stores it here, so later readers share that instance instead of making
 * their own. It is null until start-up has run.
 */
package turing

import com.garnozo.mobile.utils.TuringUtils

object TuringProvider {

    @JvmStatic
    @Volatile
    var utils: TuringUtils? = null
}
