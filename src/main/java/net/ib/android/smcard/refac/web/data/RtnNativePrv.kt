/*
 * Wraps a single JsCommand as a JsExecutor and adds no behaviour of its own.
 */
package net.ib.android.smcard.refac.web.data

class RtnNativePrv(val command: JsCommand): JsExecutor()
