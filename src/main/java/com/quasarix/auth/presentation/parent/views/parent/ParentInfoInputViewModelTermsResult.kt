/*
 * Hides the progress dialog, then publishes to _showTermsDialog the fetched TermsData on success
 * or a default TermsData() on error.
 */
package com.quasarix.auth.presentation.parent.views.parent

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData

private fun ParentInfoInputViewModel.handleTermsResult(result: RequestResult<TermsData>) {
    hideProgressDialog()
    
    result.onSuccess { termsData ->
        _showTermsDialog.value = termsData
    }
    result.onError { _, _ ->
        _showTermsDialog.value = TermsData()
    }
}
