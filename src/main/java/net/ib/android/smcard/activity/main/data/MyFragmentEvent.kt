/*
 * Sealed root for fragment events, so subclasses stay in this module and a when over them can be
 * exhaustive.
 */
package net.ib.android.smcard.activity.main.data

sealed class MyFragmentEvent
