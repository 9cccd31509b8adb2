package com.quasarix.intro.presentation.intro.views

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.intro.domain.intro.model.AppVersionData
import com.quasarix.intro.domain.intro.model.DeviceInfoData
import com.quasarix.intro.domain.intro.model.InitFail
import com.quasarix.intro.domain.intro.model.InitResult
import com.quasarix.intro.domain.intro.model.InitServerError
import com.quasarix.intro.domain.intro.model.InitSetAppInfo
import com.quasarix.intro.domain.intro.model.InitShowNotice
import com.quasarix.intro.presentation.intro.model.IntroEventState
import com.quasarix.intro.presentation.intro.model.IntroUiState
import com.quasarix.mover.TargetType
import com.quasarix.util.android.toYNBoolean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import unnamed.QuaviFenController
import unnamed.STLcnt
import unnamed.ServerEnvironment
import unnamed.ServerUrlProvider
import unnamed.SystemNameProvider
import unnamed.SessionStore
import unnamed.ViewModelMoveTarget
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@HiltViewModel
class IntroViewModel @Inject constructor(
    private val dataStoreManager: SessionStore,
    private val introManager: SystemNameProvider
) : BaseViewModel(), QuaviFenController {

    var deviceInfoData: DeviceInfoData? = null

    private val _uiState = MutableStateFlow(IntroUiState())
    private val _eventState = MutableStateFlow(IntroEventState())
    var isJunior: Boolean = false

    private fun initQuasarix() {
        viewModelScope.launch {
            val initResult: InitResult = introManager.initIntro(this)
            if (initResult is InitShowNotice) {
                // With emergency login on, or without a stored notice, go straight to the inspection screen
                if (appOptionManager.getAppOption().emergencyLoginYn.toYNBoolean()) {
                    moveTarget(ViewModelMoveTarget(TargetType.SERVICE_INSPECTION))
                    return@launch
                }
                val notice = dataStoreManager.getString(
                    STLcnt.STLcop(-1548951745, -1571091690, byteArrayOf(), -419093957, 1537829608, false),
                    STLcnt.STLcoh(729921900, ByteArray(0), 1527321008, false)
                )
                if (notice.isEmpty() || isJunior) {
                    moveTarget(ViewModelMoveTarget(TargetType.SERVICE_INSPECTION))
                } else {
                    moveTarget(
                        ViewModelMoveTarget(
                            TargetType.WEB_VIEW,
                            bundleOf(
                                STLcnt.STLcon(byteArrayOf(), -1750975190, -950863820, -1773243635, -1064743244, false) to
                                    (ServerEnvironment.Holder.provider as ServerUrlProvider).getBaseUrl() +
                                    "/quasarix/notification/emergencyNotice.html",
                                STLcnt.STLcoj(byteArrayOf(), 1989630320, -1697472873, 981561996, false) to
                                    STLcnt.STLcog(byteArrayOf(-89), 772742357, 62435303, false)
                            )
                        )
                    )
                }
                return@launch
            }

            if (isServiceInspection()) {
                moveToServiceInspection()
                return@launch
            }

            val initResultList = awaitAll(
                async { initQuasarixResult1(this@launch) },
                async { initQuasarixResult2(this@launch) },
                async { initQuasarixResult3(this@launch) },
                async { initQuasarixResult4(this@launch) },
                async { initQuasarixResult5(this@launch) },
                async { initQuasarixResult6(this@launch) },
            )

            initResultList.filterIsInstance<InitServerError>().firstOrNull()?.let {
                _eventState.value = _eventState.value.copy(
                    showErrorDialog = true
                )
            } ?: run {
                initResultList.filterIsInstance<InitFail>().firstOrNull()?.let {
                    _eventState.value = _eventState.value.copy(
                        showFailDialog = true
                    )
                } ?: run {
                    initResultList.filterIsInstance<InitSetAppInfo>().firstOrNull().let {
                        deviceInfoData = it?.deviceInfoData
                        val appVersionData: AppVersionData? = it?.appVersionData
                        val availableUpdateAt    = appVersionData?.mblSappUpdtTpc ==
                            STLcnt.STLcop(-1890545932, 1553626280, byteArrayOf(), 1459927715, -883868140, false)
                        val recommendedUpdateAt  = appVersionData?.mblSappUpdtTpc ==
                            STLcnt.STLcom(-2019491524, 1162012040, -590505325, byteArrayOf(-33), false)
                        if (availableUpdateAt || recommendedUpdateAt) {
                            _uiState.value = _uiState.value.copy(
                                recommendedUpdate = recommendedUpdateAt
                            )
                            _eventState.value = _eventState.value.copy(
                                showUpdateDialog = true
                            )
                        } else {
                            checkMemberJoinState()
                        }
                    }
                }
            }
        }
    }

    private suspend fun initQuasarixPay(skip: Boolean = false): Boolean = suspendCancellableCoroutine { continuation ->
        viewModelScope.launch {
            continuation.resume(skip)
        }
    }
}
