/*
 * Feeds a RtlTagFlowLayout: holds the list of tag items, says how many there are, and gives each
 * one a view (by default a padded TextView showing the item's text; a subclass may give its own).
 */
package tags;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.qualerix.androidx.international.widget.tags.RtlTagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter {
    private final List<?> data;

    public TagAdapter(List<?> data) {
        this.data = data != null ? data : new ArrayList<>();
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public View getView(RtlTagFlowLayout parent, int position, Object item) {
        TextView text = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        int horizontal = (int) (12 * density);
        int vertical = (int) (6 * density);
        text.setPadding(horizontal, vertical, horizontal, vertical);
        text.setGravity(Gravity.CENTER);
        text.setSingleLine(true);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setText(String.valueOf(item));
        return text;
    }
}
