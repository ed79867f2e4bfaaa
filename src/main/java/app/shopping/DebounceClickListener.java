/*
 * Applies the same 500 ms click window to a card view and keeps the time of the last accepted
 * click in its view_click_limit tag. An accepted click only refreshes that stored time.
 */
package app.shopping;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.pelridor.xchat_core.R;

public final class DebounceClickListener implements View.OnClickListener {

    public final CardView cardView;

    public DebounceClickListener(CardView cardView) {
        this.cardView = cardView;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        Long tag;
        CardView cardView = this.cardView;
        int tagKey = R.id.view_click_limit;
        Object tag2 = cardView.getTag(tagKey);
        if (tag2 instanceof Long) {
            tag = (Long) tag2;
        } else {
            tag = null;
        }
        // A missing or non-Long tag reads as 0, so the first click is always accepted.
        long longValue = tag != null ? tag.longValue() : 0L;
        if (System.currentTimeMillis() - longValue >= 500L) {
            cardView.setTag(tagKey, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
