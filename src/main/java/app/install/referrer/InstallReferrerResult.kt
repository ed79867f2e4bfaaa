package app.install.referrer

/**
 * Represents an install referrer result.
 */
data class InstallReferrerResult(
	val appStore: String?,
	// Install begin time, in seconds
	val installBeginTimestampSeconds: Long,
	// The referrer string
	val installReferrer: String?,
	// Referrer click time, in seconds
	val referrerClickTimestampSeconds: Long,
	val installBeginTimestampServerSeconds: Long?,
	val referrerClickTimestampServerSeconds: Long?,
	// Whether the referrer came from a click-through
	val isClickThrough: Boolean,
)
