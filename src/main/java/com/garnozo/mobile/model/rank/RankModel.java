/*
 * Model with no state of its own; the int constructor ignores its argument.
 */
package com.garnozo.mobile.model.rank;

import com.pelridor.xchat_core.manager.BaseMvpModel;

public final class RankModel extends BaseMvpModel {
    public RankModel() {
    }

    public RankModel(int type) {
    }
}
