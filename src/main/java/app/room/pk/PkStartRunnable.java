/*
 * Runnable that starts the PK on a PkPageDetailView. Both actions call startPk, and action 0 also
 * logs the start as coming from a delayed post after the PK start change.
 */
package app.room.pk;

import com.garnozo.mobile.room.avroom.widget.pk.PkPageDetailView;
import com.qualerix.library_utils.log.LogUtil;

public final class PkStartRunnable implements Runnable {
    public final int action;
    public final PkPageDetailView view;
    public PkStartRunnable(PkPageDetailView view,int action) {
        this.action = action;
        this.view = view;
    }
    @Override
    public final void run() {
        switch (action) {
            case 0:
                PkPageDetailView pkPageDetailView = this.view;
                int i = PkPageDetailView.PK_STEP;
                LogUtil.i("room_log ---> IM", "processPkStartStep --> ROOM_PK_START_CHANGED postDelayed : startPk");
                pkPageDetailView.startPk();
                break;
            default:
                PkPageDetailView pkPageDetailView2 = this.view;
                int i2 = PkPageDetailView.PK_STEP;
                pkPageDetailView2.startPk();
                break;
        }
    }
}
