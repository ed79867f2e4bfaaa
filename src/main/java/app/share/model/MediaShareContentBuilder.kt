/*
 * Builder for MediaShareContent: the common share fields of ShareContentBuilder.
 */
package app.share.model

open class MediaShareContentBuilder : ShareContentBuilder()
