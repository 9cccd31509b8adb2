/*
 * Sealed root, so a when expression over snackbar cases must cover every subclass.
 */
package net.ib.android.smcard.component.snackbar.data

sealed class SnackbarData
