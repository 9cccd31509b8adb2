/*
 * Event of the EmailEvent family that carries one Int, fidoSerialNumber.
 */
package net.ib.android.smcard.activity.join.data

class ApplyEmailToServer(val fidoSerialNumber: Int) : EmailEvent()
