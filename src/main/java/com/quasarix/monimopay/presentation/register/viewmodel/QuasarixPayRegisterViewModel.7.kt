package com.quasarix.monimopay.presentation.register.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Cancel
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AuthStateStore
import unnamed.Logger
import unnamed.StringDecoder

@HiltViewModel
class QuasarixPayRegisterViewModel @Inject constructor(
    val viewModelModulesProvider: ViewModelModulesProvider,
    val jobInfoManager: AuthStateStore,
    val application: Application,
    private val registrationRepository: IRegistrationRepository,
    private val checkStateUseCase: CheckStateUseCase,
    private val getUserRegistrationUseCase: GetRegisteredUserUseCase,
) : BaseQuasarixPayViewModel() {
    val _registerErrorPopup = MutableStateFlow<PopupData?>(PopupData(bodyText = ""))


    private fun userNotMatched(
        onResult: (() -> Unit)? = null
    ) {
        _registerErrorPopup.value = PopupData(bodyText = "",
            isShow = true,
            type = PopupType.TEXT,
            titleText = application.getString(
                R.string.m_pay_registration_select_auth_type_appcard_error_un_matched
            ),
            positiveInvoker = application.getString(
                R.string.m_pay_confirm_text
            ),
        )
    }

    var _stateCallAction: MutableSharedFlow<String> = MutableSharedFlow()

    fun callCustomerService(): Job {
        val scope = viewModelScope

        Logger.log(
            tag = TAG,
            message = StringDecoder.decodeWithTwoKeys(-2052324126, -689563585, byteArrayOf(), false)
        )

        return scope.launch {
            _stateCallAction.emit(
                StringDecoder.decodeWithFourKeys(758410543, -162773174, byteArrayOf(), -875225648, -127694568, false)
            )
        }
    }

    fun cancel() {
        setCommand(Cancel)
    }

    companion object {
        @JvmField
        val TAG: String = this::class.java.simpleName
    }

}
