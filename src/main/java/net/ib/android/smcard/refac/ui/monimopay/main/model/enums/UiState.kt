/*
 * Represents screen state as success with data, error, loading or empty.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.enums

sealed class UiState<out T> (private val _data: T?, private val _error: ErrorData?) {
    data class Success<out R> (val data: R): UiState<R>(_data = data, _error = null)
    /**
     * Nothing lets this case stand in for any UiState<T>, as T is covariant.
     */
    data class Error(val data: ErrorData): UiState<Nothing>(_data = null, _error = data)
    object Loading: UiState<Nothing>(_data = null, _error = null)
    object Empty: UiState<Nothing>(_data = null, _error = null)
}
