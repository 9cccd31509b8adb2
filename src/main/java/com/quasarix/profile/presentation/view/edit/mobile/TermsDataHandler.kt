/*
 * Handles a terms request result by hiding the progress dialog on either outcome, then launching
 * the terms data on success or clearing the terms dialog on error.
 */
package com.quasarix.profile.presentation.view.edit.mobile

import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import kotlinx.coroutines.launch

internal fun ProfileEditMobileViewModel.handleTermsData(result: RequestResult<TermsData>) {
    hideProgressDialog()
    result.onSuccess { data ->
        viewModelScope.launch {
            launchTermsData(data)
        }
    }

    result.onError { _, _ ->
        clearTermsDialog()
    }
}
