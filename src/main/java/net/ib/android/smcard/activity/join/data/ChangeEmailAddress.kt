/*
 * Event of the EmailEvent family that carries one String emailAddress.
 */
package net.ib.android.smcard.activity.join.data

class ChangeEmailAddress(val emailAddress: String) : EmailEvent()
