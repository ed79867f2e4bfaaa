/*
 * The type of the listener that the rank list headers (wealth, room, lucky-gift) keep for taps on
 * their region button. The headers only hold it; no member of it is called yet.
 */
package callback

interface AreaClickListener
