/*
 * Sealed root type, so its subclasses must sit in this same package and module.
 */
package net.ib.android.smcard.activity.notice.data

sealed class AppNoticeSideEffect
