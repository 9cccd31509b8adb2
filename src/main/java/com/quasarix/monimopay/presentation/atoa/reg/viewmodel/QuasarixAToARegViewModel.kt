package com.quasarix.monimopay.presentation.atoa.reg.viewmodel

import android.app.Application
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.model.a2a.naver.APCMMNavpyRgPsbSpacdSub01SVO
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Resp
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507S02Resp
import com.quasarix.monimopay.data.model.a2a.ssg.ApcMMSgpyRgPsbSpacdSub01SVO
import com.quasarix.monimopay.presentation.atoa.manager.AToAManager
import com.quasarix.monimopay.presentation.atoa.manager.AToATossManager
import com.quasarix.monimopay.presentation.atoa.reg.data.AToARegData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.A2aSsgPayUseCase
import unnamed.KakaoPayCardRepository
import unnamed.LPayCardRepository
import unnamed.NaverPayCardRepository
import unnamed.PaycoCardRepository
import unnamed.STLcnt
import unnamed.SmilePayCardRepository
import unnamed.TossPayCardRepository

class QuasarixAToARegViewModel @Inject constructor(
    val application: Application,
    val a2AManager: AToAManager,
    val a2aKakaoPayUseCase: KakaoPayCardRepository,
    val a2aNaverPayUseCase: NaverPayCardRepository,
    val a2aSsgPayUseCase: A2aSsgPayUseCase,
    val a2aTossManager: AToATossManager,
    val a2aTossUseCase: TossPayCardRepository,
    val a2ASmilePayUseCase: SmilePayCardRepository,
    val a2aPaycoUseCase: PaycoCardRepository,
    val a2ALPayUseCase: LPayCardRepository
) : BaseQuasarixPayViewModel() {
    var card: SsCard? = null
    var _aToARegData = MutableStateFlow<List<AToARegData>>(mutableListOf())

    var _onBack = MutableSharedFlow<Unit>()

    val onBack: SharedFlow<Unit> = _onBack.asSharedFlow()

    var _naverPayResult = MutableStateFlow<APCMMNavpyRgPsbSpacdSub01SVO?>(null)
    val naverPayResult: StateFlow<APCMMNavpyRgPsbSpacdSub01SVO?> = _naverPayResult.asStateFlow()

    var _ssgPayResult = MutableStateFlow<ApcMMSgpyRgPsbSpacdSub01SVO?>(null)
    val ssgPayResult: StateFlow<ApcMMSgpyRgPsbSpacdSub01SVO?> = _ssgPayResult.asStateFlow()

    var _paycoResult = MutableStateFlow<SAPCMM0506S01Resp?>(null)
    val paycoResult: StateFlow<SAPCMM0506S01Resp?> = _paycoResult.asStateFlow()

    var _smilePayResult = MutableStateFlow<SAPCMM0507S02Resp?>(null)
    var smilePayResult: StateFlow<SAPCMM0507S02Resp?> = _smilePayResult.asStateFlow()

    var _callPayApp = MutableStateFlow<String>(
        STLcnt.STLcor(302192674, -1227834466, 1066478231, -1686884806, ByteArray(0), false)
    )
    val callPayApp: SharedFlow<String> = _callPayApp.asSharedFlow()

    var _callPlayStore = MutableSharedFlow<String>()
    val callPlayStore: SharedFlow<String> = _callPlayStore.asSharedFlow()

    var _aToARegError = MutableSharedFlow<Triple<String, String, String>>()
    var aToARegError: SharedFlow<Triple<String, String, String>> = _aToARegError.asSharedFlow()

    var _sendLog = MutableSharedFlow<Pair<String, String>>()
    var sendLog: SharedFlow<Pair<String, String>> = _sendLog.asSharedFlow()
    var needToRefresh = false
    var refreshSmplStlmKndC: String =
        STLcnt.STLcor(302192674, -1227834466, 1066478231, -1686884806, ByteArray(0), false)
    var needToStoreRefresh = false
    var storeRefreshSmplStlmKndC: String =
        STLcnt.STLcor(302192674, -1227834466, 1066478231, -1686884806, ByteArray(0), false)

    var needToMainRefresh = false
    var needToJoinRefresh = false
    var joinRefreshSmplStlmKndC: String =
        STLcnt.STLcor(302192674, -1227834466, 1066478231, -1686884806, ByteArray(0), false)
}
