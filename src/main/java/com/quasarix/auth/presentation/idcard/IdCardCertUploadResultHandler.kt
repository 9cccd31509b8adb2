/*
 * Handles an upload result given as a pair of success flag and user id. It closes the progress
 * dialog and rewrites isUploading in the cert state. On success it asks the view model to verify
 * the user id; otherwise it shows the ERROR popup.
 */
package com.quasarix.auth.presentation.idcard

import com.quasarix.auth.domain.idcard.model.IdCardCertResponseCode
import kotlinx.coroutines.flow.update
import unnamed.Logger
import unnamed.StringDecoder

class IdCardCertUploadResultHandler(private val viewModel : IdCardCertViewModel) : suspend (Pair<Boolean, String>) -> Unit {

    override suspend fun invoke(uploadComplete : Pair<Boolean, String>) {
        viewModel.hideProgressDialog()
        // update retries the copy against the latest value, so concurrent state writers do not
        // overwrite each other.
        viewModel._idCardCertState.update({
            val keystone : Boolean = Integer.parseInt(StringDecoder.decodeDigits(byteArrayOf(-18), -791763519, -1889931197, -593478068, false)) > 1
            it.copy(isUploading = keystone)
        })
        val isSuccess : Boolean = uploadComplete.first
        val userId : String = uploadComplete.second
        Logger.write(msg = "uploadComplete.isSuccess: " + isSuccess + "/ userId: " + userId)
        if(isSuccess)
            viewModel.requestVerifyIdentification(userId)
        else
            viewModel.showErrorPopup(IdCardCertResponseCode.ERROR)
    }
}
