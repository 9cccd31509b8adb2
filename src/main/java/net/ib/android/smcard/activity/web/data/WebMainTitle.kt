/*
 * Holds a web screen's title text and whether it shows a back button.
 */
package net.ib.android.smcard.activity.web.data

data class WebMainTitle(val title: String, val hasBackButton: Boolean)
