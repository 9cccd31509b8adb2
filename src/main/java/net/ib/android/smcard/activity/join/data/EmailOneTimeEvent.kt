/*
 * Sealed root for screen, dialog, progress, toast, domain-list and result events.
 */
package net.ib.android.smcard.activity.join.data

sealed class EmailOneTimeEvent
