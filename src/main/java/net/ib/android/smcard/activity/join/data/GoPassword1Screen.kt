/*
 * Singleton EmailOneTimeEvent with no payload, so every use is one instance.
 */
package net.ib.android.smcard.activity.join.data

object GoPassword1Screen : EmailOneTimeEvent()
