/*
 * A hashtag attached to shared content; the share dialogs pass its text on as "hashtag".
 */
package app.share.model

class ShareHashtag(val hashtag: String?)
