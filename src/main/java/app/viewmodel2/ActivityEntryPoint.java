/*
 * The entry point screens ask the application for: EntryPoints.get(application,
 * ActivityEntryPoint.class) returns the ApplicationComponent, which implements it (as each
 * ActivityComponent does), and callers cast the result to the component they need.
 */
package app.viewmodel2;

public interface ActivityEntryPoint {
}
