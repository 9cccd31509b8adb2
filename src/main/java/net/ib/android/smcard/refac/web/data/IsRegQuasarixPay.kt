/*
 * Wraps one JsCommand as an IsRegQuasarixPay case of the sealed JsExecutor hierarchy.
 */
package net.ib.android.smcard.refac.web.data

class IsRegQuasarixPay(val command: JsCommand) : JsExecutor()
