/*
 * Singleton EmailEvent with no payload, so every use is the same instance.
 */
package net.ib.android.smcard.activity.join.data

object CheckValidEmail : EmailEvent()
