/*
 * SetDeviceStorageForVue executor: a JsExecutor that holds the JsCommand it came from.
 */
package net.ib.android.smcard.refac.web.data

class SetDeviceStorageForVue(val command: JsCommand) : JsExecutor()
