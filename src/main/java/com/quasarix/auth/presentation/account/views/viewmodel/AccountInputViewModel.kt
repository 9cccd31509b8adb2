/*
 * Drives an account-entry screen for bank account verification: it loads the institution list,
 * lets the user pick an institution and type an account number, then requests an authentication
 * send. The state flows hold the lists, the account number and the selected institution, while the
 * shared flows carry one-off events: opening the selector, the send result and going back.
 * getBankList fills the lists before opening the selector. reqAccountAuthSend reads the selection
 * and the account number when it is called, so setSelBankData and setAccountNumber must run before
 * it. Errors are shown through showPopup from BaseViewModel.
 */
package com.quasarix.auth.presentation.account.views.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.AccountAuthSendData
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.account.model.AccountInputSideEffet
import com.quasarix.auth.presentation.account.model.InputUiState
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.banking.BankItemData
import com.quasarix.common.domain.model.banking.OPBK_TYPE
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AuthInteractor
import unnamed.CommonUseCase
import unnamed.STLcnt
import unnamed.SessionStore

/**
 * The Application is used only to read string resources for the popup messages.
 */
class AccountInputViewModel @Inject constructor (
    private val application: Application,
    private val commonUseCase: CommonUseCase,
    private val authCommonUseCase: AuthInteractor,
    private val dataStoreManager: SessionStore,
): BaseViewModel() {

    private val _uiState = MutableStateFlow(InputUiState())
    val uiState = _uiState.asStateFlow()


    /**
     * These shared flows have no replay, so an event emitted while nothing is collecting is
     * dropped.
     */
    private val _accountAuthSendData = MutableSharedFlow<AccountAuthSendData>()
    val accountAuthSendData = _accountAuthSendData.asSharedFlow()

    private val _showBankSelectPopup = MutableSharedFlow<Boolean>()
    val showBankSelectPopup = _showBankSelectPopup.asSharedFlow()

    /**
     * Holds a default BankItemData until setSelBankData is called, and reqAccountAuthSend sends
     * its opbkCode as is.
     */
    private val _selBankItemData = MutableStateFlow(BankItemData())
    val selBankItemData = _selBankItemData.asStateFlow()

    private val _sideEffet = MutableSharedFlow<AccountInputSideEffet>()
    val sideEffet = _sideEffet.asSharedFlow()

    override fun initialize() {

    }

    fun setBankList(bankList: List<BankItemData>, stockList: List<BankItemData>) {
        // copy keeps the account number and the other fields, replacing only the two lists.
        _uiState.value = _uiState.value.copy(
            bankList = bankList,
            stockList = stockList
        )
    }

    /**
     * emit is a suspend call, so it runs in its own coroutine, and the caller returns before the
     * event is delivered.
     */
    fun showBankSelectPopup (isShowBankSelect: Boolean) {
        viewModelScope.launch {
            _showBankSelectPopup.emit(isShowBankSelect)
        }
    }

    fun setSelBankData(bankItemData: BankItemData) {
        _selBankItemData.value = bankItemData
    }

    fun setAccountNumber(accountNumber: String) {
        // Reads through uiState, which exposes the same value as _uiState.
        _uiState.value = uiState.value.copy (
            accountNumber = accountNumber
        )
    }

    fun getBankList() {
        viewModelScope.launch {
            // Each call starts a new collection, and collectLatest cancels work on an older result
            // when a newer one arrives.
            commonUseCase.fetchBankingList().collectLatest { result ->
                result.onSuccess { data ->
                    val allBankList = data.json.openbankingList
                    // Banks and financial institutions, minus the excluded institution codes
                    val bankList = allBankList.filter {
                        (it.opbkType == OPBK_TYPE.BANK.code || it.opbkType == OPBK_TYPE.FINANCE.code) &&
                            it.opbkCode != STLcnt.STLcog(byteArrayOf(), -1404393419, -1740090481, false) &&
                            it.opbkCode != STLcnt.STLcol(1303493428, -64479793, byteArrayOf(), 1859312788, false) &&
                            it.opbkCode != STLcnt.STLcog(byteArrayOf(), 928388591, 919786912, false) &&
                            it.opbkCode != STLcnt.STLcop(1664907353, 231956017, byteArrayOf(), -388858684, 387683726, false)
                    }
                    // Stock institutions skip the code exclusions above, so any STOCK entry lands
                    // here.
                    val stockList = allBankList.filter { it.opbkType == OPBK_TYPE.STOCK.code }

                    // The lists are stored before the selector opens, so the popup sees the new
                    // lists.
                    setBankList (bankList, stockList)
                    showBankSelectPopup(true)
                }
                // Only the exception's message is shown, and the second value is ignored.
                result.onError { ex, error ->
                    showPopup (
                        popupData = PopupData (
                            true,
                            message = ex.message,
                        )
                    )
                }
            }
        }
    }


    /**
     * A suspend function, so the caller supplies the coroutine. A missing key reads as 0, and this
     * method never raises the count. For example, a stored 4 lets the request proceed, while 5
     * shows the limit popup and sends nothing.
     */
    suspend fun reqAccountAuthSend() {
        val authCount = dataStoreManager.getValue(
            STLcnt.STLcog(byteArrayOf(), -1637575003, 1367399168, false),
            0
        )
        // Stop once the stored auth count reaches 5
        if (authCount >= 5) {
            val message = application.getString(R.string.dialog_account_auth_over_5_message)
            showPopup(
                popupData = PopupData(
                    true,
                    PopupType.TEXT,
                    message = message,
                )
            )
            return
        }

        // Both values are read once, so edits made during the request do not change what is sent.
        val opbkCode = _selBankItemData.value.opbkCode
        val accountNumber = _uiState.value.accountNumber
        // The dialog is hidden on every result the flow emits, success or error.
        showProgressDialog()
        authCommonUseCase.sendAccountAuth(
            requestType = opbkCode,
            accountNumber = accountNumber
        ).collectLatest { result ->
            hideProgressDialog()
            result.onSuccess { data ->
                viewModelScope.launch {
                    // The data is emitted in a separate coroutine instead of suspending the
                    // collector.
                    _accountAuthSendData.emit(data)
                }
            }
            result.onError { error, e ->
                showPopup(
                    popupData = PopupData(
                        true,
                        message = error.message,
                    ) {
                        // The trailing lambda emits Back only when the error code equals the value
                        // from STLcnt.STLcoq. For any other code it does nothing, and the screen
                        // stays.
                        if (error.code == STLcnt.STLcoq(837910644, -735624321, -1030036416, byteArrayOf(), 1481324800, false)) {
                            viewModelScope.launch {
                                _sideEffet.emit(AccountInputSideEffet.Back)
                            }
                        }
                    }
                )
            }
        }
    }
}
