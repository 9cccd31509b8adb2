/*
 * Wraps one JsCommand as an OpenAppcard case of the sealed JsExecutor hierarchy.
 */
package net.ib.android.smcard.refac.web.data

class OpenAppcard(val command: JsCommand) : JsExecutor()
