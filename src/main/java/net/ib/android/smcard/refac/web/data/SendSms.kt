/*
 * Holds a JsCommand as a JsExecutor and adds no methods.
 */
package net.ib.android.smcard.refac.web.data

class SendSms(val command: JsCommand): JsExecutor()
