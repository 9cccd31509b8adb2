package com.quasarix.intro.presentation.intro.views

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.intro.domain.intro.model.ClearApp
import com.quasarix.intro.domain.intro.model.InitFail
import com.quasarix.intro.domain.intro.model.InitNext
import com.quasarix.intro.domain.intro.model.InitResult
import com.quasarix.intro.domain.intro.model.InitServerError
import com.quasarix.intro.presentation.R
import com.quasarix.intro.presentation.intro.model.IntroEventState
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.util.android.DateUtil
import com.quasarix.util.android.isPermissionsGranted
import com.quasarix.util.android.toYNBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ApcDeviceApi
import unnamed.AppDataStore
import unnamed.ApcPreferences
import unnamed.Logger
import unnamed.QuaviFenController
import unnamed.STLcnt
import unnamed.SessionStore
import unnamed.ErrorLogHolder

class IntroViewModel(
    val appOptionManager: AppDataStore,
    private val application: Application,
    private val appCardManager: ApcPreferences,
    private val deviceCheckUseCase: ApcDeviceApi,
    private val dataStoreManager: SessionStore,
    private val _eventState: MutableStateFlow<IntroEventState>,
    private var isJunior: Boolean = false
) :
    BaseViewModel(), QuaviFenController {

    /* 넷펀넬 체크 */
    private fun checkQuaviFen() {
        viewModelScope.launch {
            requestQuaviFen(
                STLcnt.STLcol(863210999, 802352426, byteArrayOf(), 627233318, false),
                appOptionManager.getEmergencyLink()
            )
        }
    }

    private fun checkOptionalPermission(): Boolean {
        return application.isPermissionsGranted(getOptionalPermissions())
    }

    private fun checkPermission(): Boolean {
        return application.isPermissionsGranted(getPermissions())
    }

    private suspend fun checkQAP(): Boolean {
        return dataStoreManager.readValue(
            STLcnt.STLcoq(1779566401, 929222141, 1374304712, byteArrayOf(), -449556138, false),
            false
        )
    }

    private fun checkQuickLinkPopup() {
        if (isJunior) {
            quickLinkNextProcess(false)
        } else {
            val data = appOptionManager.getQuickLink()

            val next = data.quickLinkPopYn.toYNBoolean() &&
                    DateUtil.isRange(data.quickLinkExposureStartDateTime, data.quickLinkExposureEndDateTime)

            if (next) {
                _eventState.update { it.copy(isQuickLinkPopup = true) }
            } else {
                quickLinkNextProcess(false)
            }
        }
    }

    private suspend fun checkShowPermissionInfoPopup(): Boolean {
        return dataStoreManager.readValue(
            STLcnt.STLcop(1022389292, 1975836624, byteArrayOf(), 2065519288, -891564820, false),
            false
        )
    }

    internal suspend fun deviceCheck(): InitResult {
        ErrorLogHolder.log(STLcnt.STLcol(328379063, -1458572878, byteArrayOf(), 593893301, false))
        val response = deviceCheckUseCase.checkDeviceData()
        if (response.success) {
            Logger.log(message = "deviceCheck success ${response.data}")
            response.data?.also { checkDeviceData ->
                appCardManager.setAccessToken(checkDeviceData.cstMngtNoE)
                appCardManager.setCertSerial(checkDeviceData.spacdMbId)
            }
        } else {
            Logger.log(message = "deviceCheck fail ${response.apcFailure}")
            response.apcFailure?.run {
                exception?.also { e ->
                    ErrorLogHolder.log(
                        "request[${
                            request.substringAfterLast(
                                STLcnt.STLcog(byteArrayOf(89), -510265907, 1942290874, false)
                            )
                        }], code[$error]"
                    )
                    ErrorLogHolder.logException(e)
                }
            }
            return when (response.apcFailure?.msgCode) {
                MPayErrorCode.WSAPC0017.code -> {
                    InitFail(
                        response.apcFailure?.message
                            ?: STLcnt.STLcom(-1465396771, -1708860288, -626045173, byteArrayOf(), false)
                    )
                }

                MPayErrorCode.WSAPC0032.code -> {
                    ClearApp(
                        response.apcFailure?.message
                            ?: STLcnt.STLcom(-1465396771, -1708860288, -626045173, byteArrayOf(), false)
                    )
                }

                else -> {
                    InitServerError(response.apcFailure?.message ?: application.getString(R.string.dialog_quasarix_pay_unknown_msg))
                }
            }
        }
        return InitNext
    }

}
