package com.quasarix.auth.presentation.idcard

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher
import com.quasarix.auth.presentation.idcard.data.IdCardCertState
import com.quasarix.auth.presentation.idcard.screen.IdCardCertCaptureScreenInterface
import com.quasarix.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AffiliateUseCase
import unnamed.IdCardCertUseCase
import unnamed.LogUtil
import unnamed.STLcnt
import unnamed.ServerConfig

/**
 * [IdCardCertViewModel]
 *
 * @see [BaseViewModel]
 * @see [IdCardCertActionDispatcher]
 */
class IdCardCertViewModel(
    private val authIdCardUseCase: IdCardCertUseCase,
    private val affiliateUseCase: AffiliateUseCase
) : BaseViewModel(), IdCardCertActionDispatcher, ServerConfig, IdCardCertCaptureScreenInterface {

    private val _idCardCertState = MutableStateFlow(IdCardCertState())
    val idCardCertState = _idCardCertState

    private var isResultLog = false

    /**
     * 신분증 인증 요청
     *
     * @param id 인증 요청 값
     */
    fun requestVerifyIdentification(
        id: String
    ) {
        showProgressDialog()
        viewModelScope.launch {
            authIdCardUseCase.queryIdCardCert(id).collectLatest(
                requestVerifyIdentificationCollector(id)
            )
        }
    }

    fun sendLog(isSuccess: Boolean): Job =
        viewModelScope.launch {
            if (!isResultLog) {
                LogUtil.log(
                    null,
                    STLcnt.STLcon(byteArrayOf(), -1739532626, -1887048932, -693572600, 1456110560, false)
                )
                return@launch
            }

            LogUtil.log(null, "sendLog.isSuccess: $isSuccess")

            affiliateUseCase.queryStandardCountDetailed(
                STLcnt.STLcor(960021334, 1178867780, -1087651045, -488789135, byteArrayOf(-28, -11), false),
                if (isSuccess) {
                    STLcnt.STLcom(997379863, 1050060946, -1174376755, byteArrayOf(34, -5), false)
                } else {
                    STLcnt.STLcog(byteArrayOf(22, -9), 1045099923, 1653085548, false)
                },
                STLcnt.STLcog(byteArrayOf(), 1355587, -1424664013, false)
            ).collectLatest { }
        }

    /**
     * NFilter 노출 여부 설정
     *
     * @param isShow 표시 여부
     */
    private fun setIsShowNFilter(
        isShow: Boolean
    ) {
        _idCardCertState.update {
            it.copy(
                isShowNFilter = isShow
            )
        }
    }

}
