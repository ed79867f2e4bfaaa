/*
 * The datatransport Uploader critical section that R8 had merged into AddBlacklistAction (its
 * second constructor and execute), moved here unchanged: execute passes the stored uploader,
 * events, transport context and time to Uploader.b. Nothing in the app builds it; it stays listed
 * in left-out.txt, as Uploader.b is the library's minified name.
 */
package app.listeners

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

class UploaderLogEventsSection : SynchronizationGuard.CriticalSection<Any?> {

    val packName: Long
    val context: Any?
    val messageBeanList: Any?
    val tryComparable: Any?

    override fun execute(): Any? {
        // The arguments follow the order of the constructor, whose stored types these casts
        // expect.
        return Uploader.b(
            context as Uploader?,
            messageBeanList as Iterable<*>?,
            tryComparable as TransportContext?,
            packName
        )
    }

    constructor(context: Uploader?, messageBeanList: Iterable<*>?, tryComparable: TransportContext?, packName: Long) {
        this.context = context
        this.messageBeanList = messageBeanList
        this.tryComparable = tryComparable
        this.packName = packName
    }
}
