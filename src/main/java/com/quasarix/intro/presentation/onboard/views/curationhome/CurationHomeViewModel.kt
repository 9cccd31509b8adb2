/*
 * Holds the state for the curation home screen: it serves a fixed list of curation options and
 * registers the code the user picks. Registration takes the first result of the use case's flow.
 * On success it stores the code in the session store and then signals navigation through moveTo.
 * On error it signals the same navigation without storing anything.
 */
package com.quasarix.intro.presentation.onboard.views.curationhome

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.quasarix.base.BaseViewModel
import com.quasarix.intro.presentation.onboard.model.CurationInfoImageData
import com.quasarix.intro.presentation.onboard.model.CurationNextStepData
import com.quasarix.intro.presentation.onboard.model.CurationSettingInfoData

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import unnamed.OnboardUseCase
import unnamed.SessionStore
import unnamed.StringDecoder

class CurationHomeViewModel @Inject constructor(
    private val application: Application,
    private val onboardUseCase: OnboardUseCase,
    private val dataStoreManager: SessionStore
) : BaseViewModel() {

    /**
     * With the default replay of zero, a value emitted while nothing is collecting is dropped, so
     * the screen must collect before a save is triggered.
     */
    private val _moveTo = MutableSharedFlow<Boolean>()
    val moveTo: SharedFlow<Boolean> = _moveTo.asSharedFlow()
    private var _nextStep = MutableSharedFlow<CurationNextStepData>()
    val nextStep: SharedFlow<CurationNextStepData> = _nextStep.asSharedFlow()

    override fun initialize() {
    }

    fun getCratListData(): List<CurationSettingInfoData> = CurationInfoImageData.cratList

    /**
     * For example, a code of A1 is saved as the five-character text "A1", quotes included.
     */
    fun saveRegistCrat(cratDvC: String) {
        viewModelScope.launch {
            onboardUseCase.getRegistCrat(cratDvC).first()
                .onSuccess {
                    viewModelScope.launch {
                        // The curation code is stored as a quoted string value
                        dataStoreManager.putValue(
                            StringDecoder.decode(-322066466, 1265968051, byteArrayOf(), 836090961, false),
                            "\"" + cratDvC + "\""
                        )
                        // This emits only after putValue returns inside the same coroutine, so a
                        // collector that reacts to true sees the stored code.
                        _moveTo.emit(true)
                    }
                }
                .onError { _, _ ->
                    viewModelScope.launch {
                        // The error path emits the same true value as success, so collectors
                        // cannot tell a failed registration from a successful one.
                        _moveTo.emit(true)
                    }
                }
        }
    }
}
