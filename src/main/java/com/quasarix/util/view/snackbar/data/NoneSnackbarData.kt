/*
 * Singleton variant that makes ViewBaseSnackbar.show display no snackbar.
 */
package com.quasarix.util.view.snackbar.data

data object NoneSnackbarData : SnackbarData()
