/*
 * Abstract ConstraintLayout base for gift effect views, built without a context or attributes.
 */
package app.gift2;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class GiftEffectLayout extends ConstraintLayout {

    public static final int DEFAULT_TYPE = 0;

    protected GiftEffectLayout() {
        super(null, null);
    }
}
