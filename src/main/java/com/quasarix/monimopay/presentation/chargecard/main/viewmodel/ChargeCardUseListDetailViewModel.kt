/*
 * Backs a charge-card usage detail screen, holding one history entry, its card, cancel-button
 * visibility and a cancel barcode in a single state flow. The card must be given through
 * setChargeCardData before setCurrentHistoryItem, or no detail is requested. For approval entries
 * a detail request sets whether the cancel button shows. Cancelling then runs in two steps:
 * moveToVerifyForBarcode emits a password verification request, and the resulting session passed
 * to sendVerifiedResult fetches a code that is drawn as a barcode and opens the cancel popup.
 * Request errors are shown as a popup with a confirm button.
 */
package com.quasarix.monimopay.presentation.chargecard.main.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.res.Resources
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardUseListDetailUiState
import com.quasarix.monimopay.presentation.chargecard.main.model.data.PaymentCancelBarcodeData
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardUsageType
import com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.PaymentVerifyType
import com.quasarix.monimopay.presentation.main.model.data.VerifyData
import com.quasarix.monimopay.presentation.main.util.BarcodeUtils
import com.quasarix.util.compose.component.PopupData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class ChargeCardUseListDetailViewModel @Inject constructor(
    @SuppressLint("StaticFieldLeak")
    private val application: Application,
    val chargeCardManager: ChargeCardManager
) : BaseQuasarixPayViewModel() {

    /**
     * Card used by both requests; while it is null neither request is made.
     */
    private var chargeCardData: SsCard? = null

    private val _uiState: MutableStateFlow<ChargeCardUseListDetailUiState> =
        MutableStateFlow(ChargeCardUseListDetailUiState())

    /**
     * Has no replay, so a verification request emitted while nothing collects is not delivered
     * later.
     */
    private val _moveToVerify: MutableSharedFlow<VerifyData<PaymentVerifyType>> = MutableSharedFlow()

    val moveToVerify
        get() = _moveToVerify.asSharedFlow()

    val uiState: StateFlow<ChargeCardUseListDetailUiState>
        get() = _uiState

    fun setChargeCardData(chargeCardData: SsCard?) {
        this.chargeCardData = chargeCardData
    }

    /**
     * The state passes through null before taking the new item, so the item is always written
     * afresh. Cancel-button visibility is left as it was until the detail request answers.
     */
    fun setCurrentHistoryItem(item: ChargeCardHistoryItem?) {
        updateUiState(
            currentHistoryItem = null,
        )

        updateUiState(
            currentHistoryItem = item,
        )

        // If the item is null or no card is set yet, no request is made.
        item?.let {
            chargeCardData?.let { card ->
                val clientType = it.itgIzDvC
                val usageType = ChargeCardUsageType.APPROVAL.code

                // Only approved usages load the detail
                if (clientType == usageType) {
                    viewModelScope.launch {
                        requestUseListDetail(card, it)
                    }
                }
            }
        }
    }

    /**
     * Asks for password verification for barcode auth; the screen is expected to return the
     * session through sendVerifiedResult.
     */
    fun moveToVerifyForBarcode() = viewModelScope.launch {
        _moveToVerify.emit(
            VerifyData(QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION, PaymentVerifyType.VERIFY_BARCODE_AUTH, false)
        )
    }

    /**
     * Takes the session string produced by verification and forwards it as the auth request's
     * session info.
     */
    fun sendVerifiedResult(session: String) {
        requestUseListDetailAuth(session)
    }

    /**
     * Queries a single day, using the entry's date as both start and end, with the approval number
     * trimmed of surrounding spaces.
     */
    private suspend fun requestUseListDetail(data: SsCard, currentItem: ChargeCardHistoryItem) {
        // The cancel button is hidden only when the result equals the constant decoded by
        // StringDecoder; any other result shows it.
        chargeCardManager.requestAdPayUseListDetail(
            card = data,
            inqrStrtdt = currentItem.itgIzDt,
            inqrEnddt = currentItem.itgIzDt,
            aprno = currentItem.aprno.trim(),
            onResult = { item ->
                // 취소하기 버튼 활성화 여부 처리
                updateUiState(
                    isPayCancelBtnVisible = item != StringDecoder.decode(
                        byteArrayOf(), -1354726576, 1033255522, 1176359742, -349957874, false
                    )
                )
            }, onError = {
                showPopup(
                    PopupData(
                        bodyText = it.message.orEmpty(),
                        negativeText = application.getString(R.string.m_pay_confirm_text)
                    )
                )
            })
    }

    /**
     * Reads the history entry from state at call time; with no entry or no card the request is
     * skipped silently.
     */
    private fun requestUseListDetailAuth(sesInfCn: String) {
        repositoryCall {
            val currentHistoryItem = uiState.value.currentHistoryItem

            currentHistoryItem?.run {
                // On success the returned code is stored as text and as a barcode 292 dp wide
                // converted to pixels with the system density, for example 876 px at density 3.0,
                // and the cancel popup is shown.
                chargeCardData?.let { card ->
                    chargeCardManager.requestAdPayUseListDetailAuth(
                        card = card,
                        sesInfCn = sesInfCn,
                        inqrStrtdt = itgIzDt,
                        inqrEnddt = itgIzDt,
                        aprno = aprno.trim(),
                        onResult = {
                            updateUiState(
                                isPaymentCancelPopupShow = true,
                                barcodeData = PaymentCancelBarcodeData(
                                    otcNo = it,
                                    painter = BitmapPainter(
                                        BarcodeUtils.getBarcodeBitmap(
                                            code = it,
                                            widthPx = (292 * Resources.getSystem().displayMetrics.density).toInt()
                                        ).asImageBitmap()
                                    )
                                )
                            )
                        }, onError = {
                            showPopup(
                                PopupData(
                                    bodyText = it.message.orEmpty(),
                                    negativeText = application.getString(R.string.m_pay_confirm_text)
                                )
                            )
                        })
                }
            }
        }
    }

    /**
     * Each argument defaults to its current state value, so callers pass only the fields they
     * change and the rest are copied over unchanged.
     */
    fun updateUiState(
        currentHistoryItem: ChargeCardHistoryItem? = _uiState.value.currentHistoryItem,
        isPayCancelBtnVisible: Boolean = _uiState.value.isPayCancelBtnVisible,
        isPaymentCancelPopupShow: Boolean = _uiState.value.isPaymentCancelPopupShow,
        barcodeData: PaymentCancelBarcodeData? = _uiState.value.barcodeData
    ) = _uiState.update {
        it.copy(
            currentHistoryItem = currentHistoryItem,
            isPayCancelBtnVisible = isPayCancelBtnVisible,
            isPaymentCancelPopupShow = isPaymentCancelPopupShow,
            barcodeData = barcodeData
        )
    }

    companion object {
        const val TAG = "ChargeCardUseListDetailViewModel"
    }
}
