/*
 * One page of the fans list as the backend sends it: the fans of the signed-in user.
 */
package com.pelridor.xchat_core.user.bean

class FansListInfo {
    var fansList: List<FansInfo>? = null
}
