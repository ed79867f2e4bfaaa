package io.branch.referral

import java.util.Date

/**
 * Represents a URL query parameter with associated name, value, timestamp, deep link flag and validity window.
 */
data class BranchUrlQueryParameter(
    var name: String? = null,
    var value: String? = null,
    var timestamp: Date? = null,
    var isDeepLink: Boolean = false,
    var validityWindow: Long = 0L
)
