/*
 * Combines both roles: an object that subscribes and accepts subscribers.
 */
package reactive.stream;

public interface Processor extends Subscriber, Publisher {
}
