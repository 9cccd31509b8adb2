/*
 * Emits isShow to _showProgress inside a new viewModelScope coroutine, so callers that cannot
 * suspend can still toggle progress.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun QuasarixPayManageViewModel.showProgress(isShow: Boolean) {
    viewModelScope.launch { _showProgress.emit(isShow) }
}
