/*
 * Marker the activity list screen's Hilt_ base checks its component against on its first context
 * (ActivityListInjectionListener): the screen injects nothing, so the marker has no members; the
 * activity component implements it.
 */
package activitylist;

public interface ActivityListComponent {
}
