/*
 * The log sink the billing code writes to: debug, info and warn lines, each with a tag and a
 * message. BillingLoggerImpl forwards them to LogUtil.
 */
package billing

interface BillingLogger {
    fun debug(tag: String, msg: String)

    fun info(tag: String, msg: String)

    fun warn(tag: String, msg: String)
}
