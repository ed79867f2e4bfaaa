/*
 * Pages FilteredMessageView instances: three pages when mode is 3, otherwise two. Each page is
 * created once on its first instantiateItem call, stored in the view array and returned from there
 * afterward. Pages receive this adapter as their delegate; the adapter's own delegate is the room
 * screen, which the pages reach for taps on links and users.
 */
package app.chat.message

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.room.events.FilteredMessageView
import app.room.events.MessageViewDelegate
import com.pelridor.xchat_core.ext.WeakReferenceDelegate

class MessagePagerAdapter(private val mode: Int) : PagerAdapter() {
    var delegate: MessageViewDelegate? by WeakReferenceDelegate()

    @JvmField
    val pages = arrayOfNulls<FilteredMessageView>(3)

    /** The pages built so far (null slots not built yet); message and event dispatch go to each. */
    val filteredViews: Array<FilteredMessageView?>
        get() = pages

    /**
     * Holds 0, 1, 2, so each page's filter argument equals its position.
     */
    private val pager = IntArray(3) { it }

    @JvmField
    var selectedIndex = 0

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = if (mode == 3) 3 else 2

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    /**
     * Only a position with no stored view builds a page; a stored view that was removed is added back.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val current = pages[position]
        if (current != null) {
            if (current.parent == null) container.addView(current)
            return current
        }

        val context = container.context
        val view = FilteredMessageView(context, pager[position])
        view.delegate = this
        // Only the first page starts shown; later pages are created hidden.
        view.setShow(position == 0)
        container.addView(view)
        pages[position] = view
        return view
    }
}
