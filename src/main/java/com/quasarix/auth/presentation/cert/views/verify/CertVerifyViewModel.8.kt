package com.quasarix.auth.presentation.cert.views.verify

import android.app.Application
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.cert.model.CertVerifyUiState
import com.quasarix.base.BaseViewModel
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.CertItemData
import unnamed.StringDecoder

class CertVerifyViewModel(@JvmField val application: Application) : BaseViewModel() {

    @JvmField
    var errorCount = 0

    // UI State
    @JvmField
    val _uiState: MutableStateFlow<CertVerifyUiState> = MutableStateFlow(CertVerifyUiState())

    @JvmField
    val uiState: StateFlow<CertVerifyUiState> = _uiState.asStateFlow()

    private fun showPasswordError() {
        val isDismissOutside = StringDecoder.decode(1471402085, -1149373131, byteArrayOf(), false).toInt() > 0
        val type = PopupType.TITLE
        // Format arguments for the title: the current error count
        val formatArgs = arrayOf<Any?>(
            CallDispatcher2.dispatch(null, CallDispatcher2.valueOfId, arrayOf<Any?>(errorCount)) as Int
        )
        val title = CallDispatcher3.dispatch(
            application,
            CallDispatcher3.getFormattedStringId,
            arrayOf<Any?>(R.string.cert_pw_verify_error_01, formatArgs)
        ) as String
        val message = CallDispatcher2.dispatch(
            application,
            CallDispatcher2.getStringId,
            arrayOf<Any?>(R.string.cert_pw_verify_error_02)
        ) as String
        CallDispatcher2.dispatch(
            null,
            CallDispatcher2.checkNotNullId,
            arrayOf<Any?>(
                message,
                StringDecoder.decodeText(2081701866, 305080994, byteArrayOf(), 1497235548, 1944180006, false)
            )
        )
        val positive = CallDispatcher2.dispatch(
            application,
            CallDispatcher2.getStringId,
            arrayOf<Any?>(R.string.btn_ok)
        ) as String
        CallDispatcher2.dispatch(
            null,
            CallDispatcher2.checkNotNullId,
            arrayOf<Any?>(
                positive,
                StringDecoder.decodeText(2081701866, 305080994, byteArrayOf(), 1497235548, 1944180006, false)
            )
        )
        val model = this
        val onConfirm: () -> Unit = {
            val decoded = StringDecoder.decodeString(2011668988, 2110491234, -1194575721, 1891794286, byteArrayOf(), false)
            CallDispatcher2.dispatch(null, CallDispatcher2.checkParameterId, arrayOf<Any?>(model, decoded))
            model.setCertPassData(
                StringDecoder.decodeText(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false),
                StringDecoder.decodeText(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
            )
        }
        showPopup(
            PopupData(
                isDismissOutside = isDismissOutside,
                popupType = type,
                title = title,
                message = message,
                positive = positive,
                onSuccess = onConfirm
            )
        )
    }

    internal fun showReqVerifyError(errorMsg: String) {
        val isDismissOutside = StringDecoder.decode(1471402085, -1149373131, byteArrayOf(), false).toInt() > 0
        val positive = CallDispatcher2.dispatch(
            application,
            CallDispatcher2.getStringId,
            arrayOf<Any?>(R.string.btn_ok)
        ) as String
        val expression = StringDecoder.decodeText(2081701866, 305080994, byteArrayOf(), 1497235548, 1944180006, false)
        CallDispatcher2.dispatch(null, CallDispatcher2.checkNotNullId, arrayOf<Any?>(positive, expression))
        val onConfirm: () -> Unit = {}
        showPopup(
            PopupData(
                isDismissOutside = isDismissOutside,
                message = errorMsg,
                positive = positive,
                onSuccess = onConfirm
            )
        )
    }

    internal fun showVIDError() {
        val isDismissOutside = StringDecoder.decode(1471402085, -1149373131, byteArrayOf(-111), false).toInt() > 0
        val message = CallDispatcher2.dispatch(
            application,
            CallDispatcher2.getStringId,
            arrayOf<Any?>(R.string.alert_not_matched_cert_identification)
        ) as String
        val messageExpression = StringDecoder.decodeText(2081701866, 305080994, byteArrayOf(), 1497235548, 1944180006, false)
        CallDispatcher2.dispatch(null, CallDispatcher2.checkNotNullId, arrayOf<Any?>(message, messageExpression))
        val positive = CallDispatcher2.dispatch(
            application,
            CallDispatcher2.getStringId,
            arrayOf<Any?>(R.string.btn_ok)
        ) as String
        val positiveExpression = StringDecoder.decodeText(2081701866, 305080994, byteArrayOf(), 1497235548, 1944180006, false)
        CallDispatcher2.dispatch(null, CallDispatcher2.checkNotNullId, arrayOf<Any?>(positive, positiveExpression))
        val model = this
        val onConfirm: () -> Unit = {
            val decoded = StringDecoder.decodeString(2011668988, 2110491234, -1194575721, 1891794286, byteArrayOf(), false)
            CallDispatcher2.dispatch(null, CallDispatcher2.checkParameterId, arrayOf<Any?>(model, decoded))
            val state = CallDispatcher2.dispatch(model.uiState, CallDispatcher2.getValueId, arrayOf<Any?>()) as CertVerifyUiState
            if (state.isShowRegNo) {
                // Stay on the screen and let the user enter the registration number again
                val scope = CallDispatcher2.dispatch(
                    null,
                    CallDispatcher2.viewModelScopeId,
                    arrayOf<Any?>(model)
                ) as CoroutineScope
                val block: suspend CoroutineScope.() -> Unit = {
                    model.updateNFilterState(isShowQwertyNFilter = false, isShowNumNFilter = true)
                }
                val launchMask = if (StringDecoder.decodeSeeded(-841654926, byteArrayOf(96), 40416429, false).toInt() > 2) 3 else 2
                CallDispatcher2.dispatch(
                    null,
                    CallDispatcher2.launchId,
                    arrayOf<Any?>(scope, null, null, block, launchMask, null)
                )
            } else {
                `setFinishActivity$default`(model, 0, null, 3, null)
            }
        }
        showPopup(
            PopupData(
                isDismissOutside = isDismissOutside,
                message = message,
                positive = positive,
                onSuccess = onConfirm
            )
        )
    }

    private fun updateUIState(
        certItem: CertItemData,
        verifyCert: Boolean,
        verifyPassword: Boolean,
        verifyIdentity: Boolean,
        showRegNo: Boolean
    ) {
        val flow = _uiState
        val current = CallDispatcher2.dispatch(uiState, CallDispatcher2.getValueId, arrayOf<Any?>()) as CertVerifyUiState
        val state = current.copy(
            certItem = certItem,
            verifyCert = verifyCert,
            verifyPassword = verifyPassword,
            verifyIdentity = verifyIdentity,
            isShowRegNo = showRegNo
        )
        CallDispatcher2.dispatch(flow, CallDispatcher2.setValueId, arrayOf<Any?>(state))
    }

    companion object {

        @JvmStatic
        fun `startCertVerify$default`(model: CertVerifyViewModel, password: String, regNo: String, mask: Int, marker: Any?) {
            model.startCertVerify(
                password,
                if ((mask and (if (StringDecoder.decodeSeeded(1262751999, byteArrayOf(-94), 844972666, false).toInt() <= 3) 2 else 3)) != 0)
                    StringDecoder.decodeText(-811612762, -1731432734, byteArrayOf(), 1028837523, 831416304, false)
                else regNo
            )
        }

        @JvmStatic
        fun `updateNFilterState$default`(
            model: CertVerifyViewModel,
            isShowQwertyNFilter: Boolean,
            isShowNumNFilter: Boolean,
            mask: Int,
            marker: Any?
        ) {
            var showQwerty = isShowQwertyNFilter
            var showNum = isShowNumNFilter
            if (((if (StringDecoder.decode(1471402085, -1149373131, byteArrayOf(), false).toInt() > 0) 1 else 0) and mask) != 0) {
                showQwerty = StringDecoder.decodeMasked(1820941075, byteArrayOf(-72), 2065558580, 664959096, 1542851076, false).toInt() > 1
            }
            if ((mask and (if (StringDecoder.decodeSeeded(1262751999, byteArrayOf(-94), 844972666, false).toInt() > 1) 2 else 1)) != 0) {
                showNum = StringDecoder.decodeMasked(1820941075, byteArrayOf(-72), 2065558580, 664959096, 1542851076, false).toInt() > 1
            }
            model.updateNFilterState(showQwerty, showNum)
        }
    }
}
