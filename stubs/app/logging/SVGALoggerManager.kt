/*
 * Stands in for the log switch of the SVGA animation player, which no registry here serves (the
 * app's build of the player keeps it under this name): setLogger names where the player's messages
 * go, printDetailedLog turns them on, and the parser stand-in reports a failed decode through it.
 */
package app.logging

object SVGALoggerManager {
    private var logger: Logger? = null
    private var enabled = false

    @JvmStatic
    fun setLogger(logger: Logger?) {
        this.logger = logger
    }

    @JvmStatic
    fun printDetailedLog(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun error(tag: String, message: String, cause: Throwable?) {
        if (enabled) logger?.error(tag, message, cause)
    }
}
