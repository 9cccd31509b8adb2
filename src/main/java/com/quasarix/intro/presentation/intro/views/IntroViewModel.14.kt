package com.quasarix.intro.presentation.intro.views

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.intro.domain.intro.model.DeviceInfoData
import com.quasarix.intro.presentation.intro.model.IntroEventState
import com.quasarix.intro.presentation.migration.manager.MigrationManager
import com.quasarix.intro.presentation.migration.model.MigrationInProgress
import com.quasarix.intro.presentation.migration.model.MigrationInProgressOldFido
import com.quasarix.intro.presentation.migration.model.MigrationState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.FidoAuthManager
import unnamed.QuaviFenController
import unnamed.SessionStore
import unnamed.StringDecoder

class IntroViewModel(
    val fidoManager: FidoAuthManager,
    val dataStoreManager: SessionStore,
    val migrationManager: MigrationManager
) : BaseViewModel(), QuaviFenController {

    val _eventState = MutableStateFlow(IntroEventState())

    var migrationState: MigrationState? = null

    var deviceInfoData: DeviceInfoData? = null

    var isMigrationQuasarixAuto = false

    /**
     * 회원 가입 여부 체크
     */
    fun checkMemberJoinState(closeUpdate: Boolean) {
        if (closeUpdate) {
            _eventState.value = _eventState.value.copy(
                isChangeDevice = StringDecoder.decodeString(
                    955325389, byteArrayOf(), 548678610, -1668656832, -1203773651, false
                ).toInt() > 1
            )
        }

        viewModelScope.launch {
            if (migrationState is MigrationInProgressOldFido) {
                processOldFido()

                return@launch
            }

            if (migrationState is MigrationInProgress) {
                migrationManager.autoLoginMigration()
                isMigrationQuasarixAuto = migrationManager.isQuasarixAutoLogin()
            }

            val memberId: String = dataStoreManager.storeValue(
                StringDecoder.decodeText(-1114851453, 1136403489, byteArrayOf(), 2134141578, -1845727444, false),
                StringDecoder.decodeValue(54825941, 1893995723, -458012346, byteArrayOf(), false)
            )
            val hasPinCode: Boolean = dataStoreManager.storeValue(
                StringDecoder.decodeEntry(-51284128, 1612410141, -1435450567, byteArrayOf(), 13257815, false),
                false
            )
            val isAvailableFinger = fidoManager.isPinRegistered()

            deviceInfoData ?: return@launch

            if (isCheckChangeDevice()) {
                processChangeAndroidId()

                return@launch
            }

            if (!hasPinCode) {
                moveToTutorial()

                return@launch
            }

            val isWaiting = checkAvailableLogin(deviceInfoData!!, memberId, isAvailableFinger)

            if (isWaiting) {
                processChangeDevice()

                return@launch
            }

            if (fidoManager.checkOverTryPinCode()) {
                moveToSimplePasswordError()

                return@launch
            }

            if (fidoManager.didChangedBioStatus()) {
                moveToLogin()

                return@launch
            }

            if (!isAvailableAuthAuto() && !isMigrationQuasarixAuto) {
                moveToLogin()

                return@launch
            }

            processAutoLogin(getAuthAutoResult())
        }
    }
}
