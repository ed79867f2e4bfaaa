/*
 * Holds an amount and a count and, when invoked, renders them through z_2.a using the composer
 * passed in.
 */
package app.rank;

import androidx.compose.runtime.Composer;
import androidx.credentials.z_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class RankHeaderComposable implements Function2 {
    public final long amount;
    public final int count;

    public RankHeaderComposable(long j, int i, int i2) {
        this.amount = j;
        this.count = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first invoke argument is cast to Composer, so invoking with any other type throws
        // ClassCastException; the second argument is not read.
        z_2.a(this.amount, this.count, (Composer) obj, androidx.compose.runtime.b_2.G(1));
        return Unit.INSTANCE;
    }
}
