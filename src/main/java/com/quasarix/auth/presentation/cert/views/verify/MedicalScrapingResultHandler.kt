/*
 * Handles the end of a scraping job by hiding the progress dialog and passing the job's result
 * list, error code list and the stored id to the view model's medicalScrapingEnd. That call runs
 * in the view model's coroutine scope. In production it starts at once; in any other environment
 * it starts only after the user confirms a popup.
 */
package com.quasarix.auth.presentation.cert.views.verify

import androidx.lifecycle.viewModelScope

import com.quasarix.auth.presentation.R
import com.quasarix.util.compose.component.PopupData

import kotlinx.coroutines.launch

import unnamed.AppEnvironment
import unnamed.Logger
import unnamed.ResultHandler

class MedicalScrapingResultHandler (
    private val viewModel: CertVerifyViewModel,
    private val id: String
) : ResultHandler {
    override fun onScrapingEnd(jobResultJsonList: ArrayList<String>, errcodeList: ArrayList<Int>) {
        viewModel.hideProgressDialog()
        Logger.d(message = "doIndividualBusinessScraping : ${jobResultJsonList.size}")
        // Any environment other than PRODUCT takes the popup branch, so the hand-off may never
        // happen if the popup is not confirmed.
        if(AppEnvironment.EnvironmentHolder.environment != AppEnvironment.System.PRODUCT) {
            // Outside production the result is only handed over once the popup is confirmed
            viewModel.showPopup(PopupData(
                isShow = true,
                message = viewModel.application.getString(R.string.string_text_on_wifi),
                confirmText = viewModel.application.getString(R.string.btn_ok),
                onConfirm = {
                    viewModel.viewModelScope.launch {
                        viewModel.medicalScrapingEnd(errcodeList, jobResultJsonList, id)
                    }
                },
            ))
        } else {
            viewModel.viewModelScope.launch {
                // The arguments go in a different order from onScrapingEnd's parameters: error
                // codes first, then result JSON, then id.
                viewModel.medicalScrapingEnd(errcodeList, jobResultJsonList, id)
            }
        }
    }
}
