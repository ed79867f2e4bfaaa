/*
 * A screen's injector interface without members: the activity component implements it, and the
 * screen's Hilt_ base checks its component against it before use.
 */
package event;

public interface ExtraEventListener {
}
