/*
 * EmailOneTimeEvent that carries one String, the emailAddress it was built with.
 */
package net.ib.android.smcard.activity.join.data

class SendResult(val emailAddress: String) : EmailOneTimeEvent()
