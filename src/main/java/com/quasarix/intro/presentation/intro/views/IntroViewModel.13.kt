package com.quasarix.intro.presentation.intro.views

import android.app.Application
import android.graphics.Color
import android.os.Environment
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.storage.EmergencyLinkData
import com.quasarix.core_libs.quavifen.model.QuaviFenAfterData
import com.quasarix.intro.domain.intro.model.SplashData
import com.quasarix.intro.presentation.intro.model.IntroEventState
import com.quasarix.intro.presentation.intro.model.IntroUiState
import com.quasarix.util.android.toYNBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AutoLoginResult
import unnamed.QuaviFenController
import unnamed.PolicyView
import unnamed.SessionStore
import unnamed.StringDecoder

class IntroViewModel(
    private val application: Application,
    private val dataStoreManager: SessionStore,
    private val quaviFenInterface: QuaviFenController,
    private val policyManager: PolicyView
) : BaseViewModel(), QuaviFenController by quaviFenInterface {

    private val _uiState = MutableStateFlow(IntroUiState())
    private val _eventState = MutableStateFlow(IntroEventState())

    private var authAutoLoginResult: AutoLoginResult? = null
    private var pendingQuaviFenAfterData: QuaviFenAfterData? = null

    // 저장된 스플래시 화면 데이터 불러오기
    private suspend fun startSplash() {

        val splashData = try {
            val json = dataStoreManager.getValue(
                StringDecoder.decodeString(-957432318, byteArrayOf(), -1905541171, false),
                StringDecoder.decodeText(-1465396771, -1708860288, -626045173, byteArrayOf(), false)
            )
            Gson().fromJson(json, SplashData::class.java) ?: SplashData()
        } catch (e: Exception) {
            SplashData()
        }

        if (splashData.isShow) {
            val extension = splashData.androidImgUrl.split(
                StringDecoder.decode(byteArrayOf(), -510265907, 1942290874, false)
            ).last()
            val imageFile = "${application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)}/splash/${extension}"
            val bgColor = splashData.bgColor

            if (bgColor.isNotEmpty()) {
                val colorInt = if(bgColor.startsWith(StringDecoder.decodeValue(byteArrayOf(-22), 188433097, -736156219, -1443272329, false))) {
                    bgColor
                } else {
                    "#$bgColor"
                }
                _uiState.value = _uiState.value.copy(bgColor = ComposeColor(Color.parseColor(colorInt)))
            }
            _uiState.value = _uiState.value.copy(splashImageUrl = imageFile)
        }
        _eventState.value = _eventState.value.copy(nextStep = true)
    }

    // QuaviFen 처리 후 다음 화면으로 이동
    fun afterQuaviFenProcess(isSuccess: Boolean, emergencyLinkData: EmergencyLinkData, moveToQuasarixPay: Boolean) {
        authAutoLoginResult?.let {
            if (isSuccess) {
                pendingQuaviFenAfterData = null
                startAutoLoginProcess(it)
                return
            }
        }

        val blockPolicy = policyManager.getSvBlcPlyData()

        if (emergencyLinkData.linkUrl.isNotEmpty()) {
            moveToEmergencyLink(emergencyLinkData)
        } else {
            if (moveToQuasarixPay && (blockPolicy == null || blockPolicy.svBlcYn.toYNBoolean().not())) {
                moveToPayMain()
            } else {
                _eventState.update { it.copy(moveToMain = true) }
            }
        }
    }

    fun agreeQAP() {
        viewModelScope.launch {
            dataStoreManager.putValue(StringDecoder.decode(byteArrayOf(), -1602769695, 1820526915, false), true)
            _eventState.value = _eventState.value.copy(showQAPAgreement = false)
            processNextStep()
        }
    }
}
