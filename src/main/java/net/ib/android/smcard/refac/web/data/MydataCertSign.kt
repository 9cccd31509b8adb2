/*
 * Wraps one JsCommand as a MydataCertSign case of the sealed JsExecutor hierarchy.
 */
package net.ib.android.smcard.refac.web.data

class MydataCertSign(val command: JsCommand) : JsExecutor()
