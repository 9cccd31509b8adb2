/*
 * Wraps one JsCommand as a NoneExecute case, still holding its command.
 */
package net.ib.android.smcard.refac.web.data

class NoneExecute(val command: JsCommand) : JsExecutor()
