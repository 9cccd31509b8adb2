/*
 * Wraps one JsCommand as an MnmWithdraw case of the sealed JsExecutor hierarchy.
 */
package net.ib.android.smcard.refac.web.data

class MnmWithdraw(val command: JsCommand) : JsExecutor()
