package com.quasarix.auth.presentation.phone.views

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.phone.model.SMSAuthNumInputNextStepData
import com.quasarix.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class SMSAuthNumInputViewModel @Inject constructor(application: Application) :
    BaseViewModel(application) {

    private val _result = MutableSharedFlow<Boolean>()

    val result: SharedFlow<Boolean>
        get() = _result.asSharedFlow()

    private val _nextStep = MutableSharedFlow<SMSAuthNumInputNextStepData>()

    val nextStep: SharedFlow<SMSAuthNumInputNextStepData>
        get() = _nextStep.asSharedFlow()

    fun setNextStep(data: SMSAuthNumInputNextStepData) {
        viewModelScope.launch {
            _nextStep.emit(data)
        }
    }

    fun setRequestResult(result: Boolean) {
        viewModelScope.launch {
            _result.emit(result)
        }
    }
}
