/*
 * Stateless MyTabCommand singleton with no fields, so one instance serves every use.
 */
package net.ib.android.smcard.activity.main.data

object ReloadWebView : MyTabCommand()
