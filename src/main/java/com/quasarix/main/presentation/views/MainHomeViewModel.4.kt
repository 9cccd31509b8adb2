package com.quasarix.main.presentation.views

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.policy.SearchPlyData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.CommonRepository
import unnamed.PolicyView
import unnamed.StringDecoder

class MainHomeViewModel(
    private val commonUseCase: CommonRepository,
    private val policyManager: PolicyView,
    val isJunior: Boolean
) : BaseViewModel() {

    private val _moveFinanceCertTarget: MutableSharedFlow<String> = MutableSharedFlow()

    // 서비스 차단 증권을 조회하고, 성공하면 policyManager에 저장한다
    private suspend fun fetchServiceBlockPolicy() {
        val requestResult: RequestResult<SearchPlyData> = commonUseCase.searchPolicy().first()
        requestResult.onSuccess {
            policyManager.savePolicy(it)
        }
    }

    // 주니어 여부에 따라 다른 탭으로 이동한다
    fun goAsset() {
        viewModelScope.launch {
            if (isJunior) {
                moveTabAndMoveWeb(MoveTabData(tabName = StringDecoder.decode(byteArrayOf(), -1391759115, -556901490, false)))
            } else {
                moveTabAndMoveWeb(
                    MoveTabData(
                        tabName = StringDecoder.decodeKeyed(348684286, byteArrayOf(), -746046234, -213594949, -1842296713, false)
                    )
                )
            }
        }
    }

    private fun goQuasarixPayCert(prefSavedSchemeInfo: String) {
        viewModelScope.launch {
            _moveFinanceCertTarget.emit(prefSavedSchemeInfo)
        }
    }
}
