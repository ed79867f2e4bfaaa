/*
 * The listener a room screen may hand the chat list adapter for actions on its rows. The adapter
 * only holds it (MessageAdapter.mOnActionClickListener); no row action is routed through it yet.
 */
package listener

interface OnActionClickListener
