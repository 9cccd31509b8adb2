/*
 * Stores one JsCommand as a JsExecutor subtype, and the stored reference never changes.
 */
package net.ib.android.smcard.refac.web.data

class OpenNewBrowser(private val command: JsCommand) : JsExecutor() {
    fun getCommand(): JsCommand {
        return command
    }
}
