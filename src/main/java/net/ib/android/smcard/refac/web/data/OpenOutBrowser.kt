/*
 * A JsExecutor wrapper whose only state is the JsCommand given at construction.
 */
package net.ib.android.smcard.refac.web.data

class OpenOutBrowser(private val command: JsCommand) : JsExecutor() {
    fun getCommand(): JsCommand {
        return command
    }
}
