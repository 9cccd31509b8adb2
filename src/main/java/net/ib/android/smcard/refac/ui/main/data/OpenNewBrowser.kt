/*
 * Event to open a URL in a new browser; aflCode may be null.
 */
package net.ib.android.smcard.refac.ui.main.data

class OpenNewBrowser(val url:String, val aflCode:String?) : MainHomeEvent()
