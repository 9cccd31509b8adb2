/*
 * GetDeviceInfo executor: a JsExecutor that holds the JsCommand it came from.
 */
package net.ib.android.smcard.refac.web.data

class GetDeviceInfo(val command: JsCommand) : JsExecutor()
