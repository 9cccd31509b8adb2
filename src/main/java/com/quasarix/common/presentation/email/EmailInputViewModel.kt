/*
 * Drives an email-entry screen: it loads selectable email domains, checks whether a typed address
 * is already registered, and either stores it or flags it as a duplicate. Screen state lives in
 * one state flow, the domain list in another, and one-shot navigation goes out through a shared
 * flow. A free address is copied into the member verification record held by jobInfoManager before
 * MoveToNext is emitted. Errors from either use-case call surface as a popup built from the error
 * message.
 */
package com.quasarix.common.presentation.email

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.presentation.email.data.EmailInputSideEffect
import com.quasarix.common.presentation.email.data.EmailInputUiState
import com.quasarix.common.presentation.email.data.MoveToNext
import com.quasarix.util.compose.component.PopupData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthStateStore2
import unnamed.EmailUseCase
import unnamed.StringDecoder

class EmailInputViewModel @Inject constructor(
    private val application: Application,
    private val jobInfoManager: AuthStateStore2,
    private val useCase: EmailUseCase,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(EmailInputUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Stays empty until getEmailList gets a successful result, so the UI must handle an empty
     * domain list.
     */
    private val _emailList = MutableStateFlow<List<String>>(emptyList())

    val emailList: StateFlow<List<String>>
        get() = _emailList

    /**
     * Created with no replay, so a MoveToNext emitted while nothing collects is not delivered
     * later.
     */
    private val _sideEffect = MutableSharedFlow<EmailInputSideEffect>()
    val sideEffect = _sideEffect.asSharedFlow()

    fun setDuplicationEmail(
        isDuplicationEmail: Boolean,
    ) {
        _uiState.update {
            it.copy(
                isDuplicationEmail = isDuplicationEmail
            )
        }
    }

    /**
     * Replaces the whole state, overwriting any isDuplicationEmail flag set earlier.
     */
    fun setUiState(
        uiState: EmailInputUiState,
    ) {
        _uiState.value = uiState
    }

    /**
     * Rewrites the stored verification record with only the email changed, and does this before
     * signalling navigation so the next step reads the new address.
     */
    private fun saveEmail(email: String) {
        jobInfoManager.setMemberVerification(
            jobInfoManager.getMemberVerification().copy(
                email = email
            )
        )
        viewModelScope.launch {
            _sideEffect.emit(
                MoveToNext
            )
        }
    }

    override fun initialize() {

    }

    fun getEmailList() {
        viewModelScope.launch {
            showProgressDialog()
            // The progress dialog is hidden on each emitted result, before it is handled, whether
            // it succeeded or failed.
            useCase.fetchEmailDomains().collect { result ->
                hideProgressDialog()
                result.onSuccess {
                    _emailList.value = it.domainList
                }
                result.onError { errorData, _ ->
                    showPopup(
                        PopupData(
                            isShow = StringDecoder.decode(-194505719, -1734720096, 837812837, byteArrayOf(-125), false).toInt() > 0,
                            bodyText = errorData.message,
                        )
                    )
                }
            }
        }
    }

    fun validEmail(email: String) {
        viewModelScope.launch {
            // Only the first emitted result is used; later emissions from the flow are ignored.
            val result = useCase.validateEmailDuplicate(email).first()
            result.onSuccess {
                // A count of zero means the address is not registered yet
                if (it.countResult == 0) {
                    saveEmail(email)
                } else {
                    // The duplicate flag is true only when the decoded value parses to a number
                    // above zero.
                    setDuplicationEmail(
                        StringDecoder.decode(byteArrayOf(-65), 1925167730, -1613150523, 735923604, -757538065, false).toInt() > 0
                    )
                }
            }.onError { errorData, _ ->
                showPopup(
                    PopupData(
                        isShow = StringDecoder.decode(byteArrayOf(-65), 1925167730, -1613150523, 735923604, -757538065, false).toInt() > 0,
                        bodyText = errorData.message,
                    )
                )
            }
        }
    }
}
