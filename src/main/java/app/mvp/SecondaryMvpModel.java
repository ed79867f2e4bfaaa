/*
 * Model with no members of its own, so all behavior comes from BaseMvpModel.
 */
package app.mvp;

import com.pelridor.xchat_core.manager.BaseMvpModel;

public final class SecondaryMvpModel extends BaseMvpModel {
}
