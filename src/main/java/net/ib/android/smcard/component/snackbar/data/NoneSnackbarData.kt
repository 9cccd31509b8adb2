/*
 * One shared instance that stands for the case with no snackbar to show.
 */
package net.ib.android.smcard.component.snackbar.data

object NoneSnackbarData: SnackbarData()
