/*
 * Web terms event for cancelling; one shared instance serves every use.
 */
package net.ib.android.smcard.activity.web.data

object Cancel : WebTermsEvent()
