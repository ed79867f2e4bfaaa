/*
 * Click on one title of TextTabAdapter's tab strip: tells the adapter's navigator to select that
 * tab. Moved unchanged out of the merged TabClickListener (its kind 0, same constructor), so the
 * text tab strip does not need the other tab strips' screens.
 */
package app.home;

import android.view.View;

public final class TextTabClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object owner;

    public TextTabClickListener(int position, int kind, Object owner) {
        this.position = position;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            default: {
                TabSelectionListener navigator = ((TextTabAdapter) owner).navigator;
                if (navigator != null) {
                    navigator.select(position);
                }
            }
        }
    }
}
