package com.quasarix.intro.presentation.intro.views

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.storage.QuickLinkData
import com.quasarix.core_libs.quavifen.model.QuaviFenAfterData
import com.quasarix.intro.presentation.intro.model.IntroEventState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AutoLoginResult
import unnamed.QuaviFenController

class IntroViewModel : BaseViewModel(), QuaviFenController {

    private val _eventState = MutableStateFlow(IntroEventState())

    // 퍼미션 대기 여부
    private var isWaitForPermission = false

    // 자동 로그인 결과
    private var authAutoLoginResult: AutoLoginResult? = null

    // 대기중인 quavifen 완료 데이터
    private var pendingQuaviFenAfterData: QuaviFenAfterData? = null

    // 앱큐링크 진입 및 캐시 동기화 요청 처리
    fun quickLinkNextProcess(isQuickLink: Boolean, quickLinkData: QuickLinkData) {
        viewModelScope.launch {
            _eventState.update { it.copy(autoLinkEnable = false) }

            // 마이그레이션 캐시 업데이트
            getAppOptionManager().quickLinkUpdateCache(quickLinkData)

            // Auto login 필요시 처리
            if (isQuickLink && authAutoLoginResult != null) {
                startAutoLoginProcess(authAutoLoginResult!!)
            } else {
                checkQuaviFen()
            }
        }
    }

    // 재동의 완료 처리
    fun resultReAgree() {
        showProgressDialog()
        goMainHome()
        hideProgressDialog()
    }

    // 주니어 여부 설정
    fun setJunior(isJunior: Boolean) {
        this.isJunior = isJunior
    }

    // 퍼미션 대기여부 설정
    fun setWaitForPermission(isWaitForPermission: Boolean) {
        this.isWaitForPermission = isWaitForPermission
    }

    // quavifen 완료 데이터 설정
    fun setPendingQuaviFenAfterData(pendingQuaviFenAfterData: QuaviFenAfterData?) {
        this.pendingQuaviFenAfterData = pendingQuaviFenAfterData
    }

    private var isJunior = false
}
