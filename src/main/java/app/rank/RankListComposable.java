/*
 * Holds a rank type, a list position and a RankItemInfo and, when invoked, renders that row
 * through z_2.b with the composer passed in.
 */
package app.rank;

import androidx.compose.runtime.Composer;
import androidx.credentials.z_2;

import com.pelridor.xchat_core.rank.RankItemInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class RankListComposable implements Function2 {
    public final RankItemInfo info;
    public final int position;
    public final int type;

    public RankListComposable(int i, int i2, RankItemInfo rankItemInfo, int i3) {
        this.type = i;
        this.position = i2;
        this.info = rankItemInfo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The fields go to z_2.b in the order type, position, info, then the first invoke argument
        // cast to Composer; the second invoke argument is ignored.
        z_2.b(this.type, this.position, this.info, (Composer) obj, androidx.compose.runtime.b_2.G(1));
        return Unit.INSTANCE;
    }
}
