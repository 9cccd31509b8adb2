/*
 * Singleton EmailEvent with no payload, so every use is one instance.
 */
package net.ib.android.smcard.activity.join.data

object TrySaveEmail : EmailEvent()
