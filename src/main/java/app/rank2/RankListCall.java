package app.rank2;

import com.garnozo.mobile.ui.rank.adapter.VideoRankListAdapter;

/**
 * Returns, on invoke, the drawable VideoRankListAdapter.loadMaleDrawable gives for the adapter in
 * mode 0, or loadFemaleDrawable's for any other mode.
 */
public final class RankListCall implements kotlin.jvm.functions.Function0 {
    public final int mode;

    public final VideoRankListAdapter adapter;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return VideoRankListAdapter.loadMaleDrawable(this.adapter);
            default:
                return VideoRankListAdapter.loadFemaleDrawable(this.adapter);
        }
    }

    /**
     * The adapter is fixed for the object's life; only the mode picks which loader runs.
     */
    public RankListCall(VideoRankListAdapter videoRankListAdapter, int i) {
        this.mode = i;
        this.adapter = videoRankListAdapter;
    }
}
