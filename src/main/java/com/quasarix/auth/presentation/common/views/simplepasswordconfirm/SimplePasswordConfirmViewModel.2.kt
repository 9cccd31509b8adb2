package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.CommonUseCase
import unnamed.Logger
import unnamed.QuaviFenController
import unnamed.StringDecoder

class SimplePasswordConfirmViewModel(val commonUseCase: CommonUseCase) : BaseViewModel(),
    QuaviFenController {

    val TAG: String = SimplePasswordConfirmViewModel::class.java.simpleName

    private fun checkFdsValidData(successValidateFds: () -> Unit) {
        Logger.info(TAG, StringDecoder.decode(-1143582746, 1505472134, byteArrayOf(), false))
        viewModelScope.launch {
            showProgressDialog()
            commonUseCase.sendFdsValidData().first().onSuccess {
                if (it.isBadMph) {
                    // A bad MPH result is handled on a separate coroutine
                    viewModelScope.launch {
                        hideProgressDialog()
                    }
                } else {
                    successValidateFds.invoke()
                }
            }.onError { _, _ ->
                hideProgressDialog()

                successValidateFds.invoke()
            }
        }
    }
}
