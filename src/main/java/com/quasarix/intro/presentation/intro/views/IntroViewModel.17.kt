package com.quasarix.intro.presentation.intro.views

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.intro.domain.intro.model.InitLibs
import com.quasarix.intro.domain.intro.model.IntroInitData
import com.quasarix.intro.domain.intro.model.RequestPermission
import com.quasarix.intro.domain.intro.model.ShowPermissionInfoPopup
import com.quasarix.intro.domain.intro.model.ShowQAPPopup
import com.quasarix.intro.domain.intro.model.ShowRequestOptionalPermission
import com.quasarix.intro.presentation.intro.model.IntroEventState
import com.quasarix.intro.presentation.intro.model.IntroUiState
import com.quasarix.intro.presentation.migration.manager.MigrationManager
import com.quasarix.intro.presentation.migration.model.MigrationState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AuthStateStore
import unnamed.ApcPreferences
import unnamed.CodeRouter
import unnamed.EnvironmentHolder
import unnamed.QuaviFenController
import unnamed.STLcnt
import unnamed.SessionStore
import unnamed.FeatureFlags
import java.util.LinkedList
import java.util.Queue

class IntroViewModel(
    private val appCardManager: ApcPreferences,
    override val dataStoreManager: SessionStore,
    private val migrationManager: MigrationManager,
    private val accountManger: AuthStateStore,
) : BaseViewModel(), QuaviFenController {
    var isWaitForPermission = false
        private set
    var isJunior: Boolean = false
        private set
    private var isChild: Boolean = false
    val isAppCardRegistered: Boolean = appCardManager.isAppCardRegistered()
    private val introInitQueue: Queue<IntroInitData> = LinkedList()

    private val _uiState = MutableStateFlow(IntroUiState())
    private val _eventState = MutableStateFlow(IntroEventState())

    var migrationState: MigrationState? = null

    fun initProcess() {
        AnalyticsTracker.clear()
        AnalyticsTracker.track(AnalyticsTracker.Type.CREATE)
        isJunior = accountManger.isAdult()
        isChild = accountManger.isConversionRequired()

        appCardManager.setCertFlag((EnvironmentHolder.Defaults.router as CodeRouter).route(), false)
        _eventState.value = IntroEventState()

        resetQuaviFen()

        viewModelScope.launch {
            migrationState = migrationManager.checkMigration()

            dataStoreManager.putValue(
                STLcnt.STLcoh(-89367215, byteArrayOf(), 565833216, false),
                EnvironmentHolder.getInstance().serverName
            )

            if (!checkQAP()) {
                introInitQueue.add(ShowQAPPopup)
            }

            if (!checkShowPermissionInfoPopup()) {
                introInitQueue.add(ShowPermissionInfoPopup)
            }
            if (!checkPermission()) {
                introInitQueue.add(RequestPermission)
            }
            if (!checkOptionalPermission()) {
                introInitQueue.add(ShowRequestOptionalPermission)
            }

            introInitQueue.add(InitLibs)

            processNextStep()
        }
    }

    override fun initialize() {
        if (!FeatureFlags.isBetaMode()) initProcess()
        else {
            viewModelScope.launch {
                val result = dataStoreManager.getValue(
                    STLcnt.STLcoq(27853652, 1073404856, -1962105155, byteArrayOf(), 1118584799, false),
                    false
                )
                if (!result) {
                    _uiState.update {
                        it.copy(
                            isLoading = true
                        )
                    }
                } else {
                    dataStoreManager.putValue(
                        STLcnt.STLcoq(27853652, 1073404856, -1962105155, byteArrayOf(), 1118584799, false),
                        false
                    )
                    initProcess()
                }
            }
        }
    }

}
