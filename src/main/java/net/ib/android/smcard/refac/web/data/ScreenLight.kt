/*
 * Carries one on or off flag, isOn, as a JsExecutor.
 */
package net.ib.android.smcard.refac.web.data

class ScreenLight(val isOn: Boolean): JsExecutor()
