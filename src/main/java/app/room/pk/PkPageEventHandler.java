/*
 * Single-argument callback for a PkPageDetailView: action 0 passes a RoomEvent to the view's event
 * handler, and any other action passes a loaded SVGAVideoEntity. The argument is cast without a
 * check, so a wrong type throws ClassCastException, and the result is always Unit.INSTANCE.
 */
package app.room.pk;

import com.garnozo.mobile.room.avroom.widget.pk.PkPageDetailView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pelridor.xchat_core.manager.log.RoomEvent;

import app.function.Function1;
import kotlin.Unit;

public final class PkPageEventHandler implements Function1 {
    public final int action;
    public final PkPageDetailView view;
    public PkPageEventHandler(PkPageDetailView pkPageDetailView,int action) {
        this.action = action;
        this.view = pkPageDetailView;
    }
    @Override
    public final Object invoke(final Object p0) {
        switch (action) {
            case 0:
                PkPageDetailView.handleRoomEvent(view, (RoomEvent) p0);
                break;
            default:
                PkPageDetailView.onSvgaLoaded(view, (SVGAVideoEntity) p0);
                break;
        }
        return Unit.INSTANCE;
    }
}
