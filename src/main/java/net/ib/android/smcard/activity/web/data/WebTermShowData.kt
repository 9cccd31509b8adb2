/*
 * Carries the URL of a terms page to show. Equality compares only the url.
 */
package net.ib.android.smcard.activity.web.data

data class WebTermShowData(val url: String)
