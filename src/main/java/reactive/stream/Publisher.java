/*
 * A single-method contract for attaching a Subscriber to a source.
 */
package reactive.stream;

public interface Publisher {

    void subscribe(Subscriber subscriber);
}
