/*
 * Abstract ConstraintLayout base for gift effect views, built from a context without attributes.
 */
package app.gift2;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class GiftEffectLayout extends ConstraintLayout {

    public static final int DEFAULT_TYPE = 0;

    protected GiftEffectLayout(Context context) {
        super(context, null);
    }
}
