/*
 * CtfMphSms executor: a JsExecutor that holds the JsCommand it came from.
 */
package net.ib.android.smcard.refac.web.data

class CtfMphSms(val command: JsCommand) : JsExecutor()
