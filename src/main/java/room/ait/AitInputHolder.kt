/*
 * Marks the view that holds the room's message input field (app.room.events.InputMsgView
 * implements it). AitTextWatcher keeps one weakly and, when a mention loses its last character,
 * casts it back to the input view to erase the rest of that mention from the field.
 */
package room.ait

interface AitInputHolder
