/*
 * Holds a JsCommand as a JsExecutor with no further state or logic.
 */
package net.ib.android.smcard.refac.web.data

class SendFDSClctInf(val command: JsCommand): JsExecutor()
