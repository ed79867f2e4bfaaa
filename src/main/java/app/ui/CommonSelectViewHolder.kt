/*
 * One row of SelectPopupAdapter's list: the inflated row is itself the text view that shows the
 * item and takes the tap.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.qualerix.androidx.widget.DrawableTextView

class CommonSelectViewHolder(val textView: DrawableTextView) : RecyclerView.ViewHolder(textView)
