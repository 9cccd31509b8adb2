package com.quasarix.intro.presentation.intro.views

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.storage.EmergencyLinkData
import com.quasarix.core_libs.quavifen.model.QuaviFenAfterData
import com.quasarix.intro.domain.intro.model.MoveMPayMain
import com.quasarix.intro.presentation.intro.model.IntroEventState
import com.quasarix.intro.presentation.intro.model.IntroSideEffectState
import com.quasarix.intro.presentation.intro.model.IntroUiState
import com.quasarix.util.compose.component.LinkData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.AppDataStore
import unnamed.QuaviFenController
import unnamed.STLcnt

class IntroViewModel(
    val appOptionManager: AppDataStore,
    private val application: Application
) : BaseViewModel(),
    QuaviFenController {

    var pendingQuaviFenAfterData: QuaviFenAfterData? = null

    // UI State : Read-only state (State hoisting)
    val uiState : StateFlow<IntroUiState>

    // UI Event : Ui 이벤트 처리
    val eventState : StateFlow<IntroEventState>

    // UI SideEffect : 일회성 Ui 이벤트 처리
    private val _sideEffectState: Channel<IntroSideEffectState>
    val sideEffectState : Flow<IntroSideEffectState>

    // 약관 동의 처리
    private val _requestReAgreeTerm: MutableSharedFlow<Unit> = MutableSharedFlow()
    val requestReAgreeTerm: SharedFlow<Unit>
        get() = _requestReAgreeTerm.asSharedFlow()

    private val isAppCardRegistered: Boolean
    private var isJunior = false
    private var isChild = false

    // 앱 종료 요청을 사이드이펙트로 전달
    fun finishApp() {
        viewModelScope.launch {
            _sideEffectState.send(IntroSideEffectState(true))
        }
    }

    // 긴급 링크 목록 : 주니어는 기본 링크 제외, 앱카드 등록 시(자녀 제외) MPay 링크 추가
    fun getEmergencyLinkList(): List<LinkData> {
        val data: EmergencyLinkData = appOptionManager.getEmergencyLinkData()
        val list: MutableList<LinkData> = mutableListOf(LinkData(data.menuNm, data.linkUrl, data.aflcmpC))
        if (isJunior) {
            list.clear()
        }
        if (isAppCardRegistered && !isChild) {
            val menuNm = application.getString(com.quasarix.intro.presentation.R.string.dialog_msg_emergency_link_mpay)
            val linkUrl = STLcnt.STLcoj(byteArrayOf(), 283891200, 1482986752, 1253812986, false)
            list.add(LinkData(menuNm, linkUrl))
        }
        return list
    }

    // MPay 초기화 후 메인 이동처리
    fun initQuasarixPayWithMoveToPayMain() {
        viewModelScope.launch {
            initQuasarixPay()
            _sideEffectState.send(IntroSideEffectState(moveMPayMain = MoveMPayMain(true)))
        }
    }

}
