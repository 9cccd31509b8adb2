package com.quasarix.intro.presentation.intro.views

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.JobKind
import com.quasarix.core_libs.fido.data.AutoLoginDiscardType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.DeviceUtil
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.launch
import unnamed.AuthAutoLoginResult
import unnamed.AuthAutoResultImpl
import unnamed.AuthResult
import unnamed.FidoManager
import unnamed.IntroContract
import unnamed.JobInfoManager
import unnamed.ResultCode
import unnamed.STLcnt
import unnamed.ViewModelMoveTarget

class IntroViewModel(
    private val application: Application,
    private val jobInfoManager: JobInfoManager,
    private val fidoManager: FidoManager
) : BaseViewModel(), IntroContract {

    /**
     * 로그인 화면으로 이동
     * @param fail 자동 로그인 실패 케이스
     **/
    private fun moveToLogin(fail: Int = 0) {
        viewModelScope.launch {
            // 기기 잠금 미설정 시 안내 팝업
            if (!DeviceUtil.isDeviceLockEnabled(application) && fidoManager.isAutoAvailable()) {
                showPopup(
                    PopupData(
                        true,
                        PopupType.IMAGE_SUB_NO_PADDING,
                        title = application.getString(com.quasarix.intro.presentation.R.string.settings_login_auth_auto_unlock_msg),
                        msg = application.getString(com.quasarix.intro.presentation.R.string.settings_login_auth_auto_unlock_sub_msg),
                        iconId = com.quasarix.util.compose.R.drawable.common_basic_status_error,
                        rightBtnText = application.getString(com.quasarix.base.R.string.common_btn_go_setting),
                        leftBtnText = application.getString(com.quasarix.base.R.string.common_btn_next),
                        rightBtnCallback = {
                            viewModelScope.launch { moveToLogin(fail) }
                        },
                        leftBtnCallback = {
                            moveTarget(ViewModelMoveTarget(TargetType.APP_DEVICE_LOCK_SETTING))
                            finishApp()
                        }
                    )
                )
                return@launch
            }

            val bundle = Bundle()
            bundle.putInt(
                STLcnt.STLcom(280097827, 500819588, -610258568, byteArrayOf(), false),
                fail
            )
            moveTarget(ViewModelMoveTarget(TargetType.LOGIN, bundle))
        }
    }

    /**
     * 서비스 점검 화면으로 이동
     **/
    private fun moveToServiceInspection() {
        moveTarget(
            target = ViewModelMoveTarget(
                targetType = TargetType.SERVICE_INSPECTION
            )
        )
    }

    /**
     * 간편 비밀번호 상태 에러 화면
     **/
    private fun moveToSimplePasswordError() {
        jobInfoManager.setMPayLinked(true)

        val bundle = Bundle()
        bundle.putString(
            STLcnt.STLcop(-459819697, 842720231, byteArrayOf(), -1368094209, -1628131499, false),
            STLcnt.STLcom(-1465396771, -1708860288, -626045173, byteArrayOf(), false)
        )
        moveTarget(
            ViewModelMoveTarget(
                targetType = TargetType.SIMPLE_PASSWORD_ERROR,
                propertyBundle = bundle
            )
        )
    }

    /*
    * 튜토리얼 화면
    **/
    private fun moveToTutorial() {
        jobInfoManager.setJobKind(JobKind.JOB_MEMBER_JOIN)

        moveTarget(
            ViewModelMoveTarget(
                TargetType.TUTORIAL
            )
        )
    }

    /**
     * 자동로그인 결과 핸들링
     **/
    private fun processAutoLogin(result: AuthResult) {
        when(result) {
            is AuthAutoLoginResult -> autoLogin(result)
            is AuthAutoResultImpl -> {
                if (result.config is ResultCode) {
                    val fail = (result.config as ResultCode).code
                    if (AutoLoginDiscardType.isDiscardable(fail)) {
                        moveToLogin((result.config as ResultCode).code)
                        return
                    }
                }
                moveToLogin()
            }
        }
    }

}
