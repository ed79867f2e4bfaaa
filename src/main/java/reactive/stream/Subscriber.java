/*
 * Callbacks for a subscription's start, for each item, and for an error or completion.
 */
package reactive.stream;

import org.reactivestreams.Subscription;

public interface Subscriber {
    void onComplete();
    void onError(Throwable throwable);
    void onNext(Object item);
    void onSubscribe(Subscription subscription);
}
