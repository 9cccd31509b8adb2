package com.quasarix.settings.presentation.views

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.JobKind
import com.quasarix.mover.TargetType
import com.quasarix.settings.presentation.model.SettingsUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AuthStateStore2
import unnamed.StringDecoder
import unnamed.ViewModelMoveTarget

class SettingsViewModel(
    private val jobInfoManager: AuthStateStore2,
    val uiState: StateFlow<SettingsUiState>,
    val isSupportBio: Boolean,
    val isJunior: Boolean,
    val isChild: Boolean
) : BaseViewModel() {

    private val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()

    override fun initialize() {}

    fun moveToAppStore() {
        viewModelScope.launch {
            _moveTarget.emit(value = ViewModelMoveTarget(type = TargetType.APP_MARKET))
        }
    }


    fun moveToChangeSimplePassword(isQuasarixPay: Boolean, sesInfCn: String) {
        jobInfoManager.setJobKind(jobKind = JobKind.JOB_NONE)
        viewModelScope.launch {
            _moveTarget.emit(
                value = ViewModelMoveTarget(
                    type = TargetType.SIMPLE_PASSWORD_INPUT,
                    bundle = Bundle().apply {
                        putBoolean(StringDecoder.decode(1622374532, byteArrayOf(), -2049571002, false), true)
                        if (isQuasarixPay) {
                            putBoolean(
                                StringDecoder.decode(byteArrayOf(), 1418750850, -1112771724, 31866129, 1661004154, false),
                                true
                            )
                            putBoolean(
                                StringDecoder.decode(-1793220323, -998830890, -636453124, byteArrayOf(), false),
                                true
                            )
                            clear()
                        }
                    }
                )
            )
        }
    }
}
