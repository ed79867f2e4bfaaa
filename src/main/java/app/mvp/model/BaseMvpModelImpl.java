/*
 * Concrete BaseMvpModel with no added behaviour, so the base model can be instantiated.
 */
package app.mvp.model;

import com.pelridor.xchat_core.manager.BaseMvpModel;

public final class BaseMvpModelImpl extends BaseMvpModel {
    public BaseMvpModelImpl() {
    }
}
