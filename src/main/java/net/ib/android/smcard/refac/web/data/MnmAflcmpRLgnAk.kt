/*
 * Wraps one JsCommand as an MnmAflcmpRLgnAk case of the sealed JsExecutor hierarchy.
 */
package net.ib.android.smcard.refac.web.data

class MnmAflcmpRLgnAk(val command: JsCommand) : JsExecutor()
