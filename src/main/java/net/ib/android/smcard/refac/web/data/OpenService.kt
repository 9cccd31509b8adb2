/*
 * A JsExecutor subtype with one private JsCommand that only getCommand exposes.
 */
package net.ib.android.smcard.refac.web.data

class OpenService(private val command: JsCommand) : JsExecutor() {
    fun getCommand(): JsCommand {
        return command
    }
}
