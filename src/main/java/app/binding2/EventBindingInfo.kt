/*
 * Holds the data describing one event binding: event name, path, parameter list and page name.
 * Lists are exposed only as read-only views.
 */
package app.binding2

import com.facebook.appevents.codeless.internal.EventBinding.ActionType
import com.facebook.appevents.codeless.internal.EventBinding.MappingMethod
import java.util.Collections

class EventBindingInfo(
    val eventName: String?,
    method: MappingMethod,
    type: ActionType,
    extra: String?,
    pathList: ArrayList<Any>?,
    paramList: ArrayList<Any>?,
    path: String?,
    search: String?,
    pageName: String?
) {
    private val pathList: ArrayList<Any>?
    private val parameterList: ArrayList<Any>?
    private val pageName: String?
    fun getPageName(): String? {
        return pageName
    }

    init {
        // Lists are stored by reference, so later changes by the caller remain visible.
        this.pathList = pathList
        this.parameterList = paramList
        this.pageName = pageName
    }

    fun getParameters(): List<Any> {
        // Returns an unmodifiable view rather than a copy, so callers cannot add or remove
        // entries.
        return Collections.unmodifiableList(parameterList)
    }

    val path: List<Any>
        get() = Collections.unmodifiableList(pathList)

}
