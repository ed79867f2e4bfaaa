/*
 * Pages message lists for a pager: two pages, or three when type is 3, each a MessageListView
 * built once and kept in views by position. Message and event calls fan out to every page built so
 * far, page visibility follows currentPage, and user id and name callbacks from the lists are
 * passed on to the delegate.
 */
package app.widget

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.garnozo.mobile.room.avroom.widget.msg.MessageListView
import com.garnozo.mobile.room.avroom.widget.msg.MessageViewDelegate
import com.garnozo.mobile.room.avroom.widget.msg.MsgUserCallback
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.manager.log.RoomEvent

class MessagePagerAdapter(private val type: Int)
    : PagerAdapter(), MsgUserCallback {

    /**
     * Sized for the largest page count; a slot stays null until instantiateItem builds that page.
     */
    private val views = arrayOfNulls<MessageListView>(3)
    private val viewTypes = intArrayOf(0,1,2)
    private var _delegate by WeakReferenceDelegate<MessageViewDelegate>()

    private var currentPage: Int = 0


    fun showCurrent() {
        // Only the current page is switched on; other pages keep whatever visibility they had,
        // unlike in setCurrentPage.
        views.forEachIndexed { index, messageListView ->
            if (index == currentPage) {
                messageListView?.setShow(true)
                return@forEachIndexed
            }
        }
    }

    fun updateMessages(msgList: List<Any>) {
        views.forEach {
            it?.receiveMessages(msgList)
        }
    }

    fun onRoomEvent(event: RoomEvent) {
        views.forEach {
            it?.onMessageEvent(event)
        }
    }

    fun setDelegate(delegate: MessageViewDelegate) {
        _delegate = delegate
    }

    fun hideAll() {
        views.forEach { it?.setShow(false) }
    }

    fun scrollToBottom() {
        views.forEach { it?.scrollToBottom() }
    }

    fun setCurrentPage(currentPage: Int) {
        this@MessagePagerAdapter.currentPage = currentPage
        views.forEachIndexed { index, view ->
            view?.setShow(index == currentPage)
        }
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // instantiateItem returns the page view itself as its key object, so comparing the two is
        // enough.
        return view == any
    }

    override fun getCount(): Int {
        // Any type other than 3 shows only the first two pages, leaving the third slot unused.
        return if (type == 3) 3 else 2
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A page built earlier is reused, and added back to the container if it was removed.
        val view = views[position]
        if (view != null) {
            if (view.parent == null) {
                container.addView(view)
            }
            return view
        } else {
            val messageListView = MessageListView(container.context, viewTypes[position])
            messageListView.setDelegate(this)
            // A new page starts visible only when it is the current page.
            messageListView.setShow(position == currentPage)
            container.addView(messageListView)
            views[position] = messageListView
            return messageListView
        }
    }

    fun recycleViews() {
        views.forEach {
            it?.clearMessages()
        }
    }

    override fun onUserIdReceived(targetId: Long) {
        // With no delegate set, the id and name callbacks are dropped.
        _delegate?.onTargetIdReceived(targetId)
    }

    override fun onUserNameReceived(name: String?) {
        _delegate?.onTargetNameReceived(name)
    }

}
