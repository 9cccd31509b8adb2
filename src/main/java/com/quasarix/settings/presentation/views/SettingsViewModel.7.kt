package com.quasarix.settings.presentation.views

import android.app.Application
import android.util.Log
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.settings.presentation.model.SettingAuthRequestType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.launch
import unnamed.ApcPreferences
import unnamed.BiometricChecker
import unnamed.FidoAuthManager
import unnamed.StringDecoder
import com.quasarix.base.R as BaseR
import com.quasarix.common.R as CommonR
import com.quasarix.core_libs.fido.R as FidoR
import com.quasarix.util.compose.R as ComposeR

class SettingsViewModel(
    val application: Application,
    val fidoManager: FidoAuthManager,
    val appCardManager: ApcPreferences
) : BaseViewModel() {

    fun changeBioSetting() {
        viewModelScope.launch {
            val response = fidoManager.checkIfBioAvailable()
            if (response) {
                disableBio()
            } else {
                //バイオ認証有効化無し
                if (BiometricChecker.instance.isBiometricAvailable(application)) {
                    //デバイスが生体認証サポートありの場合
                    openCurrentAuthTool(SettingAuthRequestType.REQ_BIO)
                } else {
                    if (BiometricChecker.instance.isFidoSupported(application)) {
                        //バイオ認証を対応しているが、指紋情報が無いCASE
                        setFidoHWUnavailable(SettingAuthRequestType.REQ_BIO)
                    } else {
                        //デバイスは生体認証をサポートしていない場合
                        val title = application.getString(FidoR.string.fingerprint_msg_error_no_finger)
                        Log.d(title, StringDecoder.decode(-250214653, 323716107, 107181111, byteArrayOf(), false))
                        showPopup(
                            PopupData(
                                true,
                                popupType = PopupType.IMAGE_SUB_NO_PADDING,
                                title = title,
                                descriptionTitle = application.getString(FidoR.string.fingerprint_info_error_no_finger),
                                buttonText1 = application.getString(BaseR.string.common_btn_go_setting),
                                buttonText2 = application.getString(ComposeR.string.common_cancel),
                                imageRes = CommonR.drawable.common_basic_status_fingerprint,
                                popupAction = {
                                },
                                popupAction2 = {
                                    viewModelScope.launch {
                                        fidoManager.showPopup(null)
                                        val fido2PendingIntent = fidoManager.fidoAuthClient.getAuthSettingIntent()
                                        changeBioSettingSettingLauncher.launch(
                                            IntentSenderRequest.Builder(fido2PendingIntent).build()
                                        )
                                    }
                                }
                            )
                        )
                    }
                }
            }
        }
    }

    fun changeSimplePassword() {
        viewModelScope.launch {
            if (appCardManager.updateSessionFlag(true)) {
                openCurrentAuthTool(SettingAuthRequestType.REQ_SIMPLE_PASSWORD_FOR_PAY)
            } else {
                openCurrentAuthTool(SettingAuthRequestType.REQ_SIMPLE_PASSWORD)
            }
        }
    }
}
