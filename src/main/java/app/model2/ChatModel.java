/*
 * Subclass of BaseMvpModel that adds no fields or behaviour of its own.
 */
package app.model2;

import com.pelridor.xchat_core.manager.BaseMvpModel;

public final class ChatModel extends BaseMvpModel {
}
