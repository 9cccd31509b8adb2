/*
 * Holds one JsCommand as a JsExecutor, and getCommand returns it unchanged.
 */
package net.ib.android.smcard.refac.web.data

class RequestSmsAuthNumber(private val command: JsCommand) : JsExecutor() {
    fun getCommand(): JsCommand {
        return command
    }
}
