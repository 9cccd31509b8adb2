/*
 * Keeps the constructor's JsCommand behind a JsExecutor type and exposes it via getCommand.
 */
package net.ib.android.smcard.refac.web.data

class ReqGhcSimpleAuth(private val command: JsCommand) : JsExecutor() {
    fun getCommand(): JsCommand {
        return command
    }
}
