package com.quasarix.monimopay.presentation.register.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.monimopay.presentation.base.HideNFilter
import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Logger

class QuasarixPayRegisterViewModel : ViewModel() {
    fun doFinishRegistration(fromA2A: Boolean, isDelay: Boolean, termsList: List<TermsAgreeData>) {
        viewModelScope.launch {
            Logger.log(TAG, "doFinishRegistration : $fromA2A")

            if (isDelay) {
                // Show the progress dialog on the main thread after a short delay
                viewModelScope.launch(Dispatchers.Default) {
                    delay(250)
                    withContext(Dispatchers.Main) {
                        showProgressDialog()
                    }
                }

            } else {
                showProgressDialog()
            }

            when (fromA2A) {
                true -> {
                    val result: Boolean = registerA2A(termsList)
                    finishWith(result)
                }
                false -> {
                    val result: Boolean = registerAllCard(termsList)
                    finishWith(result)
                }
            }
        }
    }

    private fun finishWith(result: Boolean) {
        Logger.log(TAG, "doFinishRegistration result: $result")
        if (result) {
            setCommand(HideNFilter)
            navController.navigate(QuasarixPayRegisterScreenType.COMPLETED.screenInfo.screenId)

        } else {
            hideProgressDialog()
            appCardUnknownError()
        }
    }

}
