/*
 * Lazy factory for a PkContributeView: action 0 returns the view's default list, and any other
 * action builds a PkDetailPageContributeAdapter.
 */
package app.room.pk;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.room.avroom.adapter.pk.PkDetailPageContributeAdapter;
import com.garnozo.mobile.room.avroom.widget.pk.PkContributeView;
import com.pelridor.xchat_core.room.bean.pk.ContributeInfo;

import app.function.Function0;

public final class PkContributeAdapterFactory implements Function0 {
    public final int action;
    public final PkContributeView view;
    public PkContributeAdapterFactory(PkContributeView view,int action) {
        this.action = action;
        this.view = view;
    }
    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                return PkContributeView.createDefaultList(view);
            default:
                // The adapter gets true only when the view's orientation is 0, and the view itself
                // is registered as the adapter's item click listener.
                BaseQuickAdapter<ContributeInfo, BaseViewHolder> adapter = new PkDetailPageContributeAdapter(view.orientation == 0);
                adapter.setOnItemClickListener(view);
                return adapter;
        }
    }
}
