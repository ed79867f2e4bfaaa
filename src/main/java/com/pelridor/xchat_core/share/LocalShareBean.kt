/*
 * Holds a nullable list of user ids and a share key.
 */
package com.pelridor.xchat_core.share

import androidx.annotation.Keep

@Keep
class LocalShareBean {

	var uids: List<Long>? = null

    var sharekey: String = ""

}
