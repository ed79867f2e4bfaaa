/*
 * The social apps a share can go to: Facebook, WhatsApp or Line. Platform and SocialShareHelper
 * switch on it to pick the share path and the platform code they report.
 */
package com.qualerix.androidx.international.share

enum class PlatformName {
    Facebook,
    WhatsApp,
    Line
}
