/*
 * Result callback of a member-list request (HomePartyUserListPresenter hands one to
 * HomePartyUserListModel): onSuccess gets the loaded value once the answer arrives, or null when
 * the request failed.
 */
package callback;

public abstract class DelayedRunnable<T> {

    public abstract void onSuccess(T result);
}
