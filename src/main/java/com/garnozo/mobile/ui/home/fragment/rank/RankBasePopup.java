/*
 * Adds nothing of its own; the constructor only forwards its argument to l_2.
 */
package com.garnozo.mobile.ui.home.fragment.rank;

import razerdp.basepopup.l_2;

public final class RankBasePopup extends l_2 {

    public RankBasePopup(Object object) {
        super(object);
    }

}
