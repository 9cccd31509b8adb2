/*
 * Sealed root of dialog bodies, so a `when` over them can be exhaustive.
 */
package net.ib.android.smcard.component.dialog.data

sealed class DialogBody
