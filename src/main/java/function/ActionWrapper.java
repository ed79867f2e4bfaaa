/*
 * Adapts one Function0 into another that runs the wrapped action and always returns Unit.INSTANCE,
 * whatever the action returns. invoke never reads type.
 */
package function;

import app.function.Function0;
import kotlin.Unit;

public final class ActionWrapper implements Function0 {

    public final int type;
    public final Function0 action;

    public ActionWrapper(Function0 action, int type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // 所有类型都执行同一动作
        action.invoke();
        return Unit.INSTANCE;
    }
}
