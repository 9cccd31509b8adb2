package com.quasarix.settings.presentation.views

import android.app.Application
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.LoginAgeType
import com.quasarix.mover.TargetType
import com.quasarix.settings.presentation.R
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.util.compose.data.QuasarixSnackbarData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.AuthSuccess
import unnamed.DataStoreManager
import unnamed.FidoBioHelper
import unnamed.FidoManager
import unnamed.Logger
import unnamed.NetworkManager
import unnamed.StringDecoder
import unnamed.ViewModelMoveTarget

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val application: Application,
    val fidoManager: FidoManager,
    val dataStoreManager: DataStoreManager,
    private val networkManager: NetworkManager
) : BaseViewModel() {

    // moving event target
    private val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>(replay = 0, extraBufferCapacity = 1)
    val moveTarget = _moveTarget.asSharedFlow()

    // --- 로그인 타입 ---
    val loginAgeType: LoginAgeType = LoginAgeType.ADULT
    val isJunior: Boolean = loginAgeType == LoginAgeType.JUNIOR

    // --- 비밀번호 재설정 액션 ---
    fun moveToPasswordRegistAction() {
        viewModelScope.launch {
            showProgressDialog()
            networkManager.checkPassword(dataStoreManager.agreeUuid)
            hideProgressDialog()

            setMoveTarget(ViewModelMoveTarget(TargetType.PASSWORD_RE_REALNAME))
        }
    }

    // --- 탈퇴 동의 팝업 --- (성인/학생→일반 동일, 주니어 별도)
    fun moveToSecession() {
        val popupData = PopupData(
            hasCancel = true,
            title = application.getString(
                if (isJunior) R.string.quasarix_junior_withdraw_popup_title
                else R.string.quasarix_withdraw_popup_title
            ),
            onCancel = {
                when {
                    !isJunior -> {
                        viewModelScope.launch {
                            showProgressDialog()
                            networkManager.checkPassword(dataStoreManager.agreeUuid)
                            hideProgressDialog()
                        }
                        setMoveTarget(ViewModelMoveTarget(TargetType.PASSWORD_CONFIRM))
                    }
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                        setMoveTarget(ViewModelMoveTarget(TargetType.QUASARIX_WITHDRAW_JUNIOR))
                    }
                    else -> {
                        showPopup(passKeyConfirmPopup(dataStoreManager.agreeUuid))
                    }
                }
            },
            cancelText = if (isJunior) application.getString(R.string.quasarix_withdraw_popup_submit_text)
            else application.getString(R.string.quasarix_withdraw_popup_submit_text_adult)
        )
        showPopup(popupData)
    }

    // --- 시스템 설정 ---
    fun moveToSystemNotificationSetting() {
        viewModelScope.launch {
            val isNotificationEnabled = NotificationManagerCompat.from(application).areNotificationsEnabled()
            if (!isNotificationEnabled) {
                if (isJunior) {
                    showPopup(
                        PopupData(
                            hasCancel = true,
                            popupType = PopupType.SYSTEM_NOTIFICATION_SETTING_FOR_JUNIOR,
                            title = StringDecoder.decode(byteArrayOf(), 1220548346, 1631092827, -314252523, false),
                            isCancelable = false,
                            onConfirm = {},
                            onCancel = {
                                viewModelScope.launch {
                                    _moveTarget.emit(ViewModelMoveTarget(TargetType.APP_NOTIFICATION_SETTING))
                                }
                            }
                        )
                    )
                } else {
                    _moveTarget.emit(ViewModelMoveTarget(TargetType.APP_NOTIFICATION_SETTING))
                }
            }
            // 알림 허용 여부 저장
            dataStoreManager.setValue(
                StringDecoder.decode(380947843, byteArrayOf(), -466264121, false),
                isNotificationEnabled
            )
        }
    }

    // 손쉬운세금공제신청 관리바로가기
    fun moveToTaxDeductionRequest() {
        networkManager.getSessionState()
        moveToWeb(StringDecoder.decode(-644781251, byteArrayOf(), 782276923, false))
    }

    // 개인정보처리방침 보기
    fun moveToTermAndSecurity() {
        moveToWeb(getSecurityInfoRuleUrl(loginAgeType))
    }

    // 자동로그인 등록
    fun regAutoLogin() {
        viewModelScope.launch {
            showProgressDialog()
            val authResult = fidoManager.regBioSecure(
                application,
                FidoBioHelper.createRequestId(
                    dataStoreManager.getValue(
                        StringDecoder.decode(byteArrayOf(), 1492053922, 1318295549, -45550742, -1807380147, false),
                        StringDecoder.decode(-389899040, byteArrayOf(), 251408373, -1975778119, false)
                    )
                ),
                forAutoLogin = false
            )
            hideProgressDialog()
            when (authResult) {
                is AuthSuccess -> {
                    Logger.error(message = StringDecoder.decode(1050526531, -579554955, byteArrayOf(), 727161494, false))
                    showSnackbar(QuasarixSnackbarData(application.getString(R.string.settings_auto_login_register_success)))
                }
                else -> {
                    Logger.error(message = StringDecoder.decode(byteArrayOf(), 943183344, -137486518, 1381496858, 321198296, false))
                    showSnackbar(QuasarixSnackbarData(application.getString(R.string.settings_auto_login_register_failed)))
                }
            }
        }
    }

}
