/*
 * EmailOneTimeEvent that carries the text for a toast as a String.
 */
package net.ib.android.smcard.activity.join.data

class ShowToast(val toastString: String) : EmailOneTimeEvent()
