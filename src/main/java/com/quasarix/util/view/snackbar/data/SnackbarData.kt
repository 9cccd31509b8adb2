/*
 * Sealed root of the snackbar content variants dispatched by ViewBaseSnackbar.show.
 */
package com.quasarix.util.view.snackbar.data

sealed class SnackbarData {

}
