/*
 * Provides one shared DialogBody instance that adds no members of its own.
 */
package net.ib.android.smcard.component.dialog.data

object EmptyBody : DialogBody()
