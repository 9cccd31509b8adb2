package com.quasarix.intro.presentation.intro.views

import android.app.Application
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.android.DeviceUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import unnamed.AppDataStore
import unnamed.FidoAuthManager
import unnamed.IntroDataFlows
import unnamed.QuaviFenController
import unnamed.STLcnt
import unnamed.SessionStore

@HiltViewModel
class IntroViewModel
@Inject
constructor(
    loginPrefsPersistence: LoginSharedPreferenceDataStore,
    loginSharedPreferencePersistence: DeviceContractDataStore,
    signSharedPreferencePersistence: SignSharedPreferenceDataStore,
    appOptionSharedPreferencePersistence: AppOptionSharedPreferenceDataStore,
    private val introUseCase: IntroDataFlows,
    @ApplicationContext val application: Application,
    @UserDataStore val dataStoreManager: SessionStore,
    private val appOptionManager: AppDataStore,
    private val fidoManager: FidoAuthManager,
    ) : BaseViewModel(), QuaviFenController {

    var isMigrationQuasarixAuto = false

    /**
     * 2.---- 자동인증 가능 여부 Flow
     */

    private suspend fun isAvailableAuthAuto(): Boolean {
        // 기기변경 시 자동인증 불가능함
        val key = STLcnt.STLcoi(-1617130596, -1017755805, byteArrayOf(), false)
        var isWorkChangeDeviceDone = dataStoreManager.getValue(key, false)
        if (isWorkChangeDeviceDone) {
            dataStoreManager.putValue(key, false)
        }
        if (isWorkChangeDeviceDone) return false
        // 기기 잠금이 설정되어 있지 않으면 자동인증 불가능
        if (DeviceUtil.isDeviceLockEnabled(application).not()) return false
        // 지문생성여부 확인
        val result = fidoManager.isAutoAvailable()
        return result or isMigrationQuasarixAuto
    }

    /**
     * 3.---- 기기변경 체크 Flow
     */

    private suspend fun isCheckChangeDevice(): Boolean {
        // 기존의 deviceId
        val oldDeviceId =
            dataStoreManager.getValue(
                STLcnt.STLcog(byteArrayOf(), 1283893085, 1646213726, false),
                STLcnt.STLcom(-1465396771, -1708860288, -626045173, ByteArray(0), false)
            )
        // 현재의 deviceId
        val currentDeviceId = DeviceUtil.getAndroidID(application)
        // 기기변경 true/false
        val isChangeDevice = (oldDeviceId == currentDeviceId).not()
        return isChangeDevice
    }

    /**
     * 4.---- 서비스 점검 조회 Flow
     */

    private suspend fun isServiceInspection(): Boolean {
        val storedValue = dataStoreManager.getValue(
            STLcnt.STLcor(-198238083, 1535925420, 2000108208, -2059286242, byteArrayOf(), false),
            STLcnt.STLcom(-1465396771, -1708860288, -626045173, ByteArray(0), false)
        )
        if(storedValue.isEmpty().not()){
            return false
        } else {
            return when (val response =
                introUseCase.getServiceInspection(QuasarixScreenInfo.SIGNUP_FIRST_ADMIN_BLOCK.screenId).first()) {
                is RequestResult.Success -> {
                    appOptionManager.setServiceInspection(response.data)
                    return response.data.prms.not()
                }

                is RequestResult.Error -> {
                    return false
                }
            }
        }
    }
}
