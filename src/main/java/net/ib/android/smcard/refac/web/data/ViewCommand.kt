/*
 * Sealed root with no members, so subclasses must sit in this package and module.
 */
package net.ib.android.smcard.refac.web.data

sealed class ViewCommand
