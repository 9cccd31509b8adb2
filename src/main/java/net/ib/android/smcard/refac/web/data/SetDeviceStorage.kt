/*
 * Holds a JsCommand as a JsExecutor with no logic of its own.
 */
package net.ib.android.smcard.refac.web.data

class SetDeviceStorage(val command: JsCommand): JsExecutor()
