/*
 * Zero-argument factory for the gift hall sender list presenter's lazy model (ProviderFactory
 * kind 0, split out by chain, its only kind): builds a new GiftHallModel on each call.
 */
package gift.hall;

public final class GiftHallModelFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction, so an instance always builds the same kind of object.
     */
    public final int type;

    public GiftHallModelFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        return new GiftHallModel();
    }
}
