/*
 * Holds the view-model creation extras of one activity between onCreate and onDestroy, so the
 * view models the activity's component makes can read them. The activity fills the holder while
 * it is invalid (holds nothing) and empties it in onDestroy. Some activities name the field
 * creationExtras, others extras; getExtras reads whichever is set.
 */
package app.viewmodel2;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityViewModelExtras {
    public CreationExtras extras;
    public CreationExtras creationExtras;

    public boolean isInvalid() {
        return extras == null && creationExtras == null;
    }

    public CreationExtras getExtras() {
        return extras != null ? extras : creationExtras;
    }
}
