/*
 * Uploads a drawn signature as a Base64 PNG and then either finishes or completes the pay card
 * registration, showing an error popup on failure. complete runs inside repositoryCall: it encodes
 * the bitmap with getStringFromBitmap, sends it through registrationUseCase, and, when the flow
 * came from registration, submits the stored card list and terms through
 * quasarixPayRegistrationManager. Results reach the screen as Done, Cancel or SendLog commands, or
 * through registerErrorPopup, which appCardUnknownError sets and its confirm button clears.
 */
package com.quasarix.monimopay.presentation.register.regsign

import android.app.Application
import android.graphics.Bitmap
import android.util.Base64
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.data.config.QuasarixPayLogEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Cancel
import com.quasarix.monimopay.presentation.base.Done
import com.quasarix.monimopay.presentation.base.SendLog
import com.quasarix.util.compose.component.PopupData
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppPreferenceStore
import unnamed.AuthStateStore2
import unnamed.Logger
import unnamed.QuasarixPayApi
import unnamed.PayCardRepository
import unnamed.StringDecoder
import unnamed.UiEventSink

class QuasarixPayRegSignViewModel @Inject constructor(
    val application: Application,
    val registrationUseCase: PayCardRepository,
    private val quasarixPayRegistrationManager: QuasarixPayApi,
    private val mPayConfigValue: AppPreferenceStore,
    val zenrerixManager: UiEventSink,
    val jobInfoManager: AuthStateStore2,
) : BaseQuasarixPayViewModel() {

    /**
     * Holds the error dialog; null means no dialog is shown.
     */
    private val _registerErrorPopup = MutableStateFlow<PopupData?>(null)
    val registerErrorPopup: StateFlow<PopupData?> = _registerErrorPopup

    /**
     * Upload outcomes, e.g. isFromRegister=false gives Done right after the signature is accepted,
     * and isFromRegister=true with doSomethingAfter=false also registers the cards before Done.
     */
    fun complete(
        bitmap: Bitmap,
        isFromRegister: Boolean = true,
        isFromOneStop: Boolean = false,
        doSomethingAfter: Boolean = false
    ) {
        repositoryCall {
            Logger.log(message = "complete isFromRegister: $isFromRegister / doSomethingAfter: $doSomethingAfter")
            val signData = getStringFromBitmap(bitmap)

            val response = registrationUseCase.registerSign(signData)

            if (response.success) {
                // doSomethingAfter overrides the registration path, so a caller from registration
                // can still end right after the signature upload.
                if (!isFromRegister || doSomethingAfter) {
                    setCommand(Done)
                } else {
                    val terms = jobInfoManager.termsAgreements
                    Logger.log(message = "regQuasarixPayPassword.terms.size: ${terms.size}")

                    // cardList를 서버로 날리기 전에 약관정보가 있는지 체크
                    if (terms.isEmpty()) {
                        // With isFromOneStop the one-stop skip text is shown instead of the
                        // generic unknown-error text.
                        val message = application.getString(if (isFromOneStop) R.string.m_pay_registration_one_stop_skip else R.string.m_pay_error_unknown)
                        appCardUnknownError(message, isAfterCancel = true)
                    }
                    Logger.log(message = StringDecoder.decodeWithTwoKeys(byteArrayOf(), -280749381, -1161210648, false))
                    // Session info, consent flag, auth type and card list all come from the
                    // registration info held by jobInfoManager, and are passed in that order to
                    // requestRegistration.
                    val sesInfoCN = jobInfoManager.getAppCardRegInfo().sesInfCn
                    val mbAgNcnfYn = jobInfoManager.getAppCardRegInfo().mbAgNcstYn
                    val authCardYn = jobInfoManager.getAppCardRegInfo().authType
                    val cardList = jobInfoManager.getAppCardRegInfo().cardList
                    if (quasarixPayRegistrationManager.requestRegistration(cardList, terms, sesInfoCN, mbAgNcnfYn, authCardYn)) {
                        quasarixPayRegistrationManager.setAppCardRegInfo(true)
                        // Stored consents are cleared only after a successful registration, so a
                        // failed attempt keeps them for a retry.
                        jobInfoManager.termsAgreements = emptyList()

                        // A non-empty pay start code marks the flow as started from payment, e.g.
                        // "X" gives PAY_START_NEW_REGISTER and "" gives APP_START_NEW_REGISTER.
                        val eventCode = if (mPayConfigValue.getPayStartCode().isNotEmpty()) QuasarixPayLogEvent.PAY_START_NEW_REGISTER else QuasarixPayLogEvent.APP_START_NEW_REGISTER
                        setCommand(SendLog(eventCode.code, QuasarixPayLogResult.SUCCESS.code))
                        Logger.log(message = StringDecoder.decodeWithFourKeys(-491559456, 438337155, byteArrayOf(), -2084117079, -1433169179, false))
                        setCommand(Done)
                    } else {
                        val message = application.getString(if (isFromOneStop) R.string.m_pay_registration_one_stop_skip else R.string.m_pay_error_unknown)
                        appCardUnknownError(message)
                    }
                }
            } else {
                // The server's failure message is preferred, with the generic unknown-error text
                // when none is given.
                val message = response.apcFailure?.message ?: application.getString(R.string.m_pay_error_unknown)
                // isAfterCancel is false here, so closing the dialog leaves the user on the
                // signature screen to try again.
                appCardUnknownError(message, isAfterCancel = false)
            }
        }
    }

    // Encodes the bitmap as a Base64 PNG string.
    private fun getStringFromBitmap(bitmapPicture: Bitmap): String {
        // This initial value is what gets returned if compressing or encoding throws.
        var encodedImage: String = StringDecoder.decodeWithThreeKeys(-2050856594, -1046410524, ByteArray(0), -2097687379, false)
        try {
            ByteArrayOutputStream().use { byteArrayOutputStream ->
                val compressFormat = Bitmap.CompressFormat.PNG
                val quality = BITMAP_QUALITY
                // PNG is lossless, so Android ignores the quality argument for this format.
                bitmapPicture.compress(compressFormat, quality, byteArrayOutputStream)
                val byteArray = byteArrayOutputStream.toByteArray()
                // NO_WRAP keeps the Base64 output on a single line with no inserted line breaks.
                encodedImage = Base64.encodeToString(byteArray, Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            Logger.logError(message = "error $e")
        }
        return encodedImage
    }

    /**
     * Shows a one-button dialog whose confirm action hides it and, when isAfterCancel is true,
     * also sends Cancel to close the flow.
     */
    fun appCardUnknownError(message: String = application.getString(R.string.m_pay_error_unknown), isAfterCancel: Boolean = true) {
        _registerErrorPopup.value = PopupData(
            isShow = true,
            positiveText = application.getString(R.string.m_pay_confirm_text),
            bodyText = message,
            positiveInvoker = {
                _registerErrorPopup.value = null

                if (isAfterCancel) {
                    setCommand(Cancel)
                }
            }
        )
    }

    companion object {
        const val TAG = "QuasarixPayRegSignViewModel"
        const val BITMAP_QUALITY = 100
    }

    /**
     * Forwards the screen tag to zenrerixManager unchanged.
     */
    fun uiTag(type: UITagType) {
        zenrerixManager.setTag(type)
    }
}
