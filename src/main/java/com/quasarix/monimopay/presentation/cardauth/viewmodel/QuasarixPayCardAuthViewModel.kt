/*
 * Shows each card authentication error message in a popup and, when the user confirms, reloads
 * every card and publishes the result through `cards`. The collection starts from `onCreate`,
 * which calls `observe`. If the reload fails, a second popup shows the failure; confirming it
 * calls `closeSchemeProcessor(true)` and clears the popup. A separate `complete` flag is set
 * through `setComplete`.
 */
package com.quasarix.monimopay.presentation.cardauth.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.monimopay.manager.data.RequestType
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.QuasarixPaymentCardManager

class QuasarixPayCardAuthViewModel(
    application: Application
) : BaseAndroidViewModel(application) {

    /**
     * Builds the card manager from the shared web service manager and payment data; here it is
     * used only for the reload after an error popup.
     */
    private val paymentCardManager = QuasarixPaymentCardManager(
        webServiceManager = UtilManager.webServiceManager,
        paymentData = QuasarixPayManagerImpl.paymentData
    )
    private val cardAuthentication = QuasarixPayManagerImpl.cardAuthentication
    /**
     * Starts as an empty list and is replaced only by the reload's completion callback.
     */
    private val _cards = MutableStateFlow<List<QuasarixPaymentCard>>(listOf())
    /**
     * Starts false and changes only through setComplete.
     */
    private val _complete = MutableStateFlow(false)

    internal val cards: StateFlow<List<QuasarixPaymentCard>>
        get() = _cards

    internal val complete: StateFlow<Boolean>
        get() = _complete

    override fun onCreate() {
        observe()
    }

    private fun observe() {
        // The inner launch runs the error collection as its own child coroutine, so that
        // collection does not hold up the outer block.
        viewModelScope.launch {
            launch {
                cardAuthentication.errorMessage.collect { message ->
                    _popupData.value = PopupData(
                        true,
                        bodyText = message,
                        positiveText = application.getString(R.string.btn_ok),
                        positiveInvoker = {
                            // Reload all cards in the collecting scope, then dismiss the popup
                            launch {
                                // The reload uses RequestType.SYNC_ALL; exactly one of the failure
                                // or completion callbacks handles the outcome.
                                paymentCardManager.fetchAllCards(
                                    requestType = RequestType.SYNC_ALL,
                                    failure = { failure: ApcFailure ->
                                        showPopup(
                                            PopupData(
                                                true,
                                                bodyText = failure.message,
                                                positiveText = application.getString(R.string.btn_ok),
                                                positiveInvoker = {
                                                    closeSchemeProcessor(true)
                                                    _popupData.value = null
                                                }
                                            )
                                        )
                                    },
                                    completion = { cards ->
                                        launch {
                                            // emit is a suspending call and the completion
                                            // callback is a plain lambda, so the emit is wrapped
                                            // in launch.
                                            _cards.emit(cards)
                                        }
                                    }
                                )
                            }
                            _popupData.value = null
                        }
                    )
                }
            }
        }
    }

    private fun setComplete(isComplete: Boolean) {
        // Launches a coroutine because emit suspends; each value is logged before it is emitted.
        viewModelScope.launch {
            Logger.log(TAG, "setComplete: $isComplete")
            _complete.emit(isComplete)
        }
    }

    companion object {
        /**
         * Log tag, built from a fixed prefix and the class's simple name.
         */
        private val TAG = "quasarixTest::${QuasarixPayCardAuthViewModel::class.simpleName}"
    }
}
