package com.quasarix.settings.presentation.views

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.settings.presentation.model.SettingAuthRequestType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.launch
import unnamed.DeviceUtils
import unnamed.FidoAuthManager
import unnamed.STLcnt

class SettingsViewModel(
    @JvmField val application: Application,
    @JvmField val fidoManager: FidoAuthManager,
) : BaseViewModel() {

    private fun setFidoHWUnavailable(requestType: SettingAuthRequestType) {
        showPopup(
            PopupData(
                cancelable = true,
                type = PopupType.TEXT,
                mainMessage = application.getString(com.quasarix.core_libs.fido.R.string.fingerprint_msg_not_match_5time),
                onNegative = {
                    logger.e(requestType, STLcnt.STLcoq(-2075942092, -1950991327, -877999629, byteArrayOf(), -1456831845, false))
                    logger.e(this, STLcnt.STLcoj(byteArrayOf(), -98101470, -952525154, -690177237, false))
                    if (requestType != SettingAuthRequestType.REQ_BIO) {
                        moveToSimplePasswordAuth(requestType)
                    }
                },
            )
        )
    }

    fun changeAutoLoginSetting() {
        viewModelScope.launch {
            if (fidoManager.isAutoAvailable()) {
                disableAutoLogin()
            } else {
                // 키가드락 > useAuth
                // 키가드락 X > 미지원 팝업
                if (DeviceUtils.isKeyguardLocked(application)) openCurrentAuthTool(SettingAuthRequestType.REQ_AUTO_LOGIN)
                else {
                    showPopup(
                        PopupData(
                            cancelable = true,
                            type = PopupType.IMAGE_SUB_NO_PADDING,
                            imageRes = com.quasarix.util.compose.R.drawable.common_basic_status_error,
                            mainMessage = application.getString(com.quasarix.settings.presentation.R.string.settings_login_auth_auto_unlock_msg),
                            optMessage = application.getString(com.quasarix.settings.presentation.R.string.settings_login_auth_auto_unlock_sub_msg),
                            posText = application.getString(com.quasarix.base.R.string.common_btn_go_setting),
                            ngText = application.getString(com.quasarix.base.R.string.common_btn_next),
                            onPositive = { },
                            onNegative = {
                                viewModelScope.launch {
                                    openCurrentAuthTool(SettingAuthRequestType.REQ_AUTO_LOGIN)
                                }
                            },
                        )
                    )
                }
            }
        }
    }
}
