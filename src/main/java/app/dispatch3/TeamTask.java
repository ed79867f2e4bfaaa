/*
 * Runnable that passes a V2NIMTeam to h_2.i, h_2.o or h_2.k for actions 0, 1 and 2, and to h_2.t
 * for any other action.
 */
package app.dispatch3;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.v2.notification.h_2;

public final class TeamTask implements Runnable {
  public final int action;
  public final V2NIMTeam team;

  public TeamTask(V2NIMTeam team, int action) {
    this.action = action;
    this.team = team;
  }

  @Override
  public final void run() {
    switch (this.action) {
      case 0:
        h_2.i(this.team);
        return;
      case 1:
        h_2.o(this.team);
        return;
      case 2:
        h_2.k(this.team);
        return;
      // Codes that match no case, such as 3 or -1, go here.
      default:
        h_2.t(this.team);
        return;
    }
  }
}
