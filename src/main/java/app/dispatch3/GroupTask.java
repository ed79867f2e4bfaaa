/*
 * Runnable that calls b_2.g on the group when action is 0 and b_2.e for any other action, so the
 * caller picks the operation by code when it builds the task.
 */
package app.dispatch3;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup;
import com.netease.nimlib.v2.notification.b_2;

public final class GroupTask implements Runnable {
  public final int action;
  public final V2NIMConversationGroup group;

  public GroupTask(V2NIMConversationGroup group, int action) {
    this.action = action;
    this.group = group;
  }

  @Override
  public final void run() {
    switch (this.action) {
      case 0:
        b_2.g(this.group);
        return;
      // Any value other than 0, negative ones included, ends up here.
      default:
        b_2.e(this.group);
        return;
    }
  }
}
