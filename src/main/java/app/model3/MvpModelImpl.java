/*
 * Concrete BaseMvpModel with no members of its own; all behaviour is inherited.
 */
package app.model3;

import com.pelridor.xchat_core.manager.BaseMvpModel;

public final class MvpModelImpl extends BaseMvpModel {
}
