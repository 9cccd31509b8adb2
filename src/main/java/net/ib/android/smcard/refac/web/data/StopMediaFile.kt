/*
 * Holds a JsCommand as a JsExecutor and adds no further members.
 */
package net.ib.android.smcard.refac.web.data

class StopMediaFile(val command: JsCommand): JsExecutor()
