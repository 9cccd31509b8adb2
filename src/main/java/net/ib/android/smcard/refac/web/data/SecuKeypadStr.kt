/*
 * Holds a JsCommand as a JsExecutor and declares nothing else.
 */
package net.ib.android.smcard.refac.web.data

class SecuKeypadStr(val command: JsCommand): JsExecutor()
