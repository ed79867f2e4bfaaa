/*
 * The no-argument click callback a room float widget runs when tapped (RoomMissionFloatView's
 * clickCallback): any () -> Any? function, such as the fragment's supplier that opens the mission
 * panel.
 */
package function

typealias Callback = () -> Any?
