/*
 * One Function0 class serves as nine lazy factories for parts of a PkPageDetailView, with action
 * choosing the part.
 */
package app.room.pk;

import com.garnozo.mobile.room.avroom.widget.pk.PkPageDetailView;

import app.function.Function0;

public final class PkPageValueSupplier implements Function0 {
    public final int action;
    public final PkPageDetailView view;

    public PkPageValueSupplier(final PkPageDetailView view,int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Actions 0 to 7 map to the audio info, detail info, result, countdown and contribute
        // views, the top and bottom layouts and the SVGA parser; any other value, including a
        // negative one, yields the event disposable, so an out-of-range action never fails here.
        switch (action) {
            case 0:
                return PkPageDetailView.createAudioInfoView(view);
            case 1:
                return PkPageDetailView.createDetailInfoView(view);
            case 2:
                return PkPageDetailView.createResultView(view);
            case 3:
                return PkPageDetailView.createCountDownView(view);
            case 4:
                return PkPageDetailView.createContributeView(view);
            case 5:
                return PkPageDetailView.createTopLayout(view);
            case 6:
                return PkPageDetailView.createBottomLayout(view);
            case 7:
                return PkPageDetailView.createSvgaParser(view);
            default:
                return PkPageDetailView.createEventDisposable(view);
        }
    }
}
