package com.quasarix.auth.presentation.idcard

import android.app.Application
import com.quasarix.auth.presentation.idcard.constants.IdCardCertConstants
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher
import com.quasarix.auth.presentation.idcard.data.IdCardCertNFilterField
import com.quasarix.auth.presentation.idcard.screen.IdCardCertCaptureScreenInterface
import com.quasarix.auth.presentation.idcard.util.maxLength
import com.quasarix.base.BaseViewModel
import com.quasarix.core_libs.idcard.data.IdcardCertState
import com.quasarix.util.android.DeviceUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.IdCardCertRecognizer
import unnamed.LogUtil
import unnamed.STLcnt
import unnamed.SecureKeypadController
import unnamed.StringConfig

@HiltViewModel
internal class IdCardCertViewModel @Inject constructor(
    private val application: Application,
    private val idCardCertManager: IdCardCertRecognizer,
    private val nFilterKeypad: SecureKeypadController,
) : BaseViewModel(),
    StringConfig,
    IdCardCertCaptureScreenInterface,
    IdCardCertActionDispatcher {

    private fun setStateVibrate(status: IdcardCertState) {
        LogUtil.logGTrack2(msg = "IdCardCertManager / setStateVibrate / status : ${status}")
        LogUtil.logGTrack2(msg = "IdCardCertManager / setStateVibrate / isScreenReaderOn : ${isScreenReaderOn()}")
        if (!isScreenReaderOn()) return

        when (status) {
            IdcardCertState.IDLE -> {
                LogUtil.logGTrack2(msg = STLcnt.STLcol(1243886650, 106190297, byteArrayOf(), -288825120, false))
                DeviceUtil.runVibrator(
                    context = application, time = 200L
                )
            }
            IdcardCertState.SUCCESS -> {
                LogUtil.logGTrack2(
                    msg = STLcnt.STLcoq(1113182127, 1044204857, -1086358061, byteArrayOf(), 1115445449, false)
                )
                DeviceUtil.runVibrator(
                    context = application, time = 1000L
                )
            }
            IdcardCertState.RECOG -> {
                LogUtil.logGTrack2(
                    msg = STLcnt.STLcon(byteArrayOf(), 1251373170, -424633611, 1867676098, 1324967499, false)
                )
                DeviceUtil.runVibrator(
                    context = application, time = 300L
                )
            }
            else -> {
                LogUtil.logGTrack2(
                    msg = STLcnt.STLcop(-1345623836, -2146240272, byteArrayOf(), -510219617, -1902896201, false)
                )
            }
        }
    }

    private fun showNumberKeypad(field: IdCardCertNFilterField) {
        changeNFilterFieldValue(
            field,
            STLcnt.STLcoo(1149665594, byteArrayOf(), 1479946720, 525021440, -1355688264, false)
        )
        nFilterKeypad.showKeypad(
            maxLength = field.maxLength(),
            attachCallback = { _, _ ->
                // 최대 길이와 같을 경우 숨긴다.
                if (nFilterKeypad.getEncryptedInput().length == field.maxLength()) {
                    hideKeypad()
                }
                changeNFilterFieldValue(field, nFilterKeypad.getEncryptedInput())
            },
        )
    }

    fun updateScale(scale: Float) {
        idCardCertManager.updateGuideScale(scale)
    }

    fun upgradeImportantCertification() {
        requestUpgradeImportantQuasarixCert()
    }

    /**
     * Get Url
     */
    override fun getUrl(): String = IdCardCertConstants.QUASARIX_SIMPLE_CERT_URL

    /**
     * Request Header
     */
    override fun getHeader(): Map<String, String> = getRequestHeader()
}
